/*
 * Supplies, for each of four attachment classes, an AttachmentExtension giving a small font icon
 * and a display title under the trait key "space.chat.attachment". Each registerTrait call pairs a
 * class with a lambda that builds the extension from the attachment. Because this is an object,
 * the registrations in init run on its first access, for example through the lookups in
 * AttachmentExtensionKt.
 */
package circlet.m2.extensions

import circlet.client.api.Attachment
import circlet.client.api.FileAttachment
import circlet.client.api.ImageAttachment
import circlet.client.api.ProfileLinkPreview
import circlet.client.api.UnfurlAttachment
import circlet.extensions.Trait
import circlet.extensions.registerTrait
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon

object AttachmentBasePresentation : Trait<AttachmentExtension, Attachment>("space.chat.attachment") {
    init {
        // Profile link previews ignore the attachment and always get the same icon and title.
        registerTrait(ProfileLinkPreview::class) {
            object : AttachmentExtension {
                override fun icon(): FontIcon {
                    return CircletFontIconTypeface.USER_SMALL
                }

                override fun title(): String {
                    return "User profile"
                }
            }
        }

        registerTrait(ImageAttachment::class) { attachment ->
            object : AttachmentExtension {
                override fun icon(): FontIcon {
                    return CircletFontIconTypeface.ATTACHMENT_SMALL
                }

                override fun title(): String {
                    // A null name falls back to "image.jpg".
                    return attachment.name ?: "image.jpg"
                }
            }
        }

        registerTrait(UnfurlAttachment::class) { attachment ->
            object : AttachmentExtension {
                override fun icon(): FontIcon {
                    return CircletFontIconTypeface.LINK_SMALL
                }

                override fun title(): String {
                    // The unfurl title is used as-is, with no fallback.
                    return attachment.unfurl.title
                }
            }
        }

        registerTrait(FileAttachment::class) { attachment ->
            object : AttachmentExtension {
                override fun icon(): FontIcon {
                    return CircletFontIconTypeface.FILE_SMALL
                }

                override fun title(): String {
                    // takeUnless turns an empty filename into null so the elvis applies: "" gives
                    // "file", and "a.txt" stays "a.txt".
                    return attachment.filename.takeUnless { it.isEmpty() } ?: "file"
                }
            }
        }
    }
}
