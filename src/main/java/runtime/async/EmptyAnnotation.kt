package runtime.async

/** A marker that carries no meaning on this platform. */
annotation class EmptyAnnotation
