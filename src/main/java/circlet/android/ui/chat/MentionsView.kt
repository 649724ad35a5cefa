/*
 * Lets a presenter show or hide the mentions popup through a mutable flag.
 */
package circlet.android.ui.chat

import runtime.reactive.MutableProperty

interface MentionsView {
    val visible: MutableProperty<Boolean>
}
