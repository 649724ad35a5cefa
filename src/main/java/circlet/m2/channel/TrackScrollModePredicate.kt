/*
 * A predicate that is true for every scroll mode except ScrollToBottom.
 */
package circlet.m2.channel

object TrackScrollModePredicate : (ChatScrollableMode) -> Boolean {
    override fun invoke(it: ChatScrollableMode) = it !is ChatScrollableMode.ScrollToBottom
}
