package app.livedata

import androidx.lifecycle.Observer

/**
 * Passes a value on only while the event still has it pending, so one observer hears each value
 * once.
 */
class ObserverWrapper<T>(
    private val event: SingleLiveEvent<T>,
    private val observer: Observer<in T>
) : Observer<T> {
    override fun onChanged(t: T) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
