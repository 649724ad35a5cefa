/*
 * Serializes a profile update request into JSON as a function object that a JSON builder invokes.
 * The id is always written. Plain nullable fields and arrays are left out when null. Each KOption
 * field always opens its key, and its value is written only when the option itself is non-null.
 * Every jsonify helper gets the proxy's service registry, and custom field values are passed to a
 * separate writer.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldValue
import circlet.common.people.Gender
import circlet.platform.api.KDate
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateProfilePayload(proxy: TeamDirectoryProxy,
    private val id: String,
    private val username: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val emails: Array<String>?,
    private val phones: Array<String>?,
    private val birthday: KOption<KDate?>?,
    private val about: String?,
    private val gender: KOption<Gender?>?,
    private val messengers: Array<String>?,
    private val links: Array<String>?,
    private val notAMember: Boolean?,
    private val joined: KOption<KDate?>?,
    private val left: KOption<KDate?>?,
    private val speaksEnglish: Boolean?,
    private val pictureAttachmentId: KOption<String?>?,
    private val avatarCropSquare: KOption<AvatarCropSquare?>?,
    private val customFieldValues: List<CustomFieldValue>?
        ) : (JsonBuilderContext) -> Unit {
    /**
     * Public, unlike the other constructor values, which are private.
     */
    val proxy = proxy
    override fun invoke(p1: JsonBuilderContext) {
        with(p1) {
                    // Written without a null check, so every body carries the id even when all
                    // other fields are null.
                    put("id", id)
            // A null here means the key is left out entirely, not sent as JSON null.
            if (username != null) {
                put("username", username)
            }
            if (firstName != null) {
                put("firstName", firstName)
            }
            if (lastName != null) {
                put("lastName", lastName)
            }
            if (emails != null) {
                // Elements are pushed in array order; an empty array still writes the key with no
                // elements, unlike a null array.
                putArray("emails") {
                    for (el in emails) push(el)
                }
            }
            if (phones != null) {
                putArray("phones") {
                    for (el in phones) push(el)
                }
            }
            // The key is opened even when birthday is null; the helper inside runs only for a
            // non-null KOption, and the KOption may wrap a null date.
            putValue("birthday") {
                value {
                    birthday?.let { jsonify_KOption_KDateNullable(it, this, proxy.__service.registry) }
                }
            }
                    if (about != null) {
                put("about", about)
            }
            putValue("gender") {
                value {
                    gender?.let { jsonify_KOption_GenderNullable(it, this, proxy.__service.registry) }
                }
            }
            if (messengers != null) {
                putArray("messengers") {
                    for (el in messengers) push(el)
                }
            }
            if (links != null) {
                putArray("links") {
                    for (el in links) push(el)
                }
            }
            // False is still written, because only null is skipped.
            if (notAMember != null) {
                put("notAMember", notAMember)
            }
            putValue("joined") {
                value {
                    joined?.let { jsonify_KOption_KDateNullable(it, this, proxy.__service.registry) }
                }
            }
            putValue("left") {
                value {
                    left?.let { jsonify_KOption_KDateNullable(it, this, proxy.__service.registry) }
                }
            }
            if (speaksEnglish != null) {
                put("speaksEnglish", speaksEnglish)
            }
            putValue("pictureAttachmentId") {
                value {
                    pictureAttachmentId?.let { jsonify_KOption_StringNullable(it, this, proxy.__service.registry) }
                }
            }
            putValue("avatarCropSquare") {
                value {
                    avatarCropSquare?.let {
                        jsonify_KOption_AvatarCropSquareNullable(it, this, proxy.__service.registry)
                    }
                }
            }
            // The writer gets the list, this payload and the current builder context; a null list
            // writes no key, while an empty list still calls putArray.
            customFieldValues?.let { putArray("customFieldValues", CustomFieldValuesWriter(customFieldValues, this@UpdateProfilePayload, this)) }
                }
    }
}
