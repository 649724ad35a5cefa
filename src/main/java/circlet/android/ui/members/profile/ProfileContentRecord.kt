/*
 * Describes one profile row: its text, an optional caption and icon, and a click signal the row's
 * label fires when tapped.
 */
package circlet.android.ui.members.profile

import platform.client.ui.FontIcon

import runtime.reactive.Signal

abstract class ProfileContentRecord() {
    abstract val text: String
    abstract val caption: String?
    abstract val icon: FontIcon?
    open val iconColorRes get() = -1

    val click = Signal.create<Any?>()
}
