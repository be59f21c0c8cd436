package app.livedata

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events; when several observers are registered only one is notified
 * of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second registration is only logged, not rejected.
        if (hasActiveObservers()) Log.d("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")

        // The observer is registered through a wrapper that also holds this event.
        super.observe(owner, ObserverWrapper(this, observer))
    }

    override fun setValue(t: T?) {
        // Set before super.setValue dispatches, so pending is already true when observers are
        // called.
        pending.set(true)
        super.setValue(t)
    }

}
