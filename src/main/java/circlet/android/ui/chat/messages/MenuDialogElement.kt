/*
 * One menu entry: an icon, a label and the action run when it is chosen.
 */
package circlet.android.ui.chat.messages

import platform.client.ui.FontIcon

class MenuDialogElement(val icon: FontIcon, val text: String, val clickListener: () -> Unit)
