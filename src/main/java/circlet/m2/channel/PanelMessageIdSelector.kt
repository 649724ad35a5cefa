/*
 * Selects the thread panel's message id property, or NULL_PROPERTY when there is no panel.
 */
package circlet.m2.channel

import circlet.m2.threads.M2ThreadPanelVM
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property

object PanelMessageIdSelector : (M2ThreadPanelVM?) -> Property<String?> {
    override fun invoke(vm: M2ThreadPanelVM?) = vm?.messageId ?: NULL_PROPERTY
}
