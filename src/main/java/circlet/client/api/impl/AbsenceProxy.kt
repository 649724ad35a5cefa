/*
 * Implements the Absence API on the client by turning each call into a JSON parameter object and
 * sending it through an ApiService under the service name "Absence" and the method's own name. The
 * extension function absence() wraps a given ApiService in the private proxy, whose constructor
 * registers a version identifier for "Absence" before any call is made. Each method builds its
 * parameters with jsonObjectNode and passes them to makeCall or makeCallNotNull. Calls with a
 * result convert the reply with a matching parse_ function, while methods returning Unit pass no
 * parser. The proxy keeps no state beyond the wrapped service, whose registry every jsonify_
 * helper receives.
 */
package circlet.client.api.impl

import circlet.client.api.Absence
import circlet.platform.client.ApiService
import circlet.client.api.AbsenceListMode
import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.client.api.DTO_AbsenceSubscription
import circlet.client.api.fields.CustomFieldValue
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import runtime.json.jsonObjectNode

/**
 * Each call creates a new proxy around the receiver, so registerVersion runs again for every proxy
 * created this way.
 */
fun ApiService.absence(): Absence = AbsenceProxy(this)

private class AbsenceProxy(
    public val __service: ApiService
) : Absence {
      init  {
        // Runs on construction, so the version identifier for "Absence" is registered before any
        // method can issue a call.
        __service.registerVersion("Absence", "f8ec3c3264dfaf1de59a6ea6c0ad4bff3b8c1295")
    }
    public override suspend fun absenceById(id: String): Ref<AbsenceRecord>? {
        val ____params = jsonObjectNode {
            
            put("id", id)
        }
        // Uses makeCall rather than makeCallNotNull because the declared result is nullable; the
        // lambda gets the raw reply and its path and parses it into that nullable Ref.
        return __service.makeCall("Absence", "absenceById", ____params)  { _it, _path ->
             parse_RefNullable_AbsenceRecord(_it, _path) }
    }
    
    public override suspend fun absenceReasonById(id: String): Ref<AbsenceReasonRecord>? {
        val ____params = jsonObjectNode {
            
            put("id", id)
        }
        return __service.makeCall("Absence", "absenceReasonById", ____params)  { _it, _path ->
             parse_RefNullable_AbsenceReasonRecord(_it, _path) }
    }
    
    public override suspend fun absenceReasons(): List<Ref<AbsenceReasonRecord>> {
        // An empty parameter object is still built and sent, so this call goes through the same
        // makeCall path as the others.
        val ____params = jsonObjectNode {
            
        }
        return __service.makeCallNotNull("Absence", "absenceReasons", ____params)  { _it, _path ->
             parse_List_Ref_AbsenceReasonRecord(_it, _path) }
    }
    
    // The member, location, team, since and till filters are sent only when non-null, so leaving
    // one out omits its key; the info and viewMode keys are written on every call.
    public override suspend fun absences(info: BatchInfo?, member: String?, location: String?, team: String?, since: KDate?, till: KDate?, viewMode: AbsenceListMode?): Batch<Ref<AbsenceRecord>> {
        val ____params = jsonObjectNode {
            
            // The info key is present even when info is null; jsonify_BatchInfo fills its value
            // only when info is given.
            putValue("info") {
                value {
                    info?.let{ jsonify_BatchInfo(it, this, __service.registry) }
                }
            }
            
            if (member != null) {
                put("member", member)
            }
            
            if (location != null) {
                put("location", location)
            }
            
            if (team != null) {
                put("team", team)
            }
            
            // Because since and till are checked before writing, absences(null, "m1", null, null,
            // null, null, null) sends only the keys info, member and viewMode.
            if (since != null) {
                putValue("since") {
                    value {
                        since?.let{ jsonify_KDate(it, this, __service.registry) }
                    }
                }
            }
            
            if (till != null) {
                putValue("till") {
                    value {
                        till?.let{ jsonify_KDate(it, this, __service.registry) }
                    }
                }
            }
            
            // Like info, the viewMode key is always written, and the mode is converted only when
            // one is given.
            putValue("viewMode") {
                viewMode?.let{ jsonify_AbsenceListMode(it, this, __service.registry) }
            }
        }
        // makeCallNotNull is used because the Batch result type is non-null.
        return __service.makeCallNotNull("Absence", "absences", ____params)  { _it, _path ->
             parse_Batch_Ref_AbsenceRecord(_it, _path) }
    }
    
    // The nullable strings, dates and the custom field list are left out of the request when null,
    // while location and available are sent on every call.
    public override suspend fun alterAbsence(id: String?, member: String?, reason: String?, description: String?, location: KOption<String?>, since: KDate?, till: KDate?, available: Boolean, icon: String?, customFieldValues: List<CustomFieldValue>?): Ref<AbsenceRecord> {
        val ____params = jsonObjectNode {
            
            if (id != null) {
                put("id", id)
            }
            
            if (member != null) {
                put("member", member)
            }
            
            if (reason != null) {
                put("reason", reason)
            }
            
            if (description != null) {
                put("description", description)
            }
            
            // location is a non-null KOption, so its key is always written and
            // jsonify_KOption_StringNullable always runs, whatever string or null it holds.
            putValue("location") {
                value {
                    location?.let{ jsonify_KOption_StringNullable(it, this, __service.registry) }
                }
            }
            
            if (since != null) {
                putValue("since") {
                    value {
                        since?.let{ jsonify_KDate(it, this, __service.registry) }
                    }
                }
            }
            
            if (till != null) {
                putValue("till") {
                    value {
                        till?.let{ jsonify_KDate(it, this, __service.registry) }
                    }
                }
            }
            
            // available is a plain Boolean and is always sent, false included.
            put("available", available)
            
            if (icon != null) {
                put("icon", icon)
            }
            
            // A null list omits the key and an empty list sends an empty array; otherwise each
            // value is pushed in list order, so two values give a two-element array.
            if (customFieldValues != null) {
                putArray("customFieldValues") {
                    for (it in customFieldValues) {
                                                pushValue {
                            value {
                                jsonify_CustomFieldValue(it, this, __service.registry)
                            }
                        }
                    }
                }
            }
        }
        return __service.makeCallNotNull("Absence", "alterAbsence", ____params)  { _it, _path ->
             parse_Ref_AbsenceRecord(_it, _path) }
    }
    
    // All six parameters have non-null types, so every key ends up in the request on each call.
    public override suspend fun alterAbsenceReason(id: String, name: String, description: String, defaultAvailability: Boolean, approvalRequired: Boolean, icon: String): Ref<AbsenceReasonRecord> {
        val ____params = jsonObjectNode {
            
            if (id != null) {
                put("id", id)
            }
            
            put("name", name)
            
            put("description", description)
            
            put("defaultAvailability", defaultAvailability)
            
            put("approvalRequired", approvalRequired)
            
            if (icon != null) {
                put("icon", icon)
            }
        }
        return __service.makeCallNotNull("Absence", "alterAbsenceReason", ____params)  { _it, _path ->
             parse_Ref_AbsenceReasonRecord(_it, _path) }
    }
    
    // id is always sent, and each of the three KOption ids is always written as its own key
    // through the same KOption serializer.
    public override suspend fun alterSubscription(id: String, locationId: KOption<String?>, teamId: KOption<String?>, reasonId: KOption<String?>): DTO_AbsenceSubscription {
        val ____params = jsonObjectNode {
            
            if (id != null) {
                put("id", id)
            }
            
            putValue("locationId") {
                value {
                    locationId?.let{ jsonify_KOption_StringNullable(it, this, __service.registry) }
                }
            }
            
            putValue("teamId") {
                value {
                    teamId?.let{ jsonify_KOption_StringNullable(it, this, __service.registry) }
                }
            }
            
            putValue("reasonId") {
                value {
                    reasonId?.let{ jsonify_KOption_StringNullable(it, this, __service.registry) }
                }
            }
        }
        return __service.makeCallNotNull("Absence", "alterSubscription", ____params)  { _it, _path ->
             parse_DTO_AbsenceSubscription(_it, _path) }
    }
    
    // No parser is passed because the method returns Unit; the outcome of makeCall is returned as
    // it is.
    public override suspend fun approveAbsence(id: String, approve: Boolean) {
        val ____params = jsonObjectNode {
            
            put("id", id)
            
            put("approve", approve)
        }
        return __service.makeCall("Absence", "approveAbsence", ____params) 
        
        }
    
    // Both id and the delete flag are sent, so the flag's value, true or false, reaches the server
    // on each call.
    public override suspend fun deleteAbsence(id: String, delete: Boolean) {
        val ____params = jsonObjectNode {
            
            put("id", id)
            
            put("delete", delete)
        }
        return __service.makeCall("Absence", "deleteAbsence", ____params) 
        
        }
    
    // Takes only the id; unlike approveAbsence, no flag is sent with it.
    public override suspend fun deleteAbsenceApprove(id: String) {
        val ____params = jsonObjectNode {
            
            put("id", id)
        }
        return __service.makeCall("Absence", "deleteAbsenceApprove", ____params) 
        
        }
    
    public override suspend fun deleteAbsenceReason(id: String, delete: Boolean) {
        val ____params = jsonObjectNode {
            
            put("id", id)
            
            put("delete", delete)
        }
        return __service.makeCall("Absence", "deleteAbsenceReason", ____params) 
        
        }
    
    public override suspend fun deleteSubscription(id: String) {
        val ____params = jsonObjectNode {
            
            put("id", id)
        }
        return __service.makeCall("Absence", "deleteSubscription", ____params) 
        
        }
    
    // Sends the member string as given; the reply is parsed as a List, not a Batch, so no
    // BatchInfo goes with the request.
    public override suspend fun memberAbsences(member: String): List<Ref<AbsenceRecord>> {
        val ____params = jsonObjectNode {
            
            put("member", member)
        }
        return __service.makeCallNotNull("Absence", "memberAbsences", ____params)  { _it, _path ->
             parse_List_Ref_AbsenceRecord(_it, _path) }
    }
    
    // Returns an Array, built by parse_Array_DTO_AbsenceSubscription, rather than the List that
    // absenceReasons and memberAbsences return.
    public override suspend fun subscriptions(): Array<DTO_AbsenceSubscription> {
        val ____params = jsonObjectNode {
            
        }
        return __service.makeCallNotNull("Absence", "subscriptions", ____params)  { _it, _path ->
             parse_Array_DTO_AbsenceSubscription(_it, _path) }
    }
}
