package platform.client.ui

/**
 * A typeface whose icons are declared one by one with [addIcon], in declaration order.
 */
abstract class SimpleFontIconTypeface : FontIconTypeface {
    private val iconsByName = LinkedHashMap<String, FontIcon>()

    override val icons: List<FontIcon>
        get() = iconsByName.values.toList()

    override fun icon(name: String): FontIcon? = iconsByName[name]

    /**
     * Registers the icon under its name; a later icon of the same name replaces it in lookups.
     */
    protected fun addIcon(name: String, character: Char): FontIcon {
        val icon = AnyFontIcon(name, character, this)
        iconsByName[name] = icon
        return icon
    }
}
