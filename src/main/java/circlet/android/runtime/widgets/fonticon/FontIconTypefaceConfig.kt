/*
 * Describes how a font-icon typeface gets the Android Typeface it is registered with: loaded from
 * an asset path, or passed in as a ready instance.
 */
package circlet.android.runtime.widgets.fonticon

import android.graphics.Typeface
import platform.client.ui.FontIconTypeface

/**
 * Using for initialization [FontIconTypefaces].
 * Use [Assets] or [Instanced].
 */
sealed class FontIconTypefaceConfig(val typeface: FontIconTypeface) {
    class Assets(typeface: FontIconTypeface, val assetPath: String) : FontIconTypefaceConfig(typeface)
    class Instanced(typeface: FontIconTypeface, val instance: Typeface) : FontIconTypefaceConfig(typeface)
}
