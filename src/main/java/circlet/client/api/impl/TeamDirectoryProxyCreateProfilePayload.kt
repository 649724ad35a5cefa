package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.common.people.Gender
import circlet.platform.api.KDate
import circlet.platform.api.KOption

import runtime.json.JsonBuilderContext

/**
 * Builds the body for creating a member profile. Username, first name, last name and joined are
 * always written; every other field is written only when it is non-null.
 */
internal class TeamDirectoryProxyCreateProfilePayload(
    val proxy: TeamDirectoryProxy,
    private val username: String,
    private val firstName: String, private val lastName: String, private val emails: Array<String>?, private val phones: Array<String>?,
    private val birthday: KDate?, private val about: String?, private val gender: Gender?, private val messengers: Array<String>?,
    private val links: Array<String>?, private val notAMember: Boolean?, val joined: KOption<*>, private val left: KDate?,
    private val speaksEnglish: Boolean?, private val pictureAttachmentId: String?, private val avatarCropSquare: AvatarCropSquare?, private val customFieldValues: List<*>?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("username", username)
        receiver.put("firstName", firstName)
        receiver.put("lastName", lastName)
        // A null field is left out of the body entirely rather than being sent as a JSON null.
        if (emails != null) {
            receiver.putArray("emails", TeamDirectoryProxyCreateProfileEmails(emails))
        }
        if (phones != null) {
            receiver.putArray("phones", TeamDirectoryProxyCreateProfilePhones(phones))
        }
        // Dates, gender, crop square and custom fields are written by helpers that receive this
        // payload and the builder, unlike plain strings and flags.
        if (birthday != null) {
            receiver.putValue("birthday", TeamDirectoryProxyCreateProfileBirthday(birthday, this, receiver))
        }
        if (about != null) {
            receiver.put("about", about)
        }
        if (gender != null) {
            receiver.putValue("gender", TeamDirectoryProxyCreateProfileGender(gender, this, receiver))
        }
        if (messengers != null) {
            receiver.putArray("messengers", TeamDirectoryProxyCreateProfileMessengers(messengers))
        }
        if (links != null) {
            receiver.putArray("links", TeamDirectoryProxyCreateProfileLinks(links))
        }
        if (notAMember != null) {
            receiver.put("notAMember", notAMember)
        }
        // This key is always written because joined is a non-null KOption. Its helper is given
        // this payload rather than the option itself.
        receiver.putValue("joined", TeamDirectoryProxyCreateProfileJoined(this))
        if (left != null) {
            receiver.putValue("left", TeamDirectoryProxyCreateProfileLeft(left, this, receiver))
        }
        if (speaksEnglish != null) {
            receiver.put("speaksEnglish", speaksEnglish)
        }
        if (pictureAttachmentId != null) {
            receiver.put("pictureAttachmentId", pictureAttachmentId)
        }
        if (avatarCropSquare != null) {
            receiver.putValue("avatarCropSquare", TeamDirectoryProxyCreateProfileAvatarCropSquare(avatarCropSquare, this, receiver))
        }
        if (customFieldValues != null) {
            receiver.putArray("customFieldValues", TeamDirectoryProxyCreateProfileCustomFields(customFieldValues, this, receiver))
        }
    }
}
