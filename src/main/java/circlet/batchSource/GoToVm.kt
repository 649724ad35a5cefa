/*
 * Fetches the go-to option tags once on the UI context when created, and sets ready once they
 * arrive.
 */
package circlet.batchSource

import circlet.client.api.GoToTag
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.goToEverything
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.ui

class GoToVm(val lifetime: Lifetime, val client: KCircletClient, val me : MutableProperty<TD_MemberProfile>, val preferredLanguage: String) {
    val allTags = mutableProperty<List<GoToTag>>(emptyList())
    val ready = mutableProperty(false)

    init {
        launch(lifetime, ui, "GoToVm") {
            // Retries the fetch under backoff; ready becomes true only after a tag load succeeds,
            // so callers can wait on it.
            backoff {
                allTags.value = client.api.goToEverything().optionTags()
                ready.value = true
            }
        }
    }
}
