/*
 * Pieces of rich preview text; toString yields plain text, with an Icon giving its font character.
 */
package circlet.m2.contacts.preview

import platform.client.ui.FontIcon

sealed class RichStringItem {
    data class Text(val text: String, val bold : Boolean = false) : RichStringItem() {
        override fun toString() = text
    }
    data class Icon(val icon: FontIcon) : RichStringItem() {
        override fun toString() = icon.character.toString()
    }
}
