/*
 * Lists the calls a presenter uses to rebuild contact rows: clearItems first, then one add call
 * per row.
 */
package circlet.android.ui.members.profile

interface ProfileContactsView {
    fun addEmail(record: EmailProfileContentRecord)
    fun addLink(record: LinkProfileContentRecord)
    fun addMessenger(record: MessengerProfileContentRecord)
    fun addPhone(record: PhoneProfileContentRecord)
    fun clearItems()
}
