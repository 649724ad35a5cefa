/*
 * Identifies a record by id and arena id, with an optional resolver attached only through the
 * secondary constructors. Because resolver lives in the body, equality, hashCode and copy ignore
 * it, and copy returns a Ref with no resolver.
 */
package circlet.platform.api

data class Ref<T : ARecord>(
    val id: String,
    val arenaId: String
) {

    var resolver: RefResolver? = null
        private set

    constructor(id: String, arenaId: String, resolver: RefResolver?): this(id, arenaId) {
        this.resolver = resolver
    }

    constructor(selector: RefSelector, resolver: RefResolver? = null): this(selector.id, selector.arenaId, resolver)

    constructor(ref: Ref<out T>, resolver: RefResolver? = null): this(ref.id, ref.arenaId, resolver)

    /**
     * Yields "arenaId/id".
     */
    fun selector(): String {
        return "$arenaId/$id"
    }
}
