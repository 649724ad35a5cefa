package runtime.reactive

import libraries.coroutines.extra.Lifetimed

/** A value that is valid only until its [lifetime] ends. */
interface LifetimedValue<out T> : Lifetimed {
    val value: T
}
