/*
 * Serializes a profile-change request into a JSON object. The builder invokes this function object
 * with a JsonBuilderContext, and the object writes each field under a key. Plain strings and
 * booleans go through put, and each string array goes through putArray with its own small pusher
 * class. The KOption fields go through putValue with a value class that holds a back-reference to
 * this payload. The KOption writers and the custom-field writer all read the serializer registry
 * from proxy.__service when the builder runs them, not when they are constructed.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldValue
import circlet.common.people.Gender
import circlet.platform.api.KDate
import circlet.platform.api.KOption
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Each constructor argument maps to one JSON key of the same name. A null plain field drops its
 * key, while a null KOption field only leaves its value block without content.
 */
internal class AlterProfilePayload(
    val proxy: TeamDirectoryProxy,
    private val profileId: String?,
    private val username: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val emails: Array<String>?,
    private val phones: Array<String>?,
    val birthday: KOption<KDate?>?,
    private val about: String?,
    val gender: KOption<Gender?>?,
    private val messengers: Array<String>?,
    private val links: Array<String>?,
    private val notAMember: Boolean?,
    val joined: KOption<KDate?>?,
    val left: KOption<KDate?>?,
    private val speaksEnglish: Boolean?,
    val pictureAttachmentId: KOption<String?>?,
    val avatarCropSquare: KOption<AvatarCropSquare?>?,
    private val customFieldValues: List<CustomFieldValue>?
) : (JsonBuilderContext) -> Unit {
    /**
     * Takes the whole payload rather than the option, so one object can reach both the birthday
     * option and the proxy's registry. A null option gives the value block no content.
     */
    private class ProfileBirthday(private val payload: AlterProfilePayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(p1: JsonValueBuilderContext) {
            p1.value {
                payload.birthday?.let { p ->
                    jsonify_KOption_KDateNullable(p, this, payload.proxy.__service.registry)
                }
            }
        }
    }

    private class ProfileAvatarCropSquare(private val payload: AlterProfilePayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(p1: JsonValueBuilderContext) {
            p1.value {
                payload.avatarCropSquare?.let { p ->
                    jsonify_KOption_AvatarCropSquareNullable(p, this, payload.proxy.__service.registry)
                }
            }
        }
    }

    /**
     * Same shape as ProfileBirthday, but for the joined date; ProfileLeft below differs only in
     * reading left.
     */
    private class ProfileJoined(private val payload: AlterProfilePayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(p1: JsonValueBuilderContext) {
            p1.value {
                payload.joined?.let { p ->
                    jsonify_KOption_KDateNullable(p, this, payload.proxy.__service.registry)
                }
            }
        }
    }

    private class ProfileLeft(private val payload: AlterProfilePayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(p1: JsonValueBuilderContext) {
            p1.value {
                payload.left?.let { p ->
                    jsonify_KOption_KDateNullable(p, this, payload.proxy.__service.registry)
                }
            }
        }
    }

    private class ProfileGender(private val payload: AlterProfilePayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(p1: JsonValueBuilderContext) {
            p1.value {
                payload.gender?.let { p ->
                    jsonify_KOption_GenderNullable(p, this, payload.proxy.__service.registry)
                }
            }
        }
    }

    /**
     * Pushes each string in array order, so an empty array still yields an array entry, just with
     * no elements. ProfileLinks, ProfileEmails and ProfilePhones repeat this exactly.
     */
    private class ProfileMessengers(private val array: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(p1: JsonArrayBuilderContext) {
            array.forEach {
                p1.push(it)
            }
        }
    }

    private class ProfileLinks(private val array: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(p1: JsonArrayBuilderContext) {
            array.forEach {
                p1.push(it)
            }
        }
    }

    private class ProfileEmails(private val array: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(p1: JsonArrayBuilderContext) {
            array.forEach {
                p1.push(it)
            }
        }
    }

    private class ProfilePhones(private val array: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(p1: JsonArrayBuilderContext) {
            array.forEach {
                p1.push(it)
            }
        }
    }

    /**
     * Same pattern for the picture attachment id, serialized by jsonify_KOption_StringNullable.
     */
    private class ProfilePictureAttachmentId(private val payload: AlterProfilePayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(p1: JsonValueBuilderContext) {
            p1.value {
                payload.pictureAttachmentId?.let { p ->
                    jsonify_KOption_StringNullable(p, this, payload.proxy.__service.registry)
                }
            }
        }
    }

    private class ProfileCustomFieldValues(
        private val list: List<CustomFieldValue>,
        private val payload: AlterProfilePayload,
        private val context: JsonBuilderContext
    ) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(p1: JsonArrayBuilderContext) {
            list.forEach {
                // Each CustomFieldValue becomes its own pushed element through
                // jsonify_CustomFieldValue with the proxy's registry, keeping list order.
                p1.push { jsonify_CustomFieldValue(it, this, payload.proxy.__service.registry) }
            }
        }
    }

    // Plain fields are written only when set; optional (KOption) fields always get a value entry.
    override fun invoke(builder: JsonBuilderContext) {
        // ?.let skips only null, so an empty profileId string is still written as a key.
        profileId?.let {
            builder.put("profileId", it)
        }

        username?.let {
            builder.put("username", it)
        }

        firstName?.let {
            builder.put("firstName", it)
        }

        lastName?.let {
            builder.put("lastName", it)
        }

        // Worked case: emails = arrayOf("a", "b") writes two elements, emptyArray() writes an
        // empty array, and null omits the key entirely.
        emails?.let {
            builder.putArray("emails", ProfileEmails(it))
        }

        phones?.let {
            builder.putArray("phones", ProfilePhones(it))
        }

        builder.putValue("birthday", ProfileBirthday(this))

        about?.let {
            builder.put("about", it)
        }

        builder.putValue("gender", ProfileGender(this))

        messengers?.let {
            builder.putArray("messengers", ProfileMessengers(it))
        }

        links?.let {
            builder.putArray("links", ProfileLinks(it))
        }

        // A notAMember of false is still written as false; only null omits the key.
        notAMember?.let {
            builder.put("notAMember", it)
        }

        builder.putValue("joined", ProfileJoined(this))

        builder.putValue("left", ProfileLeft(this))

        speaksEnglish?.let {
            builder.put("speaksEnglish", it)
        }

        builder.putValue("pictureAttachmentId", ProfilePictureAttachmentId(this))

        builder.putValue("avatarCropSquare", ProfileAvatarCropSquare(this))

        // The pusher also takes this payload, since each element needs the proxy's registry, which
        // the plain string pushers do not.
        customFieldValues?.let {
            builder.putArray("customFieldValues", ProfileCustomFieldValues(it, this, builder))
        }
    }
}
