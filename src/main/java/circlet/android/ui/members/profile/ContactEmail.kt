/*
 * Turns an email string into a mailto URI by adding the scheme in front; the address is not
 * checked.
 */
package circlet.android.ui.members.profile

internal class ContactEmail(
        val email: String
) {
    val mailtoUri: String
        get() = "mailto:$email"
}
