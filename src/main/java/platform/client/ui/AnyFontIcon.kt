package platform.client.ui

/**
 * A plain font icon; equal when name, character and typeface are equal.
 */
data class AnyFontIcon(
    override val name: String,
    override val character: Char,
    override val typeface: FontIconTypeface,
) : FontIcon
