/*
 * Walks a throwable's cause chain, starting with itself, and returns the first T found, or null.
 */
package runtime.exceptions

public inline fun <reified T : Throwable> Throwable.findCause(): T? {
    return generateSequence(this) { it.cause }
        .mapNotNull { it as? T }
        .firstOrNull()
}
