/*
 * Adds one row per file attachment to a parent container, each row with a file icon, the file name
 * and a click handler. It shares the container with the base class, which clears and hides it.
 */
package circlet.android.ui.chat.messages.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import circlet.android.runtime.thirdparty.TouchImageView
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.ui.CircletFontIconTypeface
import com.jetbrains.circlet.R

internal class ChatMessageAttachmentsFilesViewImpl(
    private val context: Context,
    private val parent: ViewGroup
) : ChatMessageAttachmentsViewBase(parent),
    ChatMessageAttachmentsFilesView {

    private val inflater = LayoutInflater.from(context)

    override fun addFile(name: String, onClick: () -> Unit) {
        // With a null root, the attach flag has no effect, so the row is returned unattached and
        // gets default layout params when added below.
        val view = inflater.inflate(R.layout.chat_message_attachments_file, null, true)
        val image = view.findViewById<TouchImageView>(R.id.chat_message_attachments_file_image)!!
        view.findViewById<TextView>(R.id.chat_message_attachments_file_text)!!
            .text = name
        image.setImageDrawable(CircletFontIconTypeface.FILE.drawable(R.color.calendar_event_tint_available))
        // The listener is set on the whole row, so a tap anywhere on it calls onClick.
        view.setOnClickListener { onClick() }
        // Rows are appended in call order after any children already in the container.
        parent.addView(view)
    }
}
