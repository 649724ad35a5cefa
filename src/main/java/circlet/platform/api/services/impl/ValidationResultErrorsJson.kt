/*
 * Turns the errors of a ValidationResult into a JSON array, pushing one serialized value per error
 * in list order.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.ValidationResult
import runtime.json.JsonArrayBuilderContext

private class ValidationResultErrorsJson(private val result: ValidationResult, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (error in result.errors) {
            // Each error is serialized with the stored registry; a result without errors pushes
            // nothing.
            builder.pushValue { value { error.jsonify_ValidationError(this, registry) } }
        }
    }
}
