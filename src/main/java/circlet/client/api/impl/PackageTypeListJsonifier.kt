/*
 * Fills a JSON array builder from a list of PackageType values when invoked, turning each entry
 * into one array element through jsonify_PackageType with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.packages.PackageType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class PackageTypeListJsonifier(val list: List<PackageType>, val registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // Elements keep list order, and an empty list pushes nothing.
        list.forEach {
            builder.pushValue {
                value {
                    jsonify_PackageType(it, this, registry)
                }
            }
        }
    }
}
