/*
 * Handler that resumes the waiting continuation with the first value delivered, whatever it is.
 */
package runtime.reactive

import kotlin.Result
import kotlin.coroutines.Continuation

object AwaitFirst : (Any?, Continuation<Any?>) -> Unit {
    override fun invoke(value: Any?, continuation: Continuation<Any?>) {
        continuation.resumeWith(Result.success(value))
    }
}
