package circlet.android.runtime.thirdparty

import android.text.method.LinkMovementMethod

/**
 * The movement method that makes links in a text view clickable. One shared instance serves every
 * text view, as the method keeps no state of its own.
 */
class BetterLinkMovementMethod private constructor() : LinkMovementMethod() {
    companion object {
        private val instance = BetterLinkMovementMethod()

        @JvmStatic
        fun getInstance(): BetterLinkMovementMethod = instance
    }
}
