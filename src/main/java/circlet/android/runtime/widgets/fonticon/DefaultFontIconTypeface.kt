/*
 * Supplies a typeface with no listed icons that turns any non-empty name into an icon whose glyph
 * is the name's first character.
 */
package circlet.android.runtime.widgets.fonticon

import platform.client.ui.AnyFontIcon
import platform.client.ui.FontIcon
import platform.client.ui.FontIconTypeface

object DefaultFontIconTypeface : FontIconTypeface {
    override val icons: List<FontIcon>
        get() = emptyList()

    override fun icon(name: String): FontIcon? {
        val character = name.firstOrNull() ?: return null
        return AnyFontIcon(name, character, this)
    }
}
