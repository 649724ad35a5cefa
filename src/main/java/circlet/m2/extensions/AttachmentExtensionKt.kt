/*
 * Attachment extension properties that ask AttachmentBasePresentation for the extension matching
 * the attachment. When none is found, they fall back to a default.
 */
@file:JvmName("AttachmentExtensionKt")

package circlet.m2.extensions

import circlet.client.api.Attachment
import circlet.extensions.TraitExtensions
import circlet.extensions.getExtension
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon

val Attachment.icon: FontIcon
    get() {
        // With no extension, the icon is the generic attachment icon.
        return TraitExtensions.getExtension(this, AttachmentBasePresentation)?.icon() ?: CircletFontIconTypeface.ATTACHMENT_SMALL
    }

val Attachment.title: String
    get() {
        // With no extension, the title is the runtime class's simple name.
        return TraitExtensions.getExtension(this, AttachmentBasePresentation)?.title() ?: this::class.simpleName!!
    }
