/*
 * Holds the list of entries shown in a chat message menu dialog.
 */
package circlet.android.ui.chat.messages

class MenuDialog(val elements: List<MenuDialogElement>)
