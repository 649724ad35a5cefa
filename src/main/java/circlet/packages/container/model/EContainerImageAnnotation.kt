/*
 * Holds optional image annotation values such as creation time, build links, revision, vendor and
 * licenses.
 */
package circlet.packages.container.model

class EContainerImageAnnotation(
    val created: Long? = null,
    val buildName: String? = null,
    val buildUrl: String? = null,
    val revision: String? = null,
    val vendor: String? = null,
    val documentationUrl: String? = null,
    val licenses: String? = null
)
