/*
 * Inflates the chat page layout and attaches it to this frame, then exposes the recycler found
 * inside that layout.
 */
package circlet.android.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.jetbrains.circlet.R

class ChatListView(context: Context) : FrameLayout(context) {
    val recycler: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.main_screen_content_page_chat, this, true)
        recycler = findViewById(R.id.main_screen_content_page_chat_recycler)
    }
}
