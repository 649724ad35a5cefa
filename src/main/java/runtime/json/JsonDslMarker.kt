package runtime.json

/**
 * Marks the JSON builder contexts, so a block for one context cannot reach the methods of an
 * enclosing one by accident.
 */
@DslMarker
annotation class JsonDsl
