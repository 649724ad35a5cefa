/*
 * Converts between an extended type with a field id and the single string id the service expects,
 * and wraps the service's string-id calls so callers can pass the two parts instead.
 */
package circlet.client.api.fields

import circlet.platform.api.customFields.ExtendedType

/**
 * Builds a custom field identifier of the form `<extended type key>:<custom field id>`.
 */
fun buildCFID(extendedType: ExtendedType, customFieldId: String): String = "${extendedType.key}:${customFieldId}"

/**
 * Splits at the first colon, so "a:b:c" yields key "a" and id "b:c"; with no colon, both sides are
 * the whole string.
 */
fun <T: Any> parseCFID(id: String, resolveExtendedTypeKey: (key: String) -> T): Pair<T, String> =
    resolveExtendedTypeKey(id.substringBefore(":")) to id.substringAfter(":")

/**
 * Null arguments pass straight through to the service, whose own parameters also default to null.
 */
suspend fun CustomFieldsService.updateCustomField(
    extendedType: ExtendedType,
    customFieldId: String,
    name: String? = null,
    key: String? = null,
    constraint: CFConstraint? = null,
    required: Boolean? = null,
    isPrivate: Boolean? = null,
    access: AccessType? = null,
    defaultValue: CFValue? = null,
    enumValues: List<EnumValueData>? = null
) = updateCustomField(
    buildCFID(extendedType, customFieldId),
    name,
    key,
    constraint,
    required,
    isPrivate,
    access,
    defaultValue,
    enumValues
)

suspend fun CustomFieldsService.removeCustomField(
    extendedType: ExtendedType,
    customFieldId: String) =
        removeCustomField(buildCFID(extendedType, customFieldId))

suspend fun CustomFieldsService.archiveCustomField(
    extendedType: ExtendedType,
    customFieldId: String) =
        archiveCustomField(buildCFID(extendedType, customFieldId))

suspend fun CustomFieldsService.restoreCustomField(
    extendedType: ExtendedType,
    customFieldId: String) =
        restoreCustomField(buildCFID(extendedType, customFieldId))
