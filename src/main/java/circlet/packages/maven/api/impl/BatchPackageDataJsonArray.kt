/*
 * Writes a batch's data as JSON array elements, one PackageData per element via
 * jsonify_PackageData, in list order.
 */
package circlet.packages.maven.api.impl

import circlet.client.api.packages.PackageData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class BatchPackageDataJsonArray(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : ((JsonArrayBuilderContext) -> Unit) {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The cast checks only that data is a List, so the caller must pass a batch of
        // PackageData; an empty list yields an empty array.
        for (data in batch.data as List<PackageData>) {
            receiver.pushValue{ value {jsonify_PackageData(data, this, registry)}}
        }
    }
}
