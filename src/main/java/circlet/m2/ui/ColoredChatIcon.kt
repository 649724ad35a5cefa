/*
 * Shared by chat icons that carry a contact colour.
 */
package circlet.m2.ui

interface ColoredChatIcon {
    val color: ContactColor
}
