/*
 * A function object that returns the contact key of a message list view model.
 */
package circlet.m2.channel

object ContactKeySelector : (M2MessageListVm) -> String {
    override fun invoke(it: M2MessageListVm) = it.contact.key
}
