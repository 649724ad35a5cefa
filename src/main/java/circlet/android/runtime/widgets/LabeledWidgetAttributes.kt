/*
 * Holds the styled values the labeled widgets read; label may be null.
 */
package circlet.android.runtime.widgets

class LabeledWidgetAttributes(
    val label: String?
)
