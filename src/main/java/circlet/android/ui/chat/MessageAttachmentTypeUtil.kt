/*
 * Maps stored ordinals back to attachment types: 1 gives IMAGE, 5 gives null.
 */
package circlet.android.ui.chat

object MessageAttachmentTypeUtil {
    private val map: Map<Int, MessageAttachmentType> = MessageAttachmentType.values().associateBy { it.ordinal }
    fun fromInt(type: kotlin.Int): MessageAttachmentType? = map[type]
}
