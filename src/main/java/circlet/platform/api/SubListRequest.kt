/*
 * Requests a window of before/after counts around an anchor; a null anchor loads the latest items.
 */
package circlet.platform.api

data class SubListRequest(
    val anchor: String?,
    val before: Int?,
    val after: Int?
) {
    val isLoadLatest get() = anchor == null
    /**
     * Latest loads need before as the limit, else this throws.
     */
    val latestLimit get() = before ?: throw IllegalArgumentException("Limit('before') must not be not null to load latest events")

    companion object {
        fun loadLatest(limit: Int) = SubListRequest(anchor = null, before = limit, after = null)
    }
}
