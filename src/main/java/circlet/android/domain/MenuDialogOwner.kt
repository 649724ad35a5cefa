/*
 * Exposes a stream of menus that ChatMessageMenuDialogView shows in a bottom sheet.
 */
package circlet.android.domain

import circlet.android.ui.chat.messages.MenuDialog
import runtime.reactive.Source

interface MenuDialogOwner {
    val signal: Source<MenuDialog>
}
