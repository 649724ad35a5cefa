/*
 * Holds a one-time registry that maps each font-icon typeface to the Android Typeface that renders
 * it. initTypefaces must run once before any lookup. A second call, or the same typeface
 * registered twice, throws IllegalStateException. typefaceForIcon throws if it is called before
 * initialization or for an unregistered typeface, and FontIconDrawable calls it whenever it lays
 * out a glyph.
 */
package circlet.android.runtime.widgets.fonticon

import android.content.Context
import android.graphics.Typeface
import platform.client.ui.FontIcon
import platform.client.ui.FontIconTypeface

object FontIconTypefaces {
    private var initialized = false
    private val map = mutableMapOf<FontIconTypeface, Typeface>()

    fun initTypefaces(context: Context, vararg typefaces: FontIconTypefaceConfig) {
        if (initialized) {
            throw IllegalStateException("Already has been initialized.")
        }
        // If one registration throws, earlier entries stay in the map and initialized stays false,
        // so a retry with the same configs fails at the duplicate check.
        typefaces.forEach { registerTypeface(context, it) }
        initialized = true
    }

    private fun registerTypeface(context: Context, config: FontIconTypefaceConfig) {
        // Keys compare by FontIconTypeface equality, so two equal typefaces count as duplicates
        // even with different sources.
        if (map.containsKey(config.typeface)) {
            throw IllegalStateException("Duplicated font name.")
        }
        // Asset fonts are loaded once here and reused for every later lookup.
        val typeface = when (config) {
            is FontIconTypefaceConfig.Assets -> Typeface.createFromAsset(context.assets, config.assetPath)
            is FontIconTypefaceConfig.Instanced -> config.instance
        }
        map[config.typeface] = typeface
    }

    fun typefaceForIcon(icon: FontIcon): Typeface {
        checkInitialized()
        if (!map.containsKey(icon.typeface)) {
            throw IllegalStateException("Unknown icon typeface '${icon.typeface}'")
        }
        return map[icon.typeface]!!
    }

    private fun checkInitialized() {
        if (!initialized) {
            throw IllegalStateException("FontIconTypefaces was not initialized.")
        }
    }
}
