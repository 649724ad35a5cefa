/*
 * Repository settings with an id, a name, a tag immutability flag and permission strings.
 */
package circlet.packages.container

class ERepositorySettings(
    val id: Long,
    val name: String,
    val immutableTags: Boolean,
    val permissions: Set<String>
)
