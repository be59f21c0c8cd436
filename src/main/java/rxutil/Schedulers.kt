package rxutil

import app.scheduler.SchedulerProvider
import io.reactivex.Flowable

/**
 * Works on the io scheduler and delivers on the ui one.
 */
fun <T> Flowable<T>.applySchedulers(sp: SchedulerProvider): Flowable<T> =
    subscribeOn(sp.io()).observeOn(sp.ui())
