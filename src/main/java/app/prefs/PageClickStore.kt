/*
 * Stores an Int under page_clicked_counted in the private my_app SharedPreferences file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

import app.logging.Logger

class PageClickStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("my_app", Context.MODE_PRIVATE)

    fun savePageClicked(key: Int) {
        if (Logger.level() > 0) Logger.log("save $key to page_clicked_counted")
        val editor = prefs.edit()
        // Each call overwrites the last value, and apply writes asynchronously, so the value may
        // reach disk after the method returns.
        editor.putInt("page_clicked_counted", key)
        editor.apply()
    }

}
