/*
 * Package identity by type, repository and name; PackageVersion and PackageData build on it.
 */
package circlet.client.api.packages

interface Package {
    val type: PackageType
    val repository: String
    val name: String
}
