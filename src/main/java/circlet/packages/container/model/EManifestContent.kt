/*
 * Declares the nullable descriptive fields that EContainerImage and EHelmChart both implement, so
 * code can read either one through a single type.
 */
package circlet.packages.container.model

interface EManifestContent {
    val name: String?
    val description: String?
    val tags: List<String>?
    val authors: String?
    val projectUrl: String?
    val sourceUrl: String?
    val version: String?
}
