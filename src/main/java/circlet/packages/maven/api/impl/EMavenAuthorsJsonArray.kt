/*
 * Fills a JSON array with package authors when invoked as a builder lambda, serializing each
 * CPrincipal through jsonify_CPrincipal using the shared registry.
 */
package circlet.packages.maven.api.impl

import circlet.client.api.CPrincipal
import circlet.packages.maven.EMavenPackageInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class EMavenAuthorsJsonArray(private val authors: List<CPrincipal>, private val withContext: JsonBuilderContext, private val info: EMavenPackageInfo, private val registry: ExtendableSerializationRegistry) : ((JsonArrayBuilderContext) -> Unit) {
     override fun invoke(receiver: JsonArrayBuilderContext) {
         // Authors keep their list order, each becoming one array element; no authors yields an
         // empty array.
         for (author in authors) {
             receiver.pushValue{ value {jsonify_CPrincipal(author, this, registry)}}
         }
     }
}
