/*
 * Callback contract for opening a contact's URI, which is given as a plain string.
 */
package circlet.android.ui.members.profile

interface ProfileContactsActions {
    fun openContactUri(uri: String)
}
