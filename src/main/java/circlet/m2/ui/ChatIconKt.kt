/*
 * Only text and font icons carry a privacy flag, and all others report false.
 */
package circlet.m2.ui

val ChatIcon.isPrivate: Boolean
    get() = when (this) {
        is ChatIcon.Text -> private
        is ChatIcon.FontIcon -> private
        else -> false
    }
