/*
 * Fills a container with one inflated chip per reaction and hides the container when there are
 * none.
 */
package circlet.android.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import circlet.client.api.ReactionTypeRecord

import com.jetbrains.circlet.R

class ReactionsViewImpl(val view: ViewGroup, private val inflater: LayoutInflater) : ReactionsView {
    fun reset() {
        with(view) {
            visibility = View.GONE
            removeAllViews()
        }
    }

    override fun addAll(reactions: List<ReactionViewModel>, toggle: (ReactionTypeRecord) -> Unit) {
        // Clears previous chips first, so repeated calls replace rather than append, and an empty
        // list leaves the container gone.
        reset()

        if (reactions.isEmpty()) {
            return
        }

        reactions.forEach { record ->
            val includeMeResId =
                if (record.meReacted) R.layout.chat_message_reaction_with_me else R.layout.chat_message_reaction_without_me

            val reactionView = inflater.inflate(includeMeResId, view, false)
            val textView = reactionView.findViewById<TextView>(R.id.chat_message_reaction_view)!!

            reactionView.setOnClickListener {
                toggle.invoke(record.type)
            }

            // The label is the type's symbol, a space, then the count; for example, a count of 3
            // gives the symbol followed by " 3".
            textView.text = "${record.type.data.symbol} ${record.count}"
            view.addView(reactionView)
        }

        with(view) {
            visibility = View.VISIBLE
        }

    }
}
