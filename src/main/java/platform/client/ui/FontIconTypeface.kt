package platform.client.ui

/**
 * An icon font: its icons, looked up by name.
 */
interface FontIconTypeface {
    val icons: List<FontIcon>

    /**
     * Null when the typeface has no icon of that name.
     */
    fun icon(name: String): FontIcon?
}
