package game

import app.logging.Logger
import io.reactivex.functions.Consumer

/**
 * Logs a level that could not be saved.
 */
class LevelSaveErrorConsumer(private val imageId: String) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (Logger.level() > 0) Logger.warn("level of $imageId not saved: ${error.message}")
    }
}
