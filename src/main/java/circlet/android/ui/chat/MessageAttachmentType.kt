/*
 * Attachment kinds, whose ordinals are their stored numeric form.
 */
package circlet.android.ui.chat

enum class MessageAttachmentType(value: Int) {
    FILE(0),
    IMAGE(1)
}
