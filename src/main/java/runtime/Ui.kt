package runtime

import kotlin.coroutines.CoroutineContext

/** Same as [ui]: the coroutine context of [uiDispatch]. */
val Ui: CoroutineContext get() = ui
