/*
 * Pairs a DraftProp key with its value, casting the out-projected key to DraftProp<T> without a
 * check.
 */
package circlet.draft

internal class PropChange<T>(key: DraftProp<out T>, val value: T) {
    val key = key as DraftProp<T>
}
