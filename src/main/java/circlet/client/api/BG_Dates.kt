package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

/**
 * The times of the first and the last article of the blog; null while there is none.
 */
@ApiSerializable
data class BG_Dates(
    val first: KDateTime?,
    val last: KDateTime?
)
