/*
 * Builds deferred JSON writers for container package data: each private function captures a source
 * object and the serialization registry, then returns a closure for a JSON builder to run later.
 * The array closures walk one collection in iteration order and push each element as its own
 * value, with the element's jsonify_ function and the same registry writing its fields. Nothing is
 * read or written until the closure runs.
 */
package circlet.packages.container.api.impl

import circlet.client.api.CPrincipal
import circlet.packages.container.EManifest
import circlet.packages.container.EManifestInfo
import circlet.packages.container.ERepositoryDetails
import circlet.packages.container.model.EContainerImage
import circlet.packages.container.model.EContainerImageLayer
import circlet.packages.container.model.EHelmChart
import circlet.packages.container.model.EHelmChartDependency
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * An empty batch.data gives a closure that pushes nothing, so the caller's array stays empty.
 */
private fun batchManifestItems(
    batch: Batch<EManifest>,
    registry: ExtendableSerializationRegistry
): (JsonArrayBuilderContext) -> Unit {
    return { array ->
        for (manifest in batch.data) {
            array.pushValue { value { manifest.jsonify_EManifest(this, registry) } }
        }
    }
}

private fun batchRepositoryDetailsItems(
    batch: Batch<ERepositoryDetails>,
    registry: ExtendableSerializationRegistry
): (JsonArrayBuilderContext) -> Unit {
    return { array ->
        for (details in batch.data) {
            array.pushValue { value { details.jsonify_ERepositoryDetails(this, registry) } }
        }
    }
}

/**
 * The entries come from image.children, one manifest info value per child, in list order.
 */
private fun containerImageInfoItems(
    image: EContainerImage,
    registry: ExtendableSerializationRegistry
): (JsonArrayBuilderContext) -> Unit {
    return { array ->
        for (item in image.children) {
            array.pushValue { value { item.jsonify_EManifestInfo(this, registry) } }
        }
    }
}

/**
 * The layers come from image.history, so the array has one value per history entry.
 */
private fun containerImageLayerFunctions(
    image: EContainerImage,
    registry: ExtendableSerializationRegistry
): (JsonArrayBuilderContext) -> Unit {
    return { array ->
        for (layer in image.history) {
            array.pushValue { value { layer.jsonify_EContainerImageLayer(this, registry) } }
        }
    }
}

private fun helmChartDependencyFunctions(
    chart: EHelmChart,
    registry: ExtendableSerializationRegistry
): (JsonArrayBuilderContext) -> Unit {
    return { array ->
        for (dependency in chart.dependencies) {
            array.pushValue { value { dependency.jsonify_EHelmChartDependency(this, registry) } }
        }
    }
}

/**
 * Returns a value-context closure rather than an array one, so it fills a single JSON value with
 * the publisher.
 */
private fun manifestInfoPublisherFunctions(
    publisher: CPrincipal,
    registry: ExtendableSerializationRegistry
): (JsonValueBuilderContext) -> Unit {
    return { value -> value.value { publisher.jsonify_CPrincipal(this, registry) } }
}
