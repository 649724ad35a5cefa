/*
 * Implements CustomFieldsService on the client by turning each method call into a remote call
 * through the wrapped ApiService. Each call is addressed by the service name "CustomFieldsService"
 * and the method's own name. Every method first builds a JSON object payload with jsonObjectNode.
 * Complex arguments are serialized by the matching jsonify_ helper, which is given the service's
 * registry. Methods that return nothing send the payload with makeCall, while those that return
 * data use makeCallNotNull with a parse_ function that decodes the reply. The wrapped service is
 * the only state, and the version registration in init runs before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.fields.AccessType
import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.CustomFieldsService
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.Ref
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * The suppressions cover the explicit Unit return types, the underscore-prefixed names and the
 * invocation results that are assigned but never read.
 */
@Suppress("RedundantUnitReturnType", "ClassName", "unused")
internal class CustomFieldsServiceProxy(val __service: ApiService) : CustomFieldsService {

    /**
     * Runs once per proxy instance during construction, so the version is registered with the
     * service before any method on this proxy sends a call.
     */
    init {
        __service.registerVersion("CustomFieldsService", "bcf5f6daaceafec93719ccbf478ce0462016e331")
    }


    /**
     * Sends only the id. Since the method returns Unit, makeCall gets no parse function.
     */
    override suspend fun archiveCustomField(id: String): Unit {
        @Suppress("LocalVariableName") val _payload = jsonObjectNode {
            put("id", id)
        }

        val _invocationResult = __service.makeCall("CustomFieldsService", "archiveCustomField", _payload)
    }

    /**
     * Unlike updateCustomField, this writes name and key even when they are null, so the payload
     * carries a JSON null for them instead of leaving the keys out.
     */
    override suspend fun createCustomField(extendedType: ExtendedType, name: String?, key: String?, type: CFType, constraint: CFConstraint?, required: Boolean, private: Boolean, access: AccessType, defaultValue: CFValue): Ref<CustomField> {
        @Suppress("LocalVariableName") val _payload = jsonObjectNode {
            putValue("extendedType") { value { if (extendedType != null) jsonify_ExtendedType(extendedType, this, __service.registry) } }
            put("name", name)
            put("key", key)
            putValue("type") { value { if (type != null) jsonify_CFType(type, this, __service.registry) } }
            // A null constraint leaves the "constraint" key out of the payload entirely.
            if (constraint != null) putValue("constraint") { value { if (constraint != null) jsonify_CFConstraint(constraint, this, __service.registry) } }
            put("required", required)
            put("private", private)
            if (access != null) putValue("access") { if (access != null) jsonify_AccessType(access, this, __service.registry) }
            putValue("defaultValue") { value { if (defaultValue != null) jsonify_CFValue(defaultValue, this, __service.registry) } }
        }

        // The reply is decoded into a Ref by parse_Ref_CustomField, and makeCallNotNull is used
        // because a created field always yields a reference.
        val _invocationResult = __service.makeCallNotNull("CustomFieldsService", "createCustomField", _payload) { _json, _context -> parse_Ref_CustomField(_json, _context) }
        return _invocationResult
    }

    override suspend fun customFields(extendedType: ExtendedType, withArchived: Boolean): List<Ref<CustomField>> {
        @Suppress("LocalVariableName") val _payload = jsonObjectNode {
            putValue("extendedType") { value { if (extendedType != null) jsonify_ExtendedType(extendedType, this, __service.registry) } }
            // The flag is sent as given, so false is written explicitly rather than omitted.
            put("withArchived", withArchived)
        }

        val _invocationResult = __service.makeCallNotNull("CustomFieldsService", "customFields", _payload) { _json, _context -> parse_List_Ref_CustomField(_json, _context) }
        return _invocationResult
    }

    override suspend fun extendedTypes(): List<ExtendedType> {
        // The payload is an empty JSON object, since the call takes no arguments.
        @Suppress("LocalVariableName") val _payload = jsonObjectNode { }

        val _invocationResult = __service.makeCallNotNull("CustomFieldsService", "extendedTypes", _payload) { _json, _context -> parse_List_ExtendedType(_json, _context) }
        return _invocationResult
    }

    override suspend fun removeCustomField(id: String): Unit {
        @Suppress("LocalVariableName") val _payload = jsonObjectNode {
            put("id", id)
        }

        val _invocationResult = __service.makeCall("CustomFieldsService", "removeCustomField", _payload)
    }

    override suspend fun reorderCustomField(extendedType: ExtendedType, customFieldOrder: List<String>): Unit {
        @Suppress("LocalVariableName") val _payload = jsonObjectNode {
            putValue("extendedType") { value { if (extendedType != null) jsonify_ExtendedType(extendedType, this, __service.registry) } }
            // Ids are pushed in list order, so the array carries the order the caller chose. An
            // empty list sends an empty array rather than no key.
            putArray("customFieldOrder") {
                for (s in customFieldOrder) {
                    push(s)
                }
            }
        }

        val _invocationResult = __service.makeCall("CustomFieldsService", "reorderCustomField", _payload)
    }

    override suspend fun restoreCustomField(id: String): Unit {
        @Suppress("LocalVariableName") val _payload = jsonObjectNode {
            put("id", id)
        }

        val _invocationResult = __service.makeCall("CustomFieldsService", "restoreCustomField", _payload)
    }

    override suspend fun updateCustomField(id: String, name: String?, key: String?, constraint: CFConstraint?, required: Boolean?, private: Boolean?, access: AccessType?, defaultValue: CFValue?, enumValues: List<EnumValueData>?): Unit {
        // Each optional argument is added only when it is non-null. For example, a call with only
        // an id and name "X" produces a payload holding just "id" and "name".
        @Suppress("LocalVariableName") val _payload = jsonObjectNode {
            put("id", id)
            if (name != null) put("name", name)
            if (key != null) put("key", key)
            if (constraint != null) putValue("constraint") { value { if (constraint != null) jsonify_CFConstraint(constraint, this, __service.registry) } }
            if (required != null) put("required", required)
            if (private != null) put("private", private)
            if (access != null) putValue("access") { if (access != null) jsonify_AccessType(access, this, __service.registry) }
            if (defaultValue != null) putValue("defaultValue") { value { if (defaultValue != null) jsonify_CFValue(defaultValue, this, __service.registry) } }
            // A null list omits "enumValues", while an empty list sends an empty array. Each
            // element is serialized on its own through jsonify_EnumValueData.
            if (enumValues != null) putArray("enumValues") {
                for (data in enumValues) {
                    pushValue { value { jsonify_EnumValueData(data, this, __service.registry) } }
                }
            }
        }

        // The call sends only the fields that were supplied, and nothing is parsed from the reply.
        val _invocationResult = __service.makeCall("CustomFieldsService", "updateCustomField", _payload)
    }
}
