/*
 * Models one Helm chart dependency; repository, condition and tags have no defaults and must be
 * passed, even as null.
 */
package circlet.packages.container.model

class EHelmChartDependency(
    val name: String,
    val version: String,
    val repository: String?,
    val condition: String?,
    val tags: List<String>?
)
