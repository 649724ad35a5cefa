/*
 * Fills a JSON array from a custom fields record: each value in record.values, in iteration order,
 * is pushed as a CustomFieldValueLambda built from the value, this object and the array context.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

internal class CustomFieldsRecordJsonLambda(private val record: CustomFieldsRecord, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (item in record.values) receiver.pushValue(CustomFieldValueLambda(item, this, receiver))
    }
}
