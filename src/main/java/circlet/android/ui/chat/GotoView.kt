/*
 * Frame view that inflates the goto page layout into itself and exposes its RecyclerView.
 */
package circlet.android.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jetbrains.circlet.R

class GotoView(context: Context) : FrameLayout(context) {

    val recycler: RecyclerView

    init {
        // With attachToRoot true the layout becomes a child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.main_screen_content_page_goto, this, true)

        recycler = view.findViewById(R.id.main_screen_content_page_goto_recycler)
    }
}
