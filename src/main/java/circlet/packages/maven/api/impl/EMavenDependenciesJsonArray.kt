/*
 * Emits the dependencies of a Maven package info as a JSON array, each through
 * jsonify_EMavenPackageDependency with the given registry.
 */
package circlet.packages.maven.api.impl

import circlet.packages.maven.EMavenPackageInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class EMavenDependenciesJsonArray(private val info: EMavenPackageInfo, private val registry: ExtendableSerializationRegistry) : ((JsonArrayBuilderContext) -> Unit) {
     override fun invoke(receiver: JsonArrayBuilderContext) {
         // Elements follow the order of info.dependencies; an empty list gives an empty array.
         for (dependency in info.dependencies) {
             receiver.pushValue{ value {jsonify_EMavenPackageDependency(dependency, this, registry)}}
         }
     }
}
