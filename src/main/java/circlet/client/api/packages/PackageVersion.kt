/*
 * Extends the package identity with a version string and an optional tags list.
 */
package circlet.client.api.packages

interface PackageVersion : Package {
    val version: String
    val tags: List<String>?
}
