/*
 * Pairs an attachment's content Uri with its file-or-image kind.
 */
package circlet.android.ui.chat

import android.net.Uri

data class MessageAttachment(val type : MessageAttachmentType, val uri : Uri)
