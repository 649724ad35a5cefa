/*
 * Follows an @mention being typed in an EditText and shows resolved names in colour. Each call to
 * edited first computes a completion context from the caret. The init block reacts to that context
 * by opening, refiltering or closing the popup. Highlighting is then restarted for the new text.
 * The filter property links the popup's item list to the word being typed.
 */
package circlet.android.domain.chats

import android.graphics.Color
import android.text.Editable
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import circlet.goto_.GotoItem
import circlet.m2.contacts.M2Contact
import circlet.m2.mentions.MentionsTextResolver
import circlet.m2.mentions.mentionItems
import circlet.m2.mentions.mentionSources
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.batchSource.BatchSourceProvider
import runtime.reactive.MutableProperty
import runtime.reactive.SequentialLifetimes
import runtime.reactive.forEach
import runtime.reactive.mutableProperty

class MentionsVm(override val lifetime: Lifetime, val workspace: Workspace, val contact: M2Contact, val channelId: String?, initialText: String) :
    Lifetimed {

    private val sources = mentionSources(lifetime, workspace, contact, channelId)
    val resolver = MentionsTextResolver(lifetime, workspace.client, text = initialText)
    val context = mutableProperty<CompletionContext?>(null)
    val popup = mutableProperty<MentionsPopupModel?>(null)
    val filter = mutableProperty("")

    init {
        // A non-null context always updates filter, but the popup model is created only when none
        // exists. Its items then follow filter rather than being rebuilt on each keystroke.
        context.forEach(lifetime) { ctx ->
            when (ctx) {
                null -> popup.value = null
                else -> {
                    filter.value = ctx.word
                    if (popup.value == null) {
                        popup.value = MentionsPopupModel(mentionItems(lifetime, filter, sources))
                    }
                }
            }
        }
    }

    /**
     * Each newText call takes the next lifetime, which ends the previous subscription. Only the
     * latest text keeps repainting.
     */
    private val sl = SequentialLifetimes(lifetime)

    private fun newText(text: String, textInput: EditText) {
        sl.next().let { lt ->
            resolver.state.forEach(lt) {
                val editableText = textInput.editableText
                editableText.getSpans(0, textInput.editableText.length, Any::class.java).forEach {
                    when (it) {
                        is ForegroundColorSpan -> textInput.editableText.removeSpan(it)
                    }
                }
                resolver.resolveAllNamesAsync(text) { i, i1 ->
                    textInput.editableText.setSpan(ForegroundColorSpan(Color.BLUE), i, i1 - 1, 0)
                }
            }
        }
    }

    fun edited(editable: Editable?, textInput: EditText) {
        // Edits after teardown, or with no editable, are ignored.
        if (lifetime.isTerminated || editable == null)
            return
        val ctx = completionContext(editable)
        context.value = ctx
        newText(editable.toString(), textInput)
    }
}
