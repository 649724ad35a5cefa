package runtime.reactive

import kotlin.Result
import kotlin.coroutines.Continuation

object AwaitNotNull : (Any?, Continuation<Any?>) -> Unit {
    override fun invoke(value: Any?, cnt: Continuation<Any?>) {
        // Null values leave the continuation pending until a non-null value arrives.
        if (value != null) {
            // The value resumed here is never null.
            cnt.resumeWith(Result.success(value))
        }
    }
}
