/*
 * A function object that returns the logical negation of its Boolean argument.
 */
package circlet.m2.channel

object InvertBoolean : (Boolean) -> Boolean {
    override fun invoke(b: Boolean) = !b
}
