/*
 * Builds one bottom-sheet dialog at construction and refills it whenever any of the given owners
 * emits a menu. Each emission clears the sheet, adds one styled label per menu element with that
 * element's icon and text, and shows the dialog. Clicking a label runs the element's action and
 * then clears and dismisses the sheet. The subscriptions last for the given lifetime.
 */
package circlet.android.domain

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jetbrains.circlet.R
import circlet.android.runtime.widgets.RichLabel
import circlet.android.runtime.widgets.fonticon.drawable
import libraries.coroutines.extra.Lifetime

class ChatMessageMenuDialogView(
    private val lifetime: Lifetime,
    private val dialogOwners: List<MenuDialogOwner>,
    internal val context: Context
) {
    init {
        val bottomSheetMenuContainer = LayoutInflater.from(this.context)
            .inflate(R.layout.bottom_sheet_dialog_menu_container, null)
        val bottomSheetDialog = BottomSheetDialog(this.context)
        bottomSheetDialog.setContentView(bottomSheetMenuContainer)
        // The non-null assertion throws if the inflated container has no view with this menu id.
        val bottomSheetMenu = bottomSheetDialog.findViewById<LinearLayout>(R.id.bottom_sheet_dialog_menu)!!
        for (dialogOwner in dialogOwners) {
            // All owners share one dialog, so the latest emission from any owner replaces whatever
            // items the previous one added.
            dialogOwner.signal.forEach(lifetime, { menuDialog ->
                bottomSheetMenu.removeAllViews()
                for (element in menuDialog.elements) {
                    val contextMenuItem = RichLabel(
                        context,
                        null,
                        0,
                        R.style.app_widget_context_menu_item
                    )
                    contextMenuItem.iconTarget.setImageDrawable(element.icon.drawable())
                    contextMenuItem.setValue(element.text)
                    contextMenuItem.setOnClickListener {
                        element.clickListener.invoke()
                        // The action runs first, then the menu is cleared and dismissed.
                        bottomSheetMenu.removeAllViews()
                        bottomSheetDialog.dismiss()
                    }
                    bottomSheetMenu.addView(contextMenuItem)
                }
                bottomSheetDialog.show()
            })
        }
    }
}
