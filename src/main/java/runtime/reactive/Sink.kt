package runtime.reactive

/** A receiver of untyped source values. */
typealias Sink = (Any?) -> Unit
