/*
 * Holds one SampleArenaRecord ref together with a list of such refs.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class TestArenaRefResult(
    val ref: Ref<SampleArenaRecord>,
    val listOfRefs: List<Ref<SampleArenaRecord>>
)
