/*
 * Writes a batch's data as JSON array elements, one PackageVersionData per element via
 * jsonify_PackageVersionData, in list order.
 */
package circlet.packages.maven.api.impl

import circlet.client.api.packages.PackageVersionData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class BatchPackageVersionDataJsonArray(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : ((JsonArrayBuilderContext) -> Unit) {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The cast checks only that data is a List, so the caller must pass a batch of
        // PackageVersionData; an empty list gives an empty array.
        for (data in batch.data as List<PackageVersionData>) {
            receiver.pushValue{ value {jsonify_PackageVersionData(data, this, registry)}}
        }
    }
}
