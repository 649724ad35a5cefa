/*
 * Turns the first three list elements into a Triple; shorter lists throw.
 */
package runtime.reactive

object ListToTriple : (List<Any?>) -> Triple<Any?, Any?, Any?> {
    override fun invoke(list: List<Any?>) = Triple(list[0], list[1], list[2])
}
