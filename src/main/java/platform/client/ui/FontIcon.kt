package platform.client.ui

/**
 * One glyph of an icon font: the character that draws it in its typeface.
 */
interface FontIcon {
    val name: String
    val character: Char
    val typeface: FontIconTypeface
}
