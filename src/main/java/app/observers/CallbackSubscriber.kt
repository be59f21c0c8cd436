package app.observers

import io.reactivex.FlowableSubscriber
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber

/**
 * A Flowable subscriber that is also a Disposable: values go to success, an error to error.
 */
class CallbackSubscriber<T> private constructor(inner: LambdaSubscriber<T>) :
    FlowableSubscriber<T> by inner, Disposable by inner {

    constructor(success: Consumer<in T>, error: Consumer<in Throwable>) : this(
        LambdaSubscriber(success, error, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
    )
}
