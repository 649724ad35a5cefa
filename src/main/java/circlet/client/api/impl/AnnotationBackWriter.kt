/*
 * Fills a JSON array with the back sections of an Annotation, pushing one value per
 * GitAnnotateSection, serialized by jsonify_GitAnnotateSection with the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.Annotation
import circlet.client.api.GitAnnotateSection
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class AnnotationBackWriter(
    private val annotation: Annotation,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Sections are written in iteration order, and an empty back yields no pushed values.
        for (section in annotation.back) {
            arrayBuilder.pushValue {
                value {
                    jsonify_GitAnnotateSection(section, this, registry)
                }
            }
        }
    }
}
