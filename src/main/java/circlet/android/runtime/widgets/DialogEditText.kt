/*
 * Inflates a text field with a hint label and no parent, so a caller can attach rootView anywhere,
 * and exposes the field's text and its hint.
 */
package circlet.android.runtime.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jetbrains.circlet.R

class DialogEditText(private val context: Context) {
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit_text, null)!!
    private val textInputLayout: TextInputLayout = rootView.findViewById(R.id.widget_dialog_edit_text_til)

    private val editText: EditText = rootView.findViewById(R.id.widget_dialog_edit_text_text)

    var text: String
        get() = editText.text?.toString() ?: ""
        set(value) {
            editText.setText(value)
        }

    fun setHint(hintResId: Int) {
        textInputLayout.hint = context.getString(hintResId)
    }
}
