/*
 * Shows a two-button confirmation dialog with an optional font icon and runs the callback only
 * when the user confirms.
 */
package circlet.android.runtime.utils

import android.app.AlertDialog
import android.content.Context

import circlet.android.runtime.widgets.fonticon.drawable

import com.jetbrains.circlet.R

import platform.client.ui.FontIcon

fun Context.confirmationDialog(title: String, text: String, icon: FontIcon? = null, onOk: () -> Unit) {
    AlertDialog.Builder(this).setTitle(title)
             .setMessage(text)
             .also { old -> icon?.let { old.setIcon(it.drawable()) } }
            .setPositiveButton(R.string.confirmation_dialog_positive_button) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the callback runs; the negative button only
                // dismisses and never calls back.
                onOk()
            }
            .setNegativeButton(R.string.confirmation_dialog_negative_button) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
}
