/*
 * Models a Helm chart manifest, adding API and app versions, chart type and dependencies to the
 * common EManifestContent fields.
 */
package circlet.packages.container.model

import circlet.platform.api.serialization.ApiSerializable

/**
 * Dependencies default to an empty list, and every other property defaults to null.
 */
@ApiSerializable
class EHelmChart(
    override val name: String? = null,
    override val description: String? = null,
    override val tags: List<String>? = null,
    override val authors: String? = null,
    override val projectUrl: String? = null,
    override val sourceUrl: String? = null,
    override val version: String? = null,
    val apiVersion: String? = null,
    val appVersion: String? = null,
    val dependencies: List<EHelmChartDependency> = listOf(),
    val type: String? = null
) : EManifestContent
