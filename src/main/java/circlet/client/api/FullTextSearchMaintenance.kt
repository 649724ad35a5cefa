/*
 * Declares a REST resource for listing, rebuilding and deleting full-text search indices; every
 * method suspends, so calls need a coroutine.
 */
package circlet.client.api

import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource(resource = "full-text-search/indices")
public interface FullTextSearchMaintenance {
    @Rest.Query
    public suspend fun indices(prefix : String? = null): List<FTS_Index>

    /**
     * The index argument fills the {index} segment of the rebuild path.
     */
    @Http.Post(path = "{index}/rebuild")
    public suspend fun rebuild(index: String): String

    @Rest.Delete(displayName = "Delete Indices", path = "")
    public suspend fun delete(indices: List<String>): String
}
