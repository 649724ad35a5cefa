/*
 * Holds one repository's id, name and the set of permission strings.
 */
package circlet.packages.maven

class EMavenRepositorySettings(
    val id: Long,
    val name: String,
    val permissions: Set<String>
)
