package runtime

import kotlin.coroutines.CoroutineContext

val ui: CoroutineContext get() = uiDispatch.coroutineContext

/** Dispatches [fn] when [condition] holds, otherwise runs it right away. */
fun Dispatcher.dispatchIf(condition: Boolean, fn: () -> Unit) {
    // When condition is false, fn runs synchronously on the caller's thread, before this returns.
    if (condition) dispatch(fn) else fn()
}

/** No-op on this platform. */
fun assertUIDispatcher() {}
