/*
 * Declares test endpoints under a resource path whose {serviceId} segment every method receives as
 * its first parameter. The enums and dates paths are each declared for both GET and POST with
 * identical signatures. The remaining methods cover optional values, query arrays, typed path
 * segments, project keys, an open class hierarchy, an internal endpoint and a deprecated one.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DeprecatedApi
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApiInternal
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource
import circlet.platform.api.httpApi.HA_Primitive

/**
 * Testing some more path params combinations
 */
@OldHttpApi
@RestResource(displayPlural = "Test Services Sub-Resource Units", resource = "test-services/{serviceId}/sub-resource")
interface TestPathParamsService {
    /**
     * Returns a Batch of Int paged by batchInfo; naturalPost offers the identical signature
     * through POST on the same path.
     */
    @Rest.Query(path = "natural")
    suspend fun natural(serviceId: String, batchInfo: BatchInfo): Batch<Int>

    @Http.Post(path = "natural")
    suspend fun naturalPost(serviceId: String, batchInfo: BatchInfo): Batch<Int>

    @Http.Get(path = "enums")
    suspend fun enumGet(serviceId: String, value: HA_Primitive): HA_Primitive

    @Http.Post(path = "enums")
    suspend fun enumPost(serviceId: String, value: HA_Primitive): HA_Primitive

    /**
     * Takes a date and a date-time in both Joda and K forms; datesGet repeats the signature over
     * GET.
     */
    @Http.Post(path = "dates")
    suspend fun dates(serviceId: String, aDate: JodaDate, kDate: KDate, aDateTime: JodaDateTime, kDateTime: KDateTime): Boolean

    @Http.Get(path = "dates")
    suspend fun datesGet(serviceId: String, aDate: JodaDate, kDate: KDate, aDateTime: JodaDateTime, kDateTime: KDateTime): Boolean

    /**
     * All three arguments are wrapped in KOption rather than declared as Kotlin nullable types,
     * though two of them are named nullable.
     */
    @Http.Post(path = "options")
    suspend fun optionsPost(serviceId: String, string: KOption<String>, nullableString: KOption<String>, nullableInt: KOption<Int>): String

    @Rest.Get
    suspend fun pathParamConcat(serviceId: String, id: String): String

    /**
     * The method is internal, so it can be directly tested.
     */
    @HttpApiInternal
    @Http.Get(path = "internal")
    suspend fun internalEndpoint(serviceId: String): String = serviceId

    /**
     * Flagged forRemoval yet still abstract, so every implementation must still supply it.
     */
    @DeprecatedApi(message = "Can't touch this", forRemoval = true, since = "the very beginning")
    @Http.Get(path = "deprecated")
    suspend fun deprecatedEndpoint(serviceId: String): String

    /**
     * Tests related to query arrays parsing
     */
    @Http.Get(path = "query-arrays")
    suspend fun queryArrays(
        serviceId: String, people: List<Ref<TD_MemberProfile>>, ids: List<String>, ints: Array<Int>,
        dates: List<JodaDate>,
    ): String

    /**
     * The template binds {person} to a member-profile Ref and {int} to an Int, with {int}
     * following a literal int: prefix.
     */
    @Rest.Get(path = "non-string-path-params/{person}/int:{int}")
    suspend fun nonStringPathParams(serviceId: String, person: Ref<TD_MemberProfile>, int: Int): String

    /**
     * Takes one ProjectKey and an Array of ProjectKey in the same call.
     */
    @Http.Get(path = "project-key")
    suspend fun getProjectKey(serviceId: String, key: ProjectKey, keys: Array<ProjectKey>): String

    /**
     * Test abstract sealed/open classes support
     */

    @Http.Post(path = "open-hierarchy")
    suspend fun openHierarchy(serviceId: String, open: Open): Interface
}
