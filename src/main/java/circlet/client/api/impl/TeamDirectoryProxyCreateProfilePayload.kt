/*
 * Writes the JSON body for creating a member profile into a JsonBuilderContext when the object is
 * invoked as a function. The username, firstName, lastName and joined keys are always written.
 * Every other field is written only when it is not null, so a null value leaves its key out of the
 * object. Strings and flags go in directly through put. Arrays and structured values are handed to
 * separate builder classes, and several of those also receive this payload and the receiver.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldValue
import circlet.common.people.Gender
import circlet.platform.api.KDate
import circlet.platform.api.KOption

import runtime.json.JsonBuilderContext

/**
 * Implements Function1 so an instance can be passed where a builder lambda is expected; proxy and
 * joined are public, unlike the other constructor fields.
 */
internal class TeamDirectoryProxyCreateProfilePayload(
    val proxy: TeamDirectoryProxy,
    private val username: String,
    private val firstName: String, private val lastName: String, private val emails: Array<String>?, private val phones: Array<String>?,
    private val birthday: KDate?, private val about: String?, private val gender: Gender?, private val messengers: Array<String>?,
    private val links: Array<String>?, private val notAMember: Boolean?, val joined: KOption<KDate?>, private val left: KDate?,
    private val speaksEnglish: Boolean?, private val pictureAttachmentId: String?, private val avatarCropSquare: AvatarCropSquare?, private val customFieldValues: List<CustomFieldValue>?
) : Function1<JsonBuilderContext, Unit> {
    /**
     * Example: with username, firstName and lastName set and every nullable field null, the object
     * gets only the keys username, firstName, lastName and joined, in that order.
     */
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("username", username)
        receiver.put("firstName", firstName)
        receiver.put("lastName", lastName)
        if (emails != null) {
            receiver.putArray("emails", TeamDirectoryProxyCreateProfilePayload1Emails(emails))
        }
        if (phones != null) {
            receiver.putArray("phones", TeamDirectoryProxyCreateProfilePayload1Phones(phones))
        }
        if (birthday != null) {
            receiver.putValue("birthday", TeamDirectoryProxyCreateProfilePayload1Birthday(birthday, this, receiver))
        }
        if (about != null) {
            receiver.put("about", about)
        }
        if (gender != null) {
            receiver.putValue("gender", TeamDirectoryProxyCreateProfilePayload1Gender(gender, this, receiver))
        }
        if (messengers != null) {
            receiver.putArray("messengers", TeamDirectoryProxyCreateProfilePayload1Messengers(messengers))
        }
        if (links != null) {
            receiver.putArray("links", TeamDirectoryProxyCreateProfilePayload1Links(links))
        }
        if (notAMember != null) {
            receiver.put("notAMember", notAMember)
        }
        // joined is put with no null check, and its builder receives only this payload, not the
        // value or the receiver.
        receiver.putValue("joined", TeamDirectoryProxyCreateProfilePayload1Joined(this))
        if (left != null) {
            receiver.putValue("left", TeamDirectoryProxyCreateProfilePayload1Left(left, this, receiver))
        }
        if (speaksEnglish != null) {
            receiver.put("speaksEnglish", speaksEnglish)
        }
        if (pictureAttachmentId != null) {
            receiver.put("pictureAttachmentId", pictureAttachmentId)
        }
        if (avatarCropSquare != null) {
            receiver.putValue("avatarCropSquare", TeamDirectoryProxyCreateProfilePayload1Avatar(avatarCropSquare, this, receiver))
        }
        if (customFieldValues != null) {
            receiver.putArray("customFieldValues", TeamDirectoryProxyCreateProfilePayload1CustomFields(customFieldValues, this, receiver))
        }
    }
}
