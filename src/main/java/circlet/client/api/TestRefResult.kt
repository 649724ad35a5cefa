/*
 * Data class carrying a list of references to TestRefData records.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class TestRefResult(val dataList: List<Ref<TestRefData>>)
