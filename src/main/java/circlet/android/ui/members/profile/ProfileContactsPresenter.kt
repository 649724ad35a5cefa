/*
 * Builds the contact rows of a member profile from a ProfileContactsRecord and pushes them into a
 * ProfileContactsView. Setting either view or data reruns update, which does nothing until both
 * are set. It then clears the view and adds emails, phones, messengers and links, in that order.
 * Each row's click is watched for the presenter's lifetime and passes a URI to actions, which is
 * read at the moment of the click.
 */
package circlet.android.ui.members.profile

import android.content.Context
import circlet.client.api.ProfileContactsRecord
import circlet.ui.CircletFontIconTypeface
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import platform.client.ui.FontIcon

class ProfileContactsPresenter(private val lifetime: Lifetime, private val context: Context) {

    var view: ProfileContactsView? = null
        set(value) {
            field = value
            // Calling update from both setters lets view and data be assigned in either order.
            // Whichever assignment comes second is the one that fills the view.
            update()
        }
    var data: ProfileContactsRecord? = null
        set(value) {
            field = value
            update()
        }

    /**
     * Setting actions does not trigger update. Because the click handlers read actions only when a
     * click happens, it can be assigned late. While it is null, clicks do nothing.
     */
    var actions: ProfileContactsActions? = null

    private fun update() {
        // The properties are copied into locals so the null check below smart-casts them. Mutable
        // properties with custom setters cannot be smart-cast.
        val data = data
        val view = view
        if (data == null || view == null) {
            return
        }
        // Clearing first keeps a second update from appending duplicate rows after the old ones.
        view.clearItems()
        for (email in data.emails) {
            val contactEmail = ContactEmail(email.email)
            val record = EmailProfileContentRecord(contactEmail.email)
            record.click.forEach(lifetime) {
                actions?.openContactUri(contactEmail.mailtoUri)
            }
            view.addEmail(record)
        }
        for (phone in data.phones) {
            // When parse returns null, the row shows the raw phone text, and a click passes that
            // same text to openContactUri.
            val contactPhone = ContactPhone.parse(phone)
            val record = contactPhone?.let { contact ->
                PhoneProfileContentRecord(contact.number).also { record ->
                    record.click.forEach(lifetime) {
                        actions?.openContactUri(contact.startCallUri)
                    }
                }
            } ?: PhoneProfileContentRecord(phone).also { record ->
                record.click.forEach(lifetime) {
                    actions?.openContactUri(phone)
                }
            }
            view.addPhone(record)
        }
        for (messenger in data.messengers) {
            val contactMessenger = ContactMessenger.parse(messenger)
            val record =
                if (contactMessenger != null) {
                    // The second value is a string resource id, or 0 when the protocol has no
                    // name. The takeIf below turns 0 into a null label instead of calling
                    // getString.
                    val (protocolIcon, protocolName) = getMessengerInfo(contactMessenger.type)
                    MessengerProfileContentRecord(
                        contactMessenger.login,
                        protocolName.takeIf { it > 0 }?.let { context.getString(it) },
                        protocolIcon
                    ).also { record ->
                        record.click.forEach(lifetime) {
                            actions?.openContactUri(contactMessenger.startChatUri)
                        }
                    }
                } else {
                    // An unparsed messenger row shows the raw text with no name and no icon, and
                    // it gets no click handler.
                    MessengerProfileContentRecord(messenger, null, null)
                }
            view.addMessenger(record)
        }

        for (link in data.links) {
            val record = LinkProfileContentRecord(link, context.getString(R.string.contact_web_label))
            record.click.forEach(lifetime) {
                val url =
                    if (link.startsWith("http")) {
                        link
                    } else {
                        "http://$link" // if protocol is absent set http as default
                    }
                actions?.openContactUri(url)
            }
            view.addLink(record)
        }
    }

    /**
     * The icon and the name are chosen by two separate whens, so they can disagree. XMPP gets the
     * INBOX fallback icon but still has a name. Any other protocol gets INBOX and 0.
     */
    private fun getMessengerInfo(protocol: ContactMessenger.Protocol) : Pair<FontIcon, Int> {
        val protocolIcon = when (protocol) {
            ContactMessenger.Protocol.TWITTER ->
                CircletFontIconTypeface.TWITTER
            ContactMessenger.Protocol.SLACK ->
                CircletFontIconTypeface.SLACK
            ContactMessenger.Protocol.TELEGRAM ->
                CircletFontIconTypeface.TELEGRAM
            ContactMessenger.Protocol.SKYPE ->
                CircletFontIconTypeface.SKYPE
            ContactMessenger.Protocol.ICQ ->
                CircletFontIconTypeface.ICQ
            else ->
                CircletFontIconTypeface.INBOX
        }
        val protocolName =
            when (protocol) {
                ContactMessenger.Protocol.TWITTER ->
                    R.string.contact_messenger_name_twitter
                ContactMessenger.Protocol.SLACK ->
                    R.string.contact_messenger_name_slack
                ContactMessenger.Protocol.TELEGRAM ->
                    R.string.contact_messenger_name_telegram
                ContactMessenger.Protocol.SKYPE ->
                    R.string.contact_messenger_name_skype
                ContactMessenger.Protocol.ICQ ->
                    R.string.contact_messenger_name_icq
                ContactMessenger.Protocol.XMPP ->
                    R.string.contact_messenger_name_xmpp
                else ->
                    0
            }
        return protocolIcon to protocolName
    }
}
