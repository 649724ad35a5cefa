/*
 * Fills a JSON array with Kotlin platforms when invoked as a builder lambda, serializing each
 * EKotlinPlatform through jsonify_EKotlinPlatform with the shared registry.
 */
package circlet.packages.maven.api.impl

import circlet.packages.maven.EKotlinPlatform
import circlet.packages.maven.EMavenPackageInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class EMavenKotlinPlatformsJsonArray(private val kotlinPlatforms: List<EKotlinPlatform>, private val withContext: JsonBuilderContext, private val info: EMavenPackageInfo, private val registry: ExtendableSerializationRegistry) : ((JsonArrayBuilderContext) -> Unit) {
     override fun invoke(receiver: JsonArrayBuilderContext) {
         // Iterates the kotlinPlatforms list passed to the constructor, not one read from info,
         // keeping its order; an empty list produces an empty array.
         for (kotlinPlatform in kotlinPlatforms) {
             receiver.pushValue{ value {jsonify_EKotlinPlatform(kotlinPlatform, this, registry)}}
         }
     }
}
