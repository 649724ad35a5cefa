/*
 * Converts API data objects to and from the runtime.json tree, with one pair of top-level
 * functions per type: jsonify_X writes a value into a builder and parse_X rebuilds it from a
 * JsonElement. A nested field is handed to the jsonify_/parse_ function for its own type, so a
 * whole object graph is walked recursively through these functions. Enum types travel as their
 * constant names and lists as JSON arrays. Open class hierarchies are written with a className key
 * and then passed to the ExtendableSerializationRegistry, which comes in as a parameter when
 * writing and from CallContext when reading. No state is kept between calls.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.kDate
import circlet.platform.api.millis
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.doubleValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Writes a value of an open type in two steps into one builder. First the runtime class's simple
 * name goes under the key className. Then the registry writes the remaining fields for that
 * runtime class. KClass.simpleName is null for anonymous objects, so the !! throws for such a
 * value. Every jsonify_ function below that puts className follows this same two-step shape.
 */
public fun jsonify_ES_AuthModuleSettings(value: circlet.client.api.auth.modules.ES_AuthModuleSettings, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Passes the whole JSON object, including any className the writer put there, to the registry and
 * returns what it builds for the requested type. asObject() is applied first, so the element has
 * to be a JSON object. Which concrete subclass comes back is decided by the registry, not by this
 * function.
 */
public fun parse_ES_AuthModuleSettings(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_AuthModuleSettings {
    return context.registry.deserialize<circlet.client.api.auth.modules.ES_AuthModuleSettings>(json.asObject(), context)
}

/**
 * Keys are written in alphabetical order (created, current, expires, id, lastAccess, profile). The
 * parser looks each key up by name, so this output order does not have to match the constructor.
 * KDateTime and AccessRecord writers take a JsonBuilderContext, so they are wrapped in value { },
 * which supplies that object context. The profile reference writer is called directly on the value
 * slot.
 */
public fun jsonify_ES_AuthenticationSession(value: circlet.client.api.ES_AuthenticationSession, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("created") {
        value {
            jsonify_KDateTime(value.created, this, __registry)
        }
    }
    __builder.put("current", value.current)
    __builder.putValue("expires") {
        value {
            jsonify_KDateTime(value.expires, this, __registry)
        }
    }
    __builder.put("id", value.id)
    // A null lastAccess leaves the key out entirely rather than writing a JSON null. The parser
    // turns the absent key back into null through ?.let, so null survives the round trip.
    value.lastAccess?.let {
        __builder.putValue("lastAccess") {
            value {
                jsonify_AccessRecord(it, this, __registry)
            }
        }
    }
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}

/**
 * Reads each field by key and passes the results positionally as p0..p5. The p-order must
 * therefore follow the ES_AuthenticationSession constructor (id, profile, created, expires,
 * lastAccess, current), not the JSON key order. Every read guarded by !! throws
 * NullPointerException when get yields null, and that aborts the whole parse. lastAccess is the
 * only key that may be absent.
 */
public fun parse_ES_AuthenticationSession(json: JsonElement, context: CallContext): circlet.client.api.ES_AuthenticationSession {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p2 = json.asObject().get("created")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("expires")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("lastAccess")?.let { parse_AccessRecord(it, context) }
    // current is read with boolValue() and has no default. A missing key throws at the !!; it does
    // not become false.
    val p5 = json.asObject().get("current")!!.asValue().boolValue()
    val result = circlet.client.api.ES_AuthenticationSession(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Five of the six fields are nullable and are written only when present, while emailVerified is
 * always written. Example: login "u1", emailVerified false and every other field null give an
 * object with only the emailVerified and login keys. parse_ES_DefaultProfileLoginDetails turns
 * that object back into a value with nulls for the four missing keys.
 */
public fun jsonify_ES_DefaultProfileLoginDetails(value: circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.avatarUrl?.let {
        __builder.put("avatarUrl", it)
    }
    value.email?.let {
        __builder.put("email", it)
    }
    __builder.put("emailVerified", value.emailVerified)
    value.firstName?.let {
        __builder.put("firstName", it)
    }
    value.lastName?.let {
        __builder.put("lastName", it)
    }
    value.login?.let {
        __builder.put("login", it)
    }
}

/**
 * Constructor order here is login, firstName, lastName, email, emailVerified, avatarUrl, which is
 * not the alphabetical order the writer uses. Only emailVerified is mandatory; it throws at the !!
 * when missing. Every other key maps to null when absent.
 */
public fun parse_ES_DefaultProfileLoginDetails(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails {
    val p0 = json.asObject().get("login")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("firstName")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("lastName")?.let { it.asValue().stringValue() }
    val p3 = json.asObject().get("email")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("emailVerified")!!.asValue().boolValue()
    val p5 = json.asObject().get("avatarUrl")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Same className-then-registry shape as jsonify_ES_AuthModuleSettings. The registry is dispatched
 * on the runtime class of value, not on the declared parameter type, so a subclass instance writes
 * that subclass's fields.
 */
public fun jsonify_ES_ExternalPasswordAuthModuleSettings(value: circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * The reified type argument only states what the caller expects back. The JSON object, className
 * included, is what the registry receives to build the value.
 */
public fun parse_ES_ExternalPasswordAuthModuleSettings(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings {
    return context.registry.deserialize<circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings>(json.asObject(), context)
}

public fun jsonify_ES_FederatedAuthModuleSettings(value: circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_ES_FederatedAuthModuleSettings(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings {
    return context.registry.deserialize<circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings>(json.asObject(), context)
}

/**
 * Writes no keys, so the enclosing object slot receives nothing from this type.
 */
public fun jsonify_ES_HiddenAuthModuleSettings(value: circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Never reads json, so any keys present are ignored and even a non-object element is accepted.
 * Each call returns a new instance built with the no-argument constructor.
 */
public fun parse_ES_HiddenAuthModuleSettings(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings {
    val result = circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings()
    return result
}

public fun jsonify_ES_OAuth2AuthModuleSettings(value: circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_ES_OAuth2AuthModuleSettings(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings {
    return context.registry.deserialize<circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings>(json.asObject(), context)
}

/**
 * approvedScopes and refreshTokens are lists whose writers take a JsonValueBuilderContext and emit
 * arrays, so they are handed the value slot directly. clientService is object-shaped and is
 * wrapped in value { } first. All three keys are always written, even for empty lists, which
 * matters because the parser reads each of them with !!.
 */
public fun jsonify_ES_OAuthConsent(value: circlet.client.api.ES_OAuthConsent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("approvedScopes") {
        jsonify_List_ES_ApprovedScope(value.approvedScopes, this, __registry)
    }
    __builder.putValue("clientService") {
        value {
            jsonify_ES_Service(value.clientService, this, __registry)
        }
    }
    __builder.putValue("refreshTokens") {
        jsonify_List_ES_RefreshToken(value.refreshTokens, this, __registry)
    }
}

/**
 * clientService is parsed as a full embedded ES_Service, not as a reference. Its own required keys
 * (id, type, clientId, name, redirectURIs, archived) must therefore be present too, or this whole
 * consent fails to parse.
 */
public fun parse_ES_OAuthConsent(json: JsonElement, context: CallContext): circlet.client.api.ES_OAuthConsent {
    val p0 = json.asObject().get("clientService")!!.let { parse_ES_Service(it, context) }
    val p1 = json.asObject().get("approvedScopes")!!.let { parse_List_ES_ApprovedScope(it, context) }
    val p2 = json.asObject().get("refreshTokens")!!.let { parse_List_ES_RefreshToken(it, context) }
    val result = circlet.client.api.ES_OAuthConsent(p0, p1, p2)
    return result
}

/**
 * Package repository settings use the registry path; the concrete settings class decides which
 * fields appear next to className.
 */
public fun jsonify_ES_PackageRepositorySettings(value: circlet.client.api.packages.ES_PackageRepositorySettings, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Uses deserialize, whose declared result is non-null. When a caller can accept a missing result,
 * parse_ES_PackageRepositorySettingsNullable below calls tryDeserialize on the same input instead.
 */
public fun parse_ES_PackageRepositorySettings(json: JsonElement, context: CallContext): circlet.client.api.packages.ES_PackageRepositorySettings {
    return context.registry.deserialize<circlet.client.api.packages.ES_PackageRepositorySettings>(json.asObject(), context)
}

/**
 * Takes the same input as parse_ES_PackageRepositorySettings but calls tryDeserialize, whose
 * result type admits null. The conditions that produce null are decided inside the registry.
 * asObject() still runs first, so the element itself must be a JSON object.
 */
public fun parse_ES_PackageRepositorySettingsNullable(json: JsonElement, context: CallContext): circlet.client.api.packages.ES_PackageRepositorySettings? {
    return context.registry.tryDeserialize<circlet.client.api.packages.ES_PackageRepositorySettings>(json.asObject(), context)
}

public fun jsonify_ES_PasswordAuthModuleSettings(value: circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_ES_PasswordAuthModuleSettings(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings {
    return context.registry.deserialize<circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings>(json.asObject(), context)
}

/**
 * details belongs to an open type and goes through jsonify_ES_ProfileLoginDetails. It therefore
 * ends up as a nested object carrying className plus whatever the registry writes for its runtime
 * class. access is omitted when null; authModule is written as a reference directly into the value
 * slot.
 */
public fun jsonify_ES_ProfileLogin(value: circlet.client.api.auth.modules.ES_ProfileLogin, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.access?.let {
        __builder.putValue("access") {
            value {
                jsonify_AccessRecord(it, this, __registry)
            }
        }
    }
    __builder.putValue("authModule") {
        jsonify_Ref_ES_AuthModule(value.authModule, this, __registry)
    }
    __builder.putValue("details") {
        value {
            jsonify_ES_ProfileLoginDetails(value.details, this, __registry)
        }
    }
    __builder.put("identifier", value.identifier)
}

/**
 * identifier, authModule and details are required, and only access may be missing. details is
 * resolved through the registry by parse_ES_ProfileLoginDetails, so how the registry treats that
 * nested object decides the outcome of this parse as well.
 */
public fun parse_ES_ProfileLogin(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_ProfileLogin {
    val p0 = json.asObject().get("identifier")!!.asValue().stringValue()
    val p1 = json.asObject().get("authModule")!!.let { parse_Ref_ES_AuthModule(it, context) }
    val p2 = json.asObject().get("details")!!.let { parse_ES_ProfileLoginDetails(it, context) }
    val p3 = json.asObject().get("access")?.let { parse_AccessRecord(it, context) }
    val result = circlet.client.api.auth.modules.ES_ProfileLogin(p0, p1, p2, p3)
    return result
}

/**
 * The writer for the polymorphic details field of ES_ProfileLogin. It is called inside value { },
 * so the className key and the registry output share one nested object.
 */
public fun jsonify_ES_ProfileLoginDetails(value: circlet.client.api.auth.modules.ES_ProfileLoginDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_ES_ProfileLoginDetails(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_ProfileLoginDetails {
    return context.registry.deserialize<circlet.client.api.auth.modules.ES_ProfileLoginDetails>(json.asObject(), context)
}

/**
 * scope is written as a single string value, not as a list. The parser reads it back with
 * stringValue(). lastAccess appears only when non-null.
 */
public fun jsonify_ES_RefreshToken(value: circlet.client.api.ES_RefreshToken, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    value.lastAccess?.let {
        __builder.putValue("lastAccess") {
            value {
                jsonify_AccessRecord(it, this, __registry)
            }
        }
    }
    __builder.put("scope", value.scope)
}

/**
 * Constructor order is id, scope, lastAccess. A JSON object with only id and scope is enough and
 * yields a token whose lastAccess is null.
 */
public fun parse_ES_RefreshToken(json: JsonElement, context: CallContext): circlet.client.api.ES_RefreshToken {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("scope")!!.asValue().stringValue()
    val p2 = json.asObject().get("lastAccess")?.let { parse_AccessRecord(it, context) }
    val result = circlet.client.api.ES_RefreshToken(p0, p1, p2)
    return result
}

/**
 * owner is a nullable reference: when it is null no key is written. When the key is present, the
 * parser reads it through parse_RefNullable_TD_MemberProfile rather than the non-null
 * parse_Ref_TD_MemberProfile used for required references. The type field is written straight into
 * the value slot by jsonify_OAuthServiceType.
 */
public fun jsonify_ES_Service(value: circlet.client.api.ES_Service, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("clientId", value.clientId)
    __builder.put("id", value.id)
    value.lastClientCredentialsAccess?.let {
        __builder.putValue("lastClientCredentialsAccess") {
            value {
                jsonify_AccessRecord(it, this, __registry)
            }
        }
    }
    __builder.put("name", value.name)
    value.owner?.let {
        __builder.putValue("owner") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    // redirectURIs is written and read as one string value, not as a JSON array.
    __builder.put("redirectURIs", value.redirectURIs)
    __builder.putValue("type") {
        jsonify_OAuthServiceType(value.type, this, __registry)
    }
}

/**
 * Eight constructor arguments in the order id, owner, type, clientId, name, redirectURIs,
 * archived, lastClientCredentialsAccess. owner and lastClientCredentialsAccess are the only keys
 * that may be missing, and they come back as null. archived must be a JSON boolean.
 */
public fun parse_ES_Service(json: JsonElement, context: CallContext): circlet.client.api.ES_Service {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("owner")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val p2 = json.asObject().get("type")!!.let { parse_OAuthServiceType(it, context) }
    val p3 = json.asObject().get("clientId")!!.asValue().stringValue()
    val p4 = json.asObject().get("name")!!.asValue().stringValue()
    val p5 = json.asObject().get("redirectURIs")!!.asValue().stringValue()
    val p6 = json.asObject().get("archived")!!.asValue().boolValue()
    val p7 = json.asObject().get("lastClientCredentialsAccess")?.let { parse_AccessRecord(it, context) }
    val result = circlet.client.api.ES_Service(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * createdAt is always written and lastUsedAt only when non-null. Both go through
 * jsonify_KDateTime, which stores the timestamp as a nested object whose single key value holds a
 * string.
 */
public fun jsonify_ES_SshKey(value: circlet.client.api.ES_SshKey, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("comment", value.comment)
    __builder.putValue("createdAt") {
        value {
            jsonify_KDateTime(value.createdAt, this, __registry)
        }
    }
    __builder.put("fingerprint", value.fingerprint)
    value.lastUsedAt?.let {
        __builder.putValue("lastUsedAt") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
}

/**
 * Example: {"fingerprint":"f","comment":"c","createdAt":{"value":"t"}} gives ES_SshKey("f", "c",
 * KDateTime("t"), null). The missing lastUsedAt becomes null, while a missing createdAt would
 * throw at the !!.
 */
public fun parse_ES_SshKey(json: JsonElement, context: CallContext): circlet.client.api.ES_SshKey {
    val p0 = json.asObject().get("fingerprint")!!.asValue().stringValue()
    val p1 = json.asObject().get("comment")!!.asValue().stringValue()
    val p2 = json.asObject().get("createdAt")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("lastUsedAt")?.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.ES_SshKey(p0, p1, p2, p3)
    return result
}

/**
 * Two plain string keys; the parser reads them in the constructor's order of teamId then
 * externalGroupName.
 */
public fun jsonify_ES_TeamMapping(value: circlet.client.api.auth.modules.ES_TeamMapping, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("externalGroupName", value.externalGroupName)
    __builder.put("teamId", value.teamId)
}

/**
 * Both keys are mandatory, and an object lacking either throws at the !!.
 */
public fun parse_ES_TeamMapping(json: JsonElement, context: CallContext): circlet.client.api.auth.modules.ES_TeamMapping {
    val p0 = json.asObject().get("teamId")!!.asValue().stringValue()
    val p1 = json.asObject().get("externalGroupName")!!.asValue().stringValue()
    val result = circlet.client.api.auth.modules.ES_TeamMapping(p0, p1)
    return result
}

/**
 * A single required email string; EV_ProfileVerifiedEmail below uses the identical shape.
 */
public fun jsonify_EV_ProfileEmailVerificationRequest(value: circlet.client.api.EV_ProfileEmailVerificationRequest, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("email", value.email)
}

/**
 * The element must be an object holding an email key; the value is taken with stringValue().
 */
public fun parse_EV_ProfileEmailVerificationRequest(json: JsonElement, context: CallContext): circlet.client.api.EV_ProfileEmailVerificationRequest {
    val p0 = json.asObject().get("email")!!.asValue().stringValue()
    val result = circlet.client.api.EV_ProfileEmailVerificationRequest(p0)
    return result
}

public fun jsonify_EV_ProfileVerifiedEmail(value: circlet.client.api.EV_ProfileVerifiedEmail, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("email", value.email)
}

/**
 * Mirrors parse_EV_ProfileEmailVerificationRequest. The two types share a JSON shape, so the JSON
 * alone does not tell them apart; the caller chooses which parser to use.
 */
public fun parse_EV_ProfileVerifiedEmail(json: JsonElement, context: CallContext): circlet.client.api.EV_ProfileVerifiedEmail {
    val p0 = json.asObject().get("email")!!.asValue().stringValue()
    val result = circlet.client.api.EV_ProfileVerifiedEmail(p0)
    return result
}

/**
 * A null attachments list is omitted, whereas an empty list is still written as []. The two cases
 * therefore stay distinct after parsing: a missing key gives null, and [] gives an empty list.
 */
public fun jsonify_EditMessage(value: circlet.client.api.EditMessage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.attachments?.let {
        __builder.putValue("attachments") {
            jsonify_List_Attachment(it, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("text", value.text)
}

/**
 * Constructor order is text, id, attachments. attachments goes through
 * parse_ListNullable_Attachment only when the key exists, so that function never sees a missing
 * key.
 */
public fun parse_EditMessage(json: JsonElement, context: CallContext): circlet.client.api.EditMessage {
    val p0 = json.asObject().get("text")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("attachments")?.let { parse_ListNullable_Attachment(it, context) }
    val result = circlet.client.api.EditMessage(p0, p1, p2)
    return result
}

/**
 * Only the registry path exists for this result type here. The JSON object is handed over whole
 * and the registry picks the concrete class.
 */
public fun parse_EmailVerificationResult(json: JsonElement, context: CallContext): circlet.client.api.EmailVerificationResult {
    return context.registry.deserialize<circlet.client.api.EmailVerificationResult>(json.asObject(), context)
}

/**
 * The type definition is just its list of allowed values, always written as an array, possibly
 * empty.
 */
public fun jsonify_EnumCFType(value: circlet.client.api.fields.type.EnumCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("values") {
        jsonify_List_EnumValueData(value.values, this, __registry)
    }
}

/**
 * values is required. An object without it throws at the !!, and an empty array yields a type with
 * no values.
 */
public fun parse_EnumCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.EnumCFType {
    val p0 = json.asObject().get("values")!!.let { parse_List_EnumValueData(it, context) }
    val result = circlet.client.api.fields.type.EnumCFType(p0)
    return result
}

/**
 * A null value writes no key, leaving an empty object. parse_EnumCFValue maps that empty object
 * back to EnumCFValue(null).
 */
public fun jsonify_EnumCFValue(value: circlet.client.api.fields.type.EnumCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.value?.let {
        __builder.putValue("value") {
            value {
                jsonify_EnumValueData(it, this, __registry)
            }
        }
    }
}

/**
 * The nested value, when present, must be a full EnumValueData object with at least its value key.
 */
public fun parse_EnumCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.EnumCFValue {
    val p0 = json.asObject().get("value")?.let { parse_EnumValueData(it, context) }
    val result = circlet.client.api.fields.type.EnumCFValue(p0)
    return result
}

/**
 * Same JSON shape as EnumCFType, one values array. The two types are told apart only by which
 * parser the caller picks.
 */
public fun jsonify_EnumListCFType(value: circlet.client.api.fields.type.EnumListCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("values") {
        jsonify_List_EnumValueData(value.values, this, __registry)
    }
}

public fun parse_EnumListCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.EnumListCFType {
    val p0 = json.asObject().get("values")!!.let { parse_List_EnumValueData(it, context) }
    val result = circlet.client.api.fields.type.EnumListCFType(p0)
    return result
}

/**
 * Writes the selected entries as an array, which is always present even when the selection is
 * empty.
 */
public fun jsonify_EnumListCFValue(value: circlet.client.api.fields.type.EnumListCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("values") {
        jsonify_List_EnumValueData(value.values, this, __registry)
    }
}

/**
 * values is required here, unlike EnumCFValue.value, so an empty selection has to arrive as []
 * rather than as a missing key.
 */
public fun parse_EnumListCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.EnumListCFValue {
    val p0 = json.asObject().get("values")!!.let { parse_List_EnumValueData(it, context) }
    val result = circlet.client.api.fields.type.EnumListCFValue(p0)
    return result
}

/**
 * id is optional and value is required. Example: an entry with id null and value "x" is written as
 * {"value":"x"}, and parse_EnumValueData returns EnumValueData(null, "x").
 */
public fun jsonify_EnumValueData(value: circlet.client.api.fields.EnumValueData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.id?.let {
        __builder.put("id", it)
    }
    __builder.put("value", value.value)
}

/**
 * Constructor order is id then value. A missing id gives null, while a missing value throws at the
 * !!.
 */
public fun parse_EnumValueData(json: JsonElement, context: CallContext): circlet.client.api.fields.EnumValueData {
    val p0 = json.asObject().get("id")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("value")!!.asValue().stringValue()
    val result = circlet.client.api.fields.EnumValueData(p0, p1)
    return result
}

/**
 * Writes the enum constant's name as a bare string into the value slot. Renaming a constant
 * changes the wire format, and previously written data that uses the old name then fails in
 * parse_EventParticipationStatus, because that function looks names up with valueOf.
 */
public fun jsonify_EventParticipationStatus(value: circlet.common.meetings.EventParticipationStatus, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * valueOf matches the exact, case-sensitive constant name. Any other string throws
 * IllegalArgumentException, and a non-primitive element fails earlier, in asValue().
 */
public fun parse_EventParticipationStatus(json: JsonElement, context: CallContext): circlet.common.meetings.EventParticipationStatus {
    return circlet.common.meetings.EventParticipationStatus.valueOf(json.asValue().stringValue())
}

/**
 * Two required strings. The parser reads key before displayName to match the constructor.
 */
public fun jsonify_ExtendedType(value: circlet.platform.api.customFields.ExtendedType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("displayName", value.displayName)
    __builder.put("key", value.key)
}

public fun parse_ExtendedType(json: JsonElement, context: CallContext): circlet.platform.api.customFields.ExtendedType {
    val p0 = json.asObject().get("key")!!.asValue().stringValue()
    val p1 = json.asObject().get("displayName")!!.asValue().stringValue()
    val result = circlet.platform.api.customFields.ExtendedType(p0, p1)
    return result
}

/**
 * Both key and value are plain strings; there is no typed value here.
 */
public fun jsonify_ExtensionActionArgument(value: circlet.client.api.ExtensionActionArgument, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", value.key)
    __builder.put("value", value.value)
}

public fun parse_ExtensionActionArgument(json: JsonElement, context: CallContext): circlet.client.api.ExtensionActionArgument {
    val p0 = json.asObject().get("key")!!.asValue().stringValue()
    val p1 = json.asObject().get("value")!!.asValue().stringValue()
    val result = circlet.client.api.ExtensionActionArgument(p0, p1)
    return result
}

/**
 * context is a list of key/value arguments and parameters a list of parameter definitions. Both
 * are always written as arrays.
 */
public fun jsonify_ExtensionActionDefinition(value: circlet.client.api.ExtensionActionDefinition, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("context") {
        jsonify_List_ExtensionActionArgument(value.context, this, __registry)
    }
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    __builder.putValue("parameters") {
        jsonify_List_ExtensionActionParameter(value.parameters, this, __registry)
    }
}

public fun parse_ExtensionActionDefinition(json: JsonElement, context: CallContext): circlet.client.api.ExtensionActionDefinition {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    // The JSON key "context" read here is unrelated to the CallContext parameter that is also
    // named context; the parameter is only passed on to the list parser.
    val p2 = json.asObject().get("context")!!.let { parse_List_ExtensionActionArgument(it, context) }
    val p3 = json.asObject().get("parameters")!!.let { parse_List_ExtensionActionParameter(it, context) }
    val result = circlet.client.api.ExtensionActionDefinition(p0, p1, p2, p3)
    return result
}

/**
 * defaultValue is written only when non-null. required is always written as a boolean, and type
 * goes directly into the value slot through jsonify_CustomActionParameterType.
 */
public fun jsonify_ExtensionActionParameter(value: circlet.client.api.ExtensionActionParameter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.defaultValue?.let {
        __builder.put("defaultValue", it)
    }
    __builder.put("key", value.key)
    __builder.put("name", value.name)
    __builder.put("required", value.required)
    __builder.putValue("type") {
        jsonify_CustomActionParameterType(value.type, this, __registry)
    }
}

/**
 * Constructor order is key, name, type, required, defaultValue. defaultValue is the only optional
 * key, and a missing one becomes null.
 */
public fun parse_ExtensionActionParameter(json: JsonElement, context: CallContext): circlet.client.api.ExtensionActionParameter {
    val p0 = json.asObject().get("key")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("type")!!.let { parse_CustomActionParameterType(it, context) }
    val p3 = json.asObject().get("required")!!.asValue().boolValue()
    val p4 = json.asObject().get("defaultValue")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.ExtensionActionParameter(p0, p1, p2, p3, p4)
    return result
}

/**
 * id and the arguments array are always written, and the array may be empty.
 */
public fun jsonify_ExtensionActionRequest(value: circlet.client.api.ExtensionActionRequest, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("arguments") {
        jsonify_List_ExtensionActionArgument(value.arguments, this, __registry)
    }
    __builder.put("id", value.id)
}

/**
 * The result type is resolved by the registry from the JSON object.
 */
public fun parse_ExtensionActionResult(json: JsonElement, context: CallContext): circlet.client.api.ExtensionActionResult {
    return context.registry.deserialize<circlet.client.api.ExtensionActionResult>(json.asObject(), context)
}

/**
 * comments is a nullable array and is skipped when null. snippets is always written. date is a
 * KDateTime object nested through value { }, and author is a reference written straight into the
 * value slot.
 */
public fun jsonify_FTS_Blog(value: circlet.client.api.FTS_Blog, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("author") {
        jsonify_Ref_TD_MemberProfile(value.author, this, __registry)
    }
    value.comments?.let {
        __builder.putValue("comments") {
            jsonify_Array_FTS_BlogComment(it, this, __registry)
        }
    }
    __builder.putValue("date") {
        value {
            jsonify_KDateTime(value.date, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.putValue("snippets") {
        jsonify_Array_FTS_Snippet(value.snippets, this, __registry)
    }
    __builder.put("title", value.title)
}

/**
 * Six constructor arguments: id, title, author, date, snippets, comments. Only comments may be
 * absent.
 */
public fun parse_FTS_Blog(json: JsonElement, context: CallContext): circlet.client.api.FTS_Blog {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("date")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("snippets")!!.let { parse_Array_FTS_Snippet(it, context) }
    val p5 = json.asObject().get("comments")?.let { parse_Array_FTS_BlogComment(it, context) }
    val result = circlet.client.api.FTS_Blog(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * The snippets of a comment are plain strings (Array_String), unlike FTS_Blog, whose snippets are
 * FTS_Snippet objects.
 */
public fun jsonify_FTS_BlogComment(value: circlet.client.api.FTS_BlogComment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("author") {
        jsonify_Ref_TD_MemberProfile(value.author, this, __registry)
    }
    __builder.putValue("date") {
        value {
            jsonify_KDateTime(value.date, this, __registry)
        }
    }
    __builder.putValue("snippets") {
        jsonify_Array_String(value.snippets, this, __registry)
    }
}

/**
 * author, date and snippets are all required, so an object missing any of them throws at the !!.
 */
public fun parse_FTS_BlogComment(json: JsonElement, context: CallContext): circlet.client.api.FTS_BlogComment {
    val p0 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("date")!!.let { parse_KDateTime(it, context) }
    val p2 = json.asObject().get("snippets")!!.let { parse_Array_String(it, context) }
    val result = circlet.client.api.FTS_BlogComment(p0, p1, p2)
    return result
}

/**
 * Same layout as jsonify_FTS_Blog without the comments key.
 */
public fun jsonify_FTS_Draft(value: circlet.client.api.FTS_Draft, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("author") {
        jsonify_Ref_TD_MemberProfile(value.author, this, __registry)
    }
    __builder.putValue("date") {
        value {
            jsonify_KDateTime(value.date, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.putValue("snippets") {
        jsonify_Array_FTS_Snippet(value.snippets, this, __registry)
    }
    __builder.put("title", value.title)
}

/**
 * Five required keys in constructor order id, title, author, date, snippets.
 */
public fun parse_FTS_Draft(json: JsonElement, context: CallContext): circlet.client.api.FTS_Draft {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("date")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("snippets")!!.let { parse_Array_FTS_Snippet(it, context) }
    val result = circlet.client.api.FTS_Draft(p0, p1, p2, p3, p4)
    return result
}

/**
 * profile is a full FTS_User object nested through value { }, and member is a reference. Both
 * describe the same hit but are stored separately.
 */
public fun jsonify_FTS_Profile(value: circlet.client.api.FTS_Profile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("member") {
        jsonify_Ref_TD_MemberProfile(value.member, this, __registry)
    }
    __builder.putValue("profile") {
        value {
            jsonify_FTS_User(value.profile, this, __registry)
        }
    }
    __builder.putValue("snippets") {
        jsonify_Array_FTS_Snippet(value.snippets, this, __registry)
    }
}

/**
 * Constructor order is profile, snippets, member, and all three keys are required.
 */
public fun parse_FTS_Profile(json: JsonElement, context: CallContext): circlet.client.api.FTS_Profile {
    val p0 = json.asObject().get("profile")!!.let { parse_FTS_User(it, context) }
    val p1 = json.asObject().get("snippets")!!.let { parse_Array_FTS_Snippet(it, context) }
    val p2 = json.asObject().get("member")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.FTS_Profile(p0, p1, p2)
    return result
}

/**
 * field is a single string naming where the match was found, and snippet is an array of strings.
 */
public fun jsonify_FTS_Snippet(value: circlet.client.api.FTS_Snippet, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("field", value.field)
    __builder.putValue("snippet") {
        jsonify_Array_String(value.snippet, this, __registry)
    }
}

/**
 * Example: {"field":"f","snippet":["a","b"]} gives FTS_Snippet("f", ["a","b"]) as parsed by
 * parse_Array_String.
 */
public fun parse_FTS_Snippet(json: JsonElement, context: CallContext): circlet.client.api.FTS_Snippet {
    val p0 = json.asObject().get("field")!!.asValue().stringValue()
    val p1 = json.asObject().get("snippet")!!.let { parse_Array_String(it, context) }
    val result = circlet.client.api.FTS_Snippet(p0, p1)
    return result
}

/**
 * description is omitted when null; id, name and snippets are always written.
 */
public fun jsonify_FTS_Team(value: circlet.client.api.FTS_Team, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.description?.let {
        __builder.put("description", it)
    }
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    __builder.putValue("snippets") {
        jsonify_Array_FTS_Snippet(value.snippets, this, __registry)
    }
}

/**
 * Constructor order is id, name, description, snippets, and description is the only optional key.
 */
public fun parse_FTS_Team(json: JsonElement, context: CallContext): circlet.client.api.FTS_Team {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p3 = json.asObject().get("snippets")!!.let { parse_Array_FTS_Snippet(it, context) }
    val result = circlet.client.api.FTS_Team(p0, p1, p2, p3)
    return result
}

/**
 * notAMember is a nullable Boolean. null omits the key, so after a round trip null stays null and
 * does not become false. languages is an array of TD_ProfileName, while name is a single
 * TD_ProfileName object.
 */
public fun jsonify_FTS_User(value: circlet.client.api.FTS_User, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.avatar?.let {
        __builder.put("avatar", it)
    }
    __builder.put("id", value.id)
    __builder.putValue("languages") {
        jsonify_Array_TD_ProfileName(value.languages, this, __registry)
    }
    __builder.putValue("name") {
        value {
            jsonify_TD_ProfileName(value.name, this, __registry)
        }
    }
    value.notAMember?.let {
        __builder.put("notAMember", it)
    }
    __builder.put("username", value.username)
}

/**
 * Six constructor arguments. avatar and notAMember may be absent; id, username, name and languages
 * are required.
 */
public fun parse_FTS_User(json: JsonElement, context: CallContext): circlet.client.api.FTS_User {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("username")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.let { parse_TD_ProfileName(it, context) }
    val p3 = json.asObject().get("avatar")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("languages")!!.let { parse_Array_TD_ProfileName(it, context) }
    val p5 = json.asObject().get("notAMember")?.let { it.asValue().boolValue() }
    val result = circlet.client.api.FTS_User(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Two required strings; the parser reads name before description.
 */
public fun jsonify_FeatureFlag(value: circlet.common.permissions.FeatureFlag, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("description", value.description)
    __builder.put("name", value.name)
}

public fun parse_FeatureFlag(json: JsonElement, context: CallContext): circlet.common.permissions.FeatureFlag {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("description")!!.asValue().stringValue()
    val result = circlet.common.permissions.FeatureFlag(p0, p1)
    return result
}

/**
 * Polymorphic writer using the className-then-registry shape.
 */
public fun jsonify_FeatureFlagNotEditableReason(value: circlet.client.api.FeatureFlagNotEditableReason, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Reads the reason through tryDeserialize, whose nullable result lets the registry decline to
 * produce a reason. asObject() still requires a JSON object.
 */
public fun parse_FeatureFlagNotEditableReasonNullable(json: JsonElement, context: CallContext): circlet.client.api.FeatureFlagNotEditableReason? {
    return context.registry.tryDeserialize<circlet.client.api.FeatureFlagNotEditableReason>(json.asObject(), context)
}

/**
 * Both lists are always written, even when empty. flag is a nested FeatureFlag object, and the two
 * booleans are written as plain values.
 */
public fun jsonify_FeatureFlagSetting(value: circlet.client.api.FeatureFlagSetting, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("enabledForEverybody", value.enabledForEverybody)
    __builder.putValue("enabledForProfiles") {
        jsonify_List_Ref_TD_MemberProfile(value.enabledForProfiles, this, __registry)
    }
    __builder.putValue("enabledForTeams") {
        jsonify_List_Ref_TD_Team(value.enabledForTeams, this, __registry)
    }
    __builder.putValue("flag") {
        value {
            jsonify_FeatureFlag(value.flag, this, __registry)
        }
    }
    __builder.put("selfEditable", value.selfEditable)
}

/**
 * Constructor order is flag, enabledForEverybody, enabledForTeams, enabledForProfiles,
 * selfEditable, and all five keys are required.
 */
public fun parse_FeatureFlagSetting(json: JsonElement, context: CallContext): circlet.client.api.FeatureFlagSetting {
    val p0 = json.asObject().get("flag")!!.let { parse_FeatureFlag(it, context) }
    val p1 = json.asObject().get("enabledForEverybody")!!.asValue().boolValue()
    val p2 = json.asObject().get("enabledForTeams")!!.let { parse_List_Ref_TD_Team(it, context) }
    val p3 = json.asObject().get("enabledForProfiles")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val p4 = json.asObject().get("selfEditable")!!.asValue().boolValue()
    val result = circlet.client.api.FeatureFlagSetting(p0, p1, p2, p3, p4)
    return result
}

/**
 * Enum read by exact constant name; an unknown name throws IllegalArgumentException.
 */
public fun parse_FetchStatus(json: JsonElement, context: CallContext): circlet.client.api.FetchStatus {
    return circlet.client.api.FetchStatus.valueOf(json.asValue().stringValue())
}

/**
 * sizeBytes is a Long and is written as a JSON number.
 */
public fun jsonify_FileAttachment(value: circlet.client.api.FileAttachment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("filename", value.filename)
    __builder.put("id", value.id)
    __builder.put("sizeBytes", value.sizeBytes)
}

/**
 * sizeBytes is read with longValue(), so sizes beyond the Int range survive. Example:
 * {"id":"a","sizeBytes":3000000000,"filename":"f"} gives FileAttachment("a", 3000000000, "f").
 */
public fun parse_FileAttachment(json: JsonElement, context: CallContext): circlet.client.api.FileAttachment {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("sizeBytes")!!.asValue().longValue()
    val p2 = json.asObject().get("filename")!!.asValue().stringValue()
    val result = circlet.client.api.FileAttachment(p0, p1, p2)
    return result
}

/**
 * lines is an array of CodeLine. type is written as the enum name through jsonify_GitFileType into
 * the value slot.
 */
public fun jsonify_FileContent(value: circlet.client.api.FileContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("lines") {
        jsonify_List_CodeLine(value.lines, this, __registry)
    }
    __builder.putValue("type") {
        jsonify_GitFileType(value.type, this, __registry)
    }
}

/**
 * type is read before lines to match the constructor; both are required.
 */
public fun parse_FileContent(json: JsonElement, context: CallContext): circlet.client.api.FileContent {
    val p0 = json.asObject().get("type")!!.let { parse_GitFileType(it, context) }
    val p1 = json.asObject().get("lines")!!.let { parse_List_CodeLine(it, context) }
    val result = circlet.client.api.FileContent(p0, p1)
    return result
}

/**
 * Two required booleans followed by a required owners list; each owner is parsed with
 * parse_Contributor.
 */
public fun parse_FileMeta(json: JsonElement, context: CallContext): circlet.client.api.FileMeta {
    val p0 = json.asObject().get("binaryExtension")!!.asValue().boolValue()
    val p1 = json.asObject().get("previewSupported")!!.asValue().boolValue()
    val p2 = json.asObject().get("owners")!!.let { parse_List_Contributor(it, context) }
    val result = circlet.client.api.FileMeta(p0, p1, p2)
    return result
}

/**
 * count is a nested object written by jsonify_Counter, and name is skipped when null.
 */
public fun jsonify_FileWithCount(value: circlet.client.api.FileWithCount, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("count") {
        value {
            jsonify_Counter(value.count, this, __registry)
        }
    }
    value.name?.let {
        __builder.put("name", it)
    }
}

/**
 * A missing name gives FileWithCount(null, count), while a missing count throws.
 */
public fun parse_FileWithCount(json: JsonElement, context: CallContext): circlet.client.api.FileWithCount {
    val p0 = json.asObject().get("name")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("count")!!.let { parse_Counter(it, context) }
    val result = circlet.client.api.FileWithCount(p0, p1)
    return result
}

/**
 * All five digests are plain strings and always written.
 */
public fun jsonify_Fingerprint(value: circlet.client.api.Fingerprint, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("md5", value.md5)
    __builder.put("sha1", value.sha1)
    __builder.put("sha256", value.sha256)
    __builder.put("sha384", value.sha384)
    __builder.put("sha512", value.sha512)
}

/**
 * Every digest key is required, so an object missing any one of them throws at its !!.
 */
public fun parse_Fingerprint(json: JsonElement, context: CallContext): circlet.client.api.Fingerprint {
    val p0 = json.asObject().get("md5")!!.asValue().stringValue()
    val p1 = json.asObject().get("sha1")!!.asValue().stringValue()
    val p2 = json.asObject().get("sha256")!!.asValue().stringValue()
    val p3 = json.asObject().get("sha384")!!.asValue().stringValue()
    val p4 = json.asObject().get("sha512")!!.asValue().stringValue()
    val result = circlet.client.api.Fingerprint(p0, p1, p2, p3, p4)
    return result
}

/**
 * Enum written as its constant name; parse_FulfillmentStatus reverses this with valueOf.
 */
public fun jsonify_FulfillmentStatus(value: circlet.client.api.FulfillmentStatus, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_FulfillmentStatus(json: JsonElement, context: CallContext): circlet.client.api.FulfillmentStatus {
    return circlet.client.api.FulfillmentStatus.valueOf(json.asValue().stringValue())
}

/**
 * Enum written as its constant name into the value slot.
 */
public fun jsonify_Gender(value: circlet.common.people.Gender, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_Gender(json: JsonElement, context: CallContext): circlet.common.people.Gender {
    return circlet.common.people.Gender.valueOf(json.asValue().stringValue())
}

/**
 * title is always written; description and image appear only when non-null.
 */
public fun jsonify_GeneralPageHtmlMetadata(value: circlet.client.api.GeneralPageHtmlMetadata, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.description?.let {
        __builder.put("description", it)
    }
    value.image?.let {
        __builder.put("image", it)
    }
    __builder.put("title", value.title)
}

/**
 * Example: {"title":"t"} gives GeneralPageHtmlMetadata("t", null, null).
 */
public fun parse_GeneralPageHtmlMetadata(json: JsonElement, context: CallContext): circlet.client.api.GeneralPageHtmlMetadata {
    val p0 = json.asObject().get("title")!!.asValue().stringValue()
    val p1 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("image")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.GeneralPageHtmlMetadata(p0, p1, p2)
    return result
}

/**
 * commit is a full GitCommitInfo object, so every annotated section repeats the whole commit data
 * rather than a reference. startLine and lineCount are ints.
 */
public fun jsonify_GitAnnotateSection(value: circlet.client.api.GitAnnotateSection, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("commit") {
        value {
            jsonify_GitCommitInfo(value.commit, this, __registry)
        }
    }
    __builder.put("lineCount", value.lineCount)
    __builder.put("path", value.path)
    __builder.put("startLine", value.startLine)
}

/**
 * Constructor order is startLine, lineCount, commit, path. Both numbers are read with intValue().
 */
public fun parse_GitAnnotateSection(json: JsonElement, context: CallContext): circlet.client.api.GitAnnotateSection {
    val p0 = json.asObject().get("startLine")!!.asValue().intValue()
    val p1 = json.asObject().get("lineCount")!!.asValue().intValue()
    val p2 = json.asObject().get("commit")!!.let { parse_GitCommitInfo(it, context) }
    val p3 = json.asObject().get("path")!!.asValue().stringValue()
    val result = circlet.client.api.GitAnnotateSection(p0, p1, p2, p3)
    return result
}

/**
 * Two required strings, read in the order name, email.
 */
public fun jsonify_GitAuthorInfo(value: circlet.client.api.GitAuthorInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("email", value.email)
    __builder.put("name", value.name)
}

public fun parse_GitAuthorInfo(json: JsonElement, context: CallContext): circlet.client.api.GitAuthorInfo {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("email")!!.asValue().stringValue()
    val result = circlet.client.api.GitAuthorInfo(p0, p1)
    return result
}

/**
 * patterns is always an array of strings, and type goes into the value slot as an enum name.
 */
public fun jsonify_GitBranchFilter(value: circlet.client.api.GitBranchFilter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("patterns") {
        jsonify_List_String(value.patterns, this, __registry)
    }
    __builder.putValue("type") {
        jsonify_GitBranchFilterType(value.type, this, __registry)
    }
}

/**
 * Enum written as its constant name.
 */
public fun jsonify_GitBranchFilterType(value: circlet.client.api.GitBranchFilterType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * total is written separately from the branches array, so the two values need not be equal.
 */
public fun jsonify_GitBranchList(value: circlet.client.api.GitBranchList, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("branches") {
        jsonify_List_BranchInfo(value.branches, this, __registry)
    }
    __builder.put("total", value.total)
}

/**
 * Constructor order is total then branches, and both keys are required.
 */
public fun parse_GitBranchList(json: JsonElement, context: CallContext): circlet.client.api.GitBranchList {
    val p0 = json.asObject().get("total")!!.asValue().intValue()
    val p1 = json.asObject().get("branches")!!.let { parse_List_BranchInfo(it, context) }
    val result = circlet.client.api.GitBranchList(p0, p1)
    return result
}

/**
 * old and new are each optional GitFile objects and are omitted when null, so an entry may carry
 * either side or both. changeType and revision are always written.
 */
public fun jsonify_GitCommitChange(value: circlet.client.api.GitCommitChange, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") {
        jsonify_GitCommitChangeType(value.changeType, this, __registry)
    }
    value.new?.let {
        __builder.putValue("new") {
            value {
                jsonify_GitFile(it, this, __registry)
            }
        }
    }
    value.old?.let {
        __builder.putValue("old") {
            value {
                jsonify_GitFile(it, this, __registry)
            }
        }
    }
    __builder.put("revision", value.revision)
}

/**
 * Constructor order is changeType, old, new, revision, so old and new are read in the opposite
 * order to the writer's alphabetical new-then-old.
 */
public fun parse_GitCommitChange(json: JsonElement, context: CallContext): circlet.client.api.GitCommitChange {
    val p0 = json.asObject().get("changeType")!!.let { parse_GitCommitChangeType(it, context) }
    val p1 = json.asObject().get("old")?.let { parse_GitFile(it, context) }
    val p2 = json.asObject().get("new")?.let { parse_GitFile(it, context) }
    val p3 = json.asObject().get("revision")!!.asValue().stringValue()
    val result = circlet.client.api.GitCommitChange(p0, p1, p2, p3)
    return result
}

/**
 * Enum written as its constant name; GitCommitChange and GitFileChange both use it.
 */
public fun jsonify_GitCommitChangeType(value: circlet.client.api.GitCommitChangeType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_GitCommitChangeType(json: JsonElement, context: CallContext): circlet.client.api.GitCommitChangeType {
    return circlet.client.api.GitCommitChangeType.valueOf(json.asValue().stringValue())
}

/**
 * changes is a required array, and overflow is a required boolean read with boolValue().
 */
public fun parse_GitCommitChanges(json: JsonElement, context: CallContext): circlet.client.api.GitCommitChanges {
    val p0 = json.asObject().get("changes")!!.let { parse_List_GitCommitChange(it, context) }
    val p1 = json.asObject().get("overflow")!!.asValue().boolValue()
    val result = circlet.client.api.GitCommitChanges(p0, p1)
    return result
}

/**
 * authorDate and commitDate are raw Long numbers written with put, not KDateTime objects. author
 * and committer are nested objects. parents, tags and branches are always written as arrays, and
 * authorProfile is skipped when null.
 */
public fun jsonify_GitCommitInfo(value: circlet.client.api.GitCommitInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("author") {
        value {
            jsonify_GitAuthorInfo(value.author, this, __registry)
        }
    }
    __builder.put("authorDate", value.authorDate)
    value.authorProfile?.let {
        __builder.putValue("authorProfile") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    __builder.putValue("branches") {
        jsonify_List_BranchInfo(value.branches, this, __registry)
    }
    __builder.put("commitDate", value.commitDate)
    __builder.putValue("committer") {
        value {
            jsonify_GitAuthorInfo(value.committer, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("message", value.message)
    __builder.putValue("parents") {
        jsonify_List_String(value.parents, this, __registry)
    }
    __builder.put("repositoryName", value.repositoryName)
    __builder.putValue("tags") {
        jsonify_List_String(value.tags, this, __registry)
    }
}

/**
 * Eleven constructor arguments in the order id, repositoryName, message, authorDate, commitDate,
 * author, committer, authorProfile, parents, tags, branches. Only authorProfile may be missing.
 * Both dates are read with longValue().
 */
public fun parse_GitCommitInfo(json: JsonElement, context: CallContext): circlet.client.api.GitCommitInfo {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("repositoryName")!!.asValue().stringValue()
    val p2 = json.asObject().get("message")!!.asValue().stringValue()
    val p3 = json.asObject().get("authorDate")!!.asValue().longValue()
    val p4 = json.asObject().get("commitDate")!!.asValue().longValue()
    val p5 = json.asObject().get("author")!!.let { parse_GitAuthorInfo(it, context) }
    val p6 = json.asObject().get("committer")!!.let { parse_GitAuthorInfo(it, context) }
    val p7 = json.asObject().get("authorProfile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val p8 = json.asObject().get("parents")!!.let { parse_List_String(it, context) }
    val p9 = json.asObject().get("tags")!!.let { parse_List_String(it, context) }
    val p10 = json.asObject().get("branches")!!.let { parse_List_BranchInfo(it, context) }
    val result = circlet.client.api.GitCommitInfo(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
    return result
}

/**
 * author and email are plain strings here, not a GitAuthorInfo object; profile is an optional
 * reference.
 */
public fun jsonify_GitCommitterProfile(value: circlet.client.api.GitCommitterProfile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", value.author)
    __builder.put("email", value.email)
    value.profile?.let {
        __builder.putValue("profile") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
}

/**
 * A missing profile key gives null; a present one goes through the nullable reference parser.
 */
public fun parse_GitCommitterProfile(json: JsonElement, context: CallContext): circlet.client.api.GitCommitterProfile {
    val p0 = json.asObject().get("author")!!.asValue().stringValue()
    val p1 = json.asObject().get("email")!!.asValue().stringValue()
    val p2 = json.asObject().get("profile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val result = circlet.client.api.GitCommitterProfile(p0, p1, p2)
    return result
}

/**
 * added and deleted are ints, always written.
 */
public fun jsonify_GitDiffSize(value: circlet.client.api.GitDiffSize, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("added", value.added)
    __builder.put("deleted", value.deleted)
}

/**
 * Example: {"added":3,"deleted":1} gives GitDiffSize(3, 1); both keys are required.
 */
public fun parse_GitDiffSize(json: JsonElement, context: CallContext): circlet.client.api.GitDiffSize {
    val p0 = json.asObject().get("added")!!.asValue().intValue()
    val p1 = json.asObject().get("deleted")!!.asValue().intValue()
    val result = circlet.client.api.GitDiffSize(p0, p1)
    return result
}

public fun jsonify_GitEntryType(value: circlet.client.api.GitEntryType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_GitEntryType(json: JsonElement, context: CallContext): circlet.client.api.GitEntryType {
    return circlet.client.api.GitEntryType.valueOf(json.asValue().stringValue())
}

/**
 * All four fields are always written, and type is an enum name written through
 * jsonify_GitEntryType.
 */
public fun jsonify_GitFile(value: circlet.client.api.GitFile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("blob", value.blob)
    __builder.put("commit", value.commit)
    __builder.put("path", value.path)
    __builder.putValue("type") {
        jsonify_GitEntryType(value.type, this, __registry)
    }
}

/**
 * Constructor order is commit, path, blob, type, which differs from the alphabetical order of the
 * writer.
 */
public fun parse_GitFile(json: JsonElement, context: CallContext): circlet.client.api.GitFile {
    val p0 = json.asObject().get("commit")!!.asValue().stringValue()
    val p1 = json.asObject().get("path")!!.asValue().stringValue()
    val p2 = json.asObject().get("blob")!!.asValue().stringValue()
    val p3 = json.asObject().get("type")!!.let { parse_GitEntryType(it, context) }
    val result = circlet.client.api.GitFile(p0, p1, p2, p3)
    return result
}

/**
 * Same as jsonify_GitCommitChange without the revision key.
 */
public fun jsonify_GitFileChange(value: circlet.client.api.GitFileChange, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") {
        jsonify_GitCommitChangeType(value.changeType, this, __registry)
    }
    value.new?.let {
        __builder.putValue("new") {
            value {
                jsonify_GitFile(it, this, __registry)
            }
        }
    }
    value.old?.let {
        __builder.putValue("old") {
            value {
                jsonify_GitFile(it, this, __registry)
            }
        }
    }
}

/**
 * changeType is required, and old and new come back as null when their keys are absent.
 */
public fun parse_GitFileChange(json: JsonElement, context: CallContext): circlet.client.api.GitFileChange {
    val p0 = json.asObject().get("changeType")!!.let { parse_GitCommitChangeType(it, context) }
    val p1 = json.asObject().get("old")?.let { parse_GitFile(it, context) }
    val p2 = json.asObject().get("new")?.let { parse_GitFile(it, context) }
    val result = circlet.client.api.GitFileChange(p0, p1, p2)
    return result
}

/**
 * GitFileContent is written through the registry with a className key.
 */
public fun jsonify_GitFileContent(value: circlet.client.api.GitFileContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun jsonify_GitFileType(value: circlet.client.api.GitFileType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_GitFileType(json: JsonElement, context: CallContext): circlet.client.api.GitFileType {
    return circlet.client.api.GitFileType.valueOf(json.asValue().stringValue())
}

public fun jsonify_GitGraphEdgeLineStyle(value: circlet.client.api.GitGraphEdgeLineStyle, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun jsonify_GitGraphEdgeType(value: circlet.client.api.GitGraphEdgeType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * style and type are enum names written into the value slot. color, from, to and hasArrow are
 * written as plain values.
 */
public fun jsonify_GitGraphLayoutEdge(value: circlet.client.api.GitGraphLayoutEdge, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("color", value.color)
    __builder.put("from", value.from)
    __builder.put("hasArrow", value.hasArrow)
    __builder.putValue("style") {
        jsonify_GitGraphEdgeLineStyle(value.style, this, __registry)
    }
    __builder.put("to", value.to)
    __builder.putValue("type") {
        jsonify_GitGraphEdgeType(value.type, this, __registry)
    }
}

/**
 * Two plain values, color and pos.
 */
public fun jsonify_GitGraphLayoutNode(value: circlet.client.api.GitGraphLayoutNode, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("color", value.color)
    __builder.put("pos", value.pos)
}

/**
 * fromHead and toHead are omitted when null. Both file lists and status are always written.
 */
public fun jsonify_GitMergeResult(value: circlet.client.api.GitMergeResult, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("conflictFiles") {
        jsonify_List_GitMergedFile(value.conflictFiles, this, __registry)
    }
    value.fromHead?.let {
        __builder.put("fromHead", it)
    }
    __builder.put("message", value.message)
    __builder.putValue("modifiedFiles") {
        jsonify_List_GitMergedFile(value.modifiedFiles, this, __registry)
    }
    __builder.put("repositoryName", value.repositoryName)
    __builder.put("resultCommitId", value.resultCommitId)
    __builder.putValue("status") {
        jsonify_GitMergeStatus(value.status, this, __registry)
    }
    value.toHead?.let {
        __builder.put("toHead", it)
    }
}

/**
 * Eight constructor arguments starting with fromHead and toHead. Only those two may be missing,
 * and every other key throws at the !! when absent.
 */
public fun parse_GitMergeResult(json: JsonElement, context: CallContext): circlet.client.api.GitMergeResult {
    val p0 = json.asObject().get("fromHead")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("toHead")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("status")!!.let { parse_GitMergeStatus(it, context) }
    val p3 = json.asObject().get("message")!!.asValue().stringValue()
    val p4 = json.asObject().get("resultCommitId")!!.asValue().stringValue()
    val p5 = json.asObject().get("modifiedFiles")!!.let { parse_List_GitMergedFile(it, context) }
    val p6 = json.asObject().get("conflictFiles")!!.let { parse_List_GitMergedFile(it, context) }
    val p7 = json.asObject().get("repositoryName")!!.asValue().stringValue()
    val result = circlet.client.api.GitMergeResult(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

public fun jsonify_GitMergeStatus(value: circlet.client.api.GitMergeStatus, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_GitMergeStatus(json: JsonElement, context: CallContext): circlet.client.api.GitMergeStatus {
    return circlet.client.api.GitMergeStatus.valueOf(json.asValue().stringValue())
}

/**
 * Only name is mandatory. baseId, oldName, sourceId, targetId and diffSize are each written only
 * when non-null, and diffSize is nested as a GitDiffSize object.
 */
public fun jsonify_GitMergedFile(value: circlet.client.api.GitMergedFile, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.baseId?.let {
        __builder.put("baseId", it)
    }
    value.diffSize?.let {
        __builder.putValue("diffSize") {
            value {
                jsonify_GitDiffSize(it, this, __registry)
            }
        }
    }
    __builder.put("name", value.name)
    value.oldName?.let {
        __builder.put("oldName", it)
    }
    value.sourceId?.let {
        __builder.put("sourceId", it)
    }
    value.targetId?.let {
        __builder.put("targetId", it)
    }
}

/**
 * Example: {"name":"a.txt"} gives GitMergedFile("a.txt", null, null, null, null, null).
 * Constructor order is name, oldName, baseId, sourceId, targetId, diffSize.
 */
public fun parse_GitMergedFile(json: JsonElement, context: CallContext): circlet.client.api.GitMergedFile {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("oldName")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("baseId")?.let { it.asValue().stringValue() }
    val p3 = json.asObject().get("sourceId")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("targetId")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("diffSize")?.let { parse_GitDiffSize(it, context) }
    val result = circlet.client.api.GitMergedFile(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * change is optional and commit required. Both are full nested objects, so commit carries the
 * complete GitCommitInfo.
 */
public fun jsonify_GitResolvedCommitChange(value: circlet.client.api.GitResolvedCommitChange, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.change?.let {
        __builder.putValue("change") {
            value {
                jsonify_GitCommitChange(it, this, __registry)
            }
        }
    }
    __builder.putValue("commit") {
        value {
            jsonify_GitCommitInfo(value.commit, this, __registry)
        }
    }
}

/**
 * Constructor order is commit then change, and a missing change yields null.
 */
public fun parse_GitResolvedCommitChange(json: JsonElement, context: CallContext): circlet.client.api.GitResolvedCommitChange {
    val p0 = json.asObject().get("commit")!!.let { parse_GitCommitInfo(it, context) }
    val p1 = json.asObject().get("change")?.let { parse_GitCommitChange(it, context) }
    val result = circlet.client.api.GitResolvedCommitChange(p0, p1)
    return result
}

/**
 * branch and deletedInCommit are optional strings. change and fragment are nested objects, and the
 * two line numbers are ints.
 */
public fun jsonify_GitTextOccurrence(value: circlet.client.api.GitTextOccurrence, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.branch?.let {
        __builder.put("branch", it)
    }
    __builder.putValue("change") {
        value {
            jsonify_GitFileChange(value.change, this, __registry)
        }
    }
    value.deletedInCommit?.let {
        __builder.put("deletedInCommit", it)
    }
    __builder.putValue("fragment") {
        value {
            jsonify_FileContent(value.fragment, this, __registry)
        }
    }
    __builder.put("fragmentOccurrenceLine", value.fragmentOccurrenceLine)
    __builder.put("fragmentStartLine", value.fragmentStartLine)
}

/**
 * Six constructor arguments: change, branch, deletedInCommit, fragment, fragmentStartLine,
 * fragmentOccurrenceLine. The two line keys are read with intValue() and are required.
 */
public fun parse_GitTextOccurrence(json: JsonElement, context: CallContext): circlet.client.api.GitTextOccurrence {
    val p0 = json.asObject().get("change")!!.let { parse_GitFileChange(it, context) }
    val p1 = json.asObject().get("branch")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("deletedInCommit")?.let { it.asValue().stringValue() }
    val p3 = json.asObject().get("fragment")!!.let { parse_FileContent(it, context) }
    val p4 = json.asObject().get("fragmentStartLine")!!.asValue().intValue()
    val p5 = json.asObject().get("fragmentOccurrenceLine")!!.asValue().intValue()
    val result = circlet.client.api.GitTextOccurrence(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * total and documents are separate ints. indexReady is a boolean, and occurrences is an array of
 * GitTextOccurrence objects parsed one by one.
 */
public fun parse_GitTextOccurrences(json: JsonElement, context: CallContext): circlet.client.api.GitTextOccurrences {
    val p0 = json.asObject().get("total")!!.asValue().intValue()
    val p1 = json.asObject().get("documents")!!.asValue().intValue()
    val p2 = json.asObject().get("indexReady")!!.asValue().boolValue()
    val p3 = json.asObject().get("occurrences")!!.let { parse_List_GitTextOccurrence(it, context) }
    val result = circlet.client.api.GitTextOccurrences(p0, p1, p2, p3)
    return result
}

/**
 * projectKey and commit are nested objects written through value { }, while name and repository
 * are plain strings.
 */
public fun jsonify_GoToEverythingBranchDetails(value: circlet.code.api.GoToEverythingBranchDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("commit") {
        value {
            jsonify_GoToEverythingCommitInfo(value.commit, this, __registry)
        }
    }
    __builder.put("name", value.name)
    __builder.putValue("projectKey") {
        value {
            jsonify_ProjectKey(value.projectKey, this, __registry)
        }
    }
    __builder.put("repository", value.repository)
}

/**
 * Constructor order is projectKey, repository, name, commit; all four are required.
 */
public fun parse_GoToEverythingBranchDetails(json: JsonElement, context: CallContext): circlet.code.api.GoToEverythingBranchDetails {
    val p0 = json.asObject().get("projectKey")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("commit")!!.let { parse_GoToEverythingCommitInfo(it, context) }
    val result = circlet.code.api.GoToEverythingBranchDetails(p0, p1, p2, p3)
    return result
}

/**
 * access is written straight into the value slot, channel is a reference and match is a plain
 * number.
 */
public fun jsonify_GoToEverythingChannelData(value: circlet.client.api.GoToEverythingChannelData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("access") {
        jsonify_Access(value.access, this, __registry)
    }
    __builder.putValue("channel") {
        jsonify_Ref_M2ChannelRecord(value.channel, this, __registry)
    }
    __builder.put("match", value.match)
}

/**
 * match is read as an Int first to follow the constructor, and all three keys are required.
 */
public fun parse_GoToEverythingChannelData(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingChannelData {
    val p0 = json.asObject().get("match")!!.asValue().intValue()
    val p1 = json.asObject().get("channel")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p2 = json.asObject().get("access")!!.let { parse_Access(it, context) }
    val result = circlet.client.api.GoToEverythingChannelData(p0, p1, p2)
    return result
}

/**
 * channel is a reference written directly into the value slot, followed by the numeric match.
 */
public fun jsonify_GoToEverythingChannelReaderData(value: circlet.client.api.GoToEverythingChannelReaderData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("channel") {
        jsonify_Ref_M2ChatReader(value.channel, this, __registry)
    }
    __builder.put("match", value.match)
}

public fun parse_GoToEverythingChannelReaderData(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingChannelReaderData {
    val p0 = json.asObject().get("match")!!.asValue().intValue()
    val p1 = json.asObject().get("channel")!!.let { parse_Ref_M2ChatReader(it, context) }
    val result = circlet.client.api.GoToEverythingChannelReaderData(p0, p1)
    return result
}

/**
 * date is a raw Long written with put, and authorProfile is omitted when null.
 */
public fun jsonify_GoToEverythingCommitDetails(value: circlet.code.api.GoToEverythingCommitDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", value.author)
    value.authorProfile?.let {
        __builder.putValue("authorProfile") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    __builder.put("date", value.date)
    __builder.put("message", value.message)
    __builder.putValue("projectKey") {
        value {
            jsonify_ProjectKey(value.projectKey, this, __registry)
        }
    }
    __builder.put("repository", value.repository)
    __builder.put("sha", value.sha)
}

/**
 * Seven constructor arguments. Only authorProfile may be missing, and date is read with
 * longValue().
 */
public fun parse_GoToEverythingCommitDetails(json: JsonElement, context: CallContext): circlet.code.api.GoToEverythingCommitDetails {
    val p0 = json.asObject().get("projectKey")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("sha")!!.asValue().stringValue()
    val p3 = json.asObject().get("message")!!.asValue().stringValue()
    val p4 = json.asObject().get("author")!!.asValue().stringValue()
    val p5 = json.asObject().get("date")!!.asValue().longValue()
    val p6 = json.asObject().get("authorProfile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val result = circlet.code.api.GoToEverythingCommitDetails(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Three plain values; date is a Long, not a KDateTime object.
 */
public fun jsonify_GoToEverythingCommitInfo(value: circlet.code.api.GoToEverythingCommitInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", value.author)
    __builder.put("date", value.date)
    __builder.put("sha", value.sha)
}

/**
 * Constructor order is sha, author, date.
 */
public fun parse_GoToEverythingCommitInfo(json: JsonElement, context: CallContext): circlet.code.api.GoToEverythingCommitInfo {
    val p0 = json.asObject().get("sha")!!.asValue().stringValue()
    val p1 = json.asObject().get("author")!!.asValue().stringValue()
    val p2 = json.asObject().get("date")!!.asValue().longValue()
    val result = circlet.code.api.GoToEverythingCommitInfo(p0, p1, p2)
    return result
}

/**
 * profile is a reference. email, match and starred are plain values and always written.
 */
public fun jsonify_GoToEverythingContactData(value: circlet.client.api.GoToEverythingContactData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("email", value.email)
    __builder.put("match", value.match)
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
    __builder.put("starred", value.starred)
}

/**
 * match is read with intValue() and starred with boolValue(); all four keys are required.
 */
public fun parse_GoToEverythingContactData(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingContactData {
    val p0 = json.asObject().get("match")!!.asValue().intValue()
    val p1 = json.asObject().get("email")!!.asValue().stringValue()
    val p2 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("starred")!!.asValue().boolValue()
    val result = circlet.client.api.GoToEverythingContactData(p0, p1, p2, p3)
    return result
}

/**
 * data is polymorphic: jsonify_GoToEverythingItemDetails puts className and then defers to the
 * registry inside the nested object.
 */
public fun jsonify_GoToEverythingItem(value: circlet.client.api.GoToEverythingItem, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("data") {
        value {
            jsonify_GoToEverythingItemDetails(value.data, this, __registry)
        }
    }
    __builder.put("weight", value.weight)
}

/**
 * weight is read with intValue(), and data is resolved through the registry by
 * parse_GoToEverythingItemDetails.
 */
public fun parse_GoToEverythingItem(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingItem {
    val p0 = json.asObject().get("weight")!!.asValue().intValue()
    val p1 = json.asObject().get("data")!!.let { parse_GoToEverythingItemDetails(it, context) }
    val result = circlet.client.api.GoToEverythingItem(p0, p1)
    return result
}

/**
 * A single required article reference.
 */
public fun parse_GoToEverythingItemArticleDetails(json: JsonElement, context: CallContext): circlet.blogs.api.GoToEverythingItemArticleDetails {
    val p0 = json.asObject().get("article")!!.let { parse_Ref_ArticleRecord(it, context) }
    val result = circlet.blogs.api.GoToEverythingItemArticleDetails(p0)
    return result
}

/**
 * Writer for the polymorphic details inside a GoToEverythingItem. Which subclass fields appear
 * depends on the runtime class of value.
 */
public fun jsonify_GoToEverythingItemDetails(value: circlet.client.api.GoToEverythingItemDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_GoToEverythingItemDetails(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingItemDetails {
    return context.registry.deserialize<circlet.client.api.GoToEverythingItemDetails>(json.asObject(), context)
}

/**
 * date is a Long. Both matched snippets are optional strings, so a hit may carry a text match, a
 * comment match, both or neither.
 */
public fun parse_GoToEverythingItemFtsArticleDetails(json: JsonElement, context: CallContext): circlet.blogs.api.GoToEverythingItemFtsArticleDetails {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("author")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("date")!!.asValue().longValue()
    val p4 = json.asObject().get("matchedTextSnippet")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("matchedCommentSnippet")?.let { it.asValue().stringValue() }
    val result = circlet.blogs.api.GoToEverythingItemFtsArticleDetails(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * project is a full nested PR_Project object. keyMatch, nameMatch and starred are booleans, always
 * written.
 */
public fun jsonify_GoToEverythingItemProjectDetails(value: circlet.client.api.GoToEverythingItemProjectDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("keyMatch", value.keyMatch)
    __builder.put("nameMatch", value.nameMatch)
    __builder.putValue("project") {
        value {
            jsonify_PR_Project(value.project, this, __registry)
        }
    }
    __builder.put("starred", value.starred)
}

/**
 * Constructor order is project, keyMatch, nameMatch, starred; all four keys are required.
 */
public fun parse_GoToEverythingItemProjectDetails(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingItemProjectDetails {
    val p0 = json.asObject().get("project")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("keyMatch")!!.asValue().boolValue()
    val p2 = json.asObject().get("nameMatch")!!.asValue().boolValue()
    val p3 = json.asObject().get("starred")!!.asValue().boolValue()
    val result = circlet.client.api.GoToEverythingItemProjectDetails(p0, p1, p2, p3)
    return result
}

/**
 * projectKey is nested as an object and repository is a plain string.
 */
public fun jsonify_GoToEverythingItemRepositoryDetails(value: circlet.code.api.GoToEverythingItemRepositoryDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("projectKey") {
        value {
            jsonify_ProjectKey(value.projectKey, this, __registry)
        }
    }
    __builder.put("repository", value.repository)
}

public fun parse_GoToEverythingItemRepositoryDetails(json: JsonElement, context: CallContext): circlet.code.api.GoToEverythingItemRepositoryDetails {
    val p0 = json.asObject().get("projectKey")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val result = circlet.code.api.GoToEverythingItemRepositoryDetails(p0, p1)
    return result
}

/**
 * repoRef is a reference; match and starred are plain values.
 */
public fun jsonify_GoToEverythingPackageRepositoryData(value: circlet.client.api.GoToEverythingPackageRepositoryData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("match", value.match)
    __builder.putValue("repoRef") {
        jsonify_Ref_PackageRepository(value.repoRef, this, __registry)
    }
    __builder.put("starred", value.starred)
}

/**
 * Constructor order is repoRef, starred, match, which is neither the writer's key order nor
 * alphabetical.
 */
public fun parse_GoToEverythingPackageRepositoryData(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingPackageRepositoryData {
    val p0 = json.asObject().get("repoRef")!!.let { parse_Ref_PackageRepository(it, context) }
    val p1 = json.asObject().get("starred")!!.asValue().boolValue()
    val p2 = json.asObject().get("match")!!.asValue().intValue()
    val result = circlet.client.api.GoToEverythingPackageRepositoryData(p0, p1, p2)
    return result
}

/**
 * currentAbsence and maxMatchedLanguageName are omitted when null. membership and profile are
 * references and always written, and maxMatchedUsername is a boolean.
 */
public fun jsonify_GoToEverythingProfileData(value: circlet.client.api.GoToEverythingProfileData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.currentAbsence?.let {
        __builder.putValue("currentAbsence") {
            jsonify_Ref_AbsenceRecord(it, this, __registry)
        }
    }
    __builder.put("match", value.match)
    value.maxMatchedLanguageName?.let {
        __builder.putValue("maxMatchedLanguageName") {
            value {
                jsonify_TD_ProfileLanguage(it, this, __registry)
            }
        }
    }
    __builder.put("maxMatchedUsername", value.maxMatchedUsername)
    __builder.putValue("membership") {
        jsonify_Ref_ProfileMembershipRecord(value.membership, this, __registry)
    }
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
    __builder.put("starred", value.starred)
}

/**
 * Seven constructor arguments. currentAbsence is read with the nullable reference parser, and
 * maxMatchedLanguageName as a TD_ProfileLanguage object.
 */
public fun parse_GoToEverythingProfileData(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingProfileData {
    val p0 = json.asObject().get("match")!!.asValue().intValue()
    val p1 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p2 = json.asObject().get("membership")!!.let { parse_Ref_ProfileMembershipRecord(it, context) }
    val p3 = json.asObject().get("maxMatchedLanguageName")?.let { parse_TD_ProfileLanguage(it, context) }
    val p4 = json.asObject().get("maxMatchedUsername")!!.asValue().boolValue()
    val p5 = json.asObject().get("currentAbsence")?.let { parse_RefNullable_AbsenceRecord(it, context) }
    val p6 = json.asObject().get("starred")!!.asValue().boolValue()
    val result = circlet.client.api.GoToEverythingProfileData(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * A single required reference to a service.
 */
public fun jsonify_GoToEverythingServiceDetails(value: circlet.client.api.GoToEverythingServiceDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("serviceRef") {
        jsonify_Ref_ES_Service(value.serviceRef, this, __registry)
    }
}

public fun parse_GoToEverythingServiceDetails(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingServiceDetails {
    val p0 = json.asObject().get("serviceRef")!!.let { parse_Ref_ES_Service(it, context) }
    val result = circlet.client.api.GoToEverythingServiceDetails(p0)
    return result
}

/**
 * commit, file and projectKey are each nested objects, and repository is a plain string.
 */
public fun jsonify_GoToEverythingSourceFileDetails(value: circlet.code.api.GoToEverythingSourceFileDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("commit") {
        value {
            jsonify_GoToEverythingCommitInfo(value.commit, this, __registry)
        }
    }
    __builder.putValue("file") {
        value {
            jsonify_GitFile(value.file, this, __registry)
        }
    }
    __builder.putValue("projectKey") {
        value {
            jsonify_ProjectKey(value.projectKey, this, __registry)
        }
    }
    __builder.put("repository", value.repository)
}

/**
 * Constructor order is projectKey, repository, commit, file; all four are required.
 */
public fun parse_GoToEverythingSourceFileDetails(json: JsonElement, context: CallContext): circlet.code.api.GoToEverythingSourceFileDetails {
    val p0 = json.asObject().get("projectKey")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("commit")!!.let { parse_GoToEverythingCommitInfo(it, context) }
    val p3 = json.asObject().get("file")!!.let { parse_GitFile(it, context) }
    val result = circlet.code.api.GoToEverythingSourceFileDetails(p0, p1, p2, p3)
    return result
}

/**
 * team is a reference; match and starred are plain values.
 */
public fun jsonify_GoToEverythingTeamData(value: circlet.client.api.GoToEverythingTeamData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("match", value.match)
    __builder.put("starred", value.starred)
    __builder.putValue("team") {
        jsonify_Ref_TD_Team(value.team, this, __registry)
    }
}

public fun parse_GoToEverythingTeamData(json: JsonElement, context: CallContext): circlet.client.api.GoToEverythingTeamData {
    val p0 = json.asObject().get("match")!!.asValue().intValue()
    val p1 = json.asObject().get("team")!!.let { parse_Ref_TD_Team(it, context) }
    val p2 = json.asObject().get("starred")!!.asValue().boolValue()
    val result = circlet.client.api.GoToEverythingTeamData(p0, p1, p2)
    return result
}

/**
 * def is polymorphic and is written as className plus registry output inside a nested object; icon
 * is a plain string.
 */
public fun jsonify_GoToPresentableContext(value: circlet.common.GoToPresentableContext, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("def") {
        value {
            jsonify_GotoContextDef(value.def, this, __registry)
        }
    }
    __builder.put("icon", value.icon)
}

public fun parse_GoToPresentableContext(json: JsonElement, context: CallContext): circlet.common.GoToPresentableContext {
    val p0 = json.asObject().get("def")!!.let { parse_GotoContextDef(it, context) }
    val p1 = json.asObject().get("icon")!!.asValue().stringValue()
    val result = circlet.common.GoToPresentableContext(p0, p1)
    return result
}

/**
 * Two plain values, always written.
 */
public fun jsonify_GoToTag(value: circlet.client.api.GoToTag, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hangingOnStart", value.hangingOnStart)
    __builder.put("name", value.name)
}

public fun parse_GoToTag(json: JsonElement, context: CallContext): circlet.client.api.GoToTag {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("hangingOnStart")!!.asValue().boolValue()
    val result = circlet.client.api.GoToTag(p0, p1)
    return result
}

/**
 * batch is a nested object written by jsonify_Batch_GoToEverythingItem, and tag is a plain string.
 */
public fun jsonify_GotoBatchWithTag(value: circlet.client.api.GotoBatchWithTag, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("batch") {
        value {
            jsonify_Batch_GoToEverythingItem(value.batch, this, __registry)
        }
    }
    __builder.put("tag", value.tag)
}

public fun parse_GotoBatchWithTag(json: JsonElement, context: CallContext): circlet.client.api.GotoBatchWithTag {
    val p0 = json.asObject().get("tag")!!.asValue().stringValue()
    val p1 = json.asObject().get("batch")!!.let { parse_Batch_GoToEverythingItem(it, context) }
    val result = circlet.client.api.GotoBatchWithTag(p0, p1)
    return result
}

/**
 * Polymorphic writer using the className-then-registry shape.
 */
public fun jsonify_GotoContextDef(value: circlet.common.GotoContextDef, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_GotoContextDef(json: JsonElement, context: CallContext): circlet.common.GotoContextDef {
    return context.registry.deserialize<circlet.common.GotoContextDef>(json.asObject(), context)
}

/**
 * Enum written as its constant name.
 */
public fun jsonify_GotoContextDefKind(value: circlet.common.GotoContextDefKind, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_GotoContextDefKind(json: JsonElement, context: CallContext): circlet.common.GotoContextDefKind {
    return circlet.common.GotoContextDefKind.valueOf(json.asValue().stringValue())
}

/**
 * Writes offset and tag as plain values.
 */
public fun jsonify_GotoTypeBatchInfo(value: circlet.client.api.GotoTypeBatchInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("offset", value.offset)
    __builder.put("tag", value.tag)
}

/**
 * forRemoval is a boolean; message and since are plain strings.
 */
public fun jsonify_HA_Deprecation(value: circlet.platform.api.httpApi.HA_Deprecation, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("forRemoval", value.forRemoval)
    __builder.put("message", value.message)
    __builder.put("since", value.since)
}

public fun parse_HA_Deprecation(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Deprecation {
    val p0 = json.asObject().get("message")!!.asValue().stringValue()
    val p1 = json.asObject().get("since")!!.asValue().stringValue()
    val p2 = json.asObject().get("forRemoval")!!.asValue().boolValue()
    val result = circlet.platform.api.httpApi.HA_Deprecation(p0, p1, p2)
    return result
}

/**
 * deprecation and extends are optional, everything else is always written. extends and the
 * implements and inheritors lists hold references to other DTOs rather than nested DTOs, so a
 * cyclic type hierarchy does not recurse here.
 */
public fun jsonify_HA_Dto(value: circlet.platform.api.httpApi.HA_Dto, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("abstract", value.abstract)
    value.deprecation?.let {
        __builder.putValue("deprecation") {
            value {
                jsonify_HA_Deprecation(it, this, __registry)
            }
        }
    }
    value.extends?.let {
        __builder.putValue("extends") {
            jsonify_Ref_HA_Dto(it, this, __registry)
        }
    }
    __builder.putValue("extensionFields") {
        jsonify_List_HA_Field(value.extensionFields, this, __registry)
    }
    __builder.putValue("fields") {
        jsonify_List_HA_Field(value.fields, this, __registry)
    }
    __builder.put("id", value.id)
    __builder.putValue("implements") {
        jsonify_List_Ref_HA_Dto(value.implements, this, __registry)
    }
    __builder.putValue("inheritors") {
        jsonify_List_Ref_HA_Dto(value.inheritors, this, __registry)
    }
    __builder.put("name", value.name)
}

/**
 * Nine constructor arguments. extends goes through the nullable reference parser and deprecation
 * through parse_HA_Deprecation, and both may be missing.
 */
public fun parse_HA_Dto(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Dto {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("fields")!!.let { parse_List_HA_Field(it, context) }
    val p3 = json.asObject().get("abstract")!!.asValue().boolValue()
    val p4 = json.asObject().get("extends")?.let { parse_RefNullable_HA_Dto(it, context) }
    val p5 = json.asObject().get("implements")!!.let { parse_List_Ref_HA_Dto(it, context) }
    val p6 = json.asObject().get("inheritors")!!.let { parse_List_Ref_HA_Dto(it, context) }
    val p7 = json.asObject().get("extensionFields")!!.let { parse_List_HA_Field(it, context) }
    val p8 = json.asObject().get("deprecation")?.let { parse_HA_Deprecation(it, context) }
    val result = circlet.platform.api.httpApi.HA_Dto(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * requestBody and responseBody are polymorphic HA_Type objects and are omitted when null. method
 * is an enum name, and resource is a reference to the owning resource.
 */
public fun jsonify_HA_Endpoint(value: circlet.platform.api.httpApi.HA_Endpoint, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.deprecation?.let {
        __builder.putValue("deprecation") {
            value {
                jsonify_HA_Deprecation(it, this, __registry)
            }
        }
    }
    __builder.put("displayName", value.displayName)
    value.doc?.let {
        __builder.put("doc", it)
    }
    __builder.putValue("method") {
        jsonify_HA_Method(value.method, this, __registry)
    }
    __builder.putValue("parameters") {
        jsonify_List_HA_Parameter(value.parameters, this, __registry)
    }
    __builder.putValue("path") {
        value {
            jsonify_HA_Path(value.path, this, __registry)
        }
    }
    value.requestBody?.let {
        __builder.putValue("requestBody") {
            value {
                jsonify_HA_Type(it, this, __registry)
            }
        }
    }
    __builder.putValue("resource") {
        jsonify_Ref_HA_Resource(value.resource, this, __registry)
    }
    value.responseBody?.let {
        __builder.putValue("responseBody") {
            value {
                jsonify_HA_Type(it, this, __registry)
            }
        }
    }
}

/**
 * Nine constructor arguments in the order resource, method, parameters, requestBody, responseBody,
 * path, displayName, doc, deprecation. Only requestBody, responseBody, doc and deprecation may be
 * missing.
 */
public fun parse_HA_Endpoint(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Endpoint {
    val p0 = json.asObject().get("resource")!!.let { parse_Ref_HA_Resource(it, context) }
    val p1 = json.asObject().get("method")!!.let { parse_HA_Method(it, context) }
    val p2 = json.asObject().get("parameters")!!.let { parse_List_HA_Parameter(it, context) }
    // The registry result is cast to HA_Type.Object. A requestBody that the registry turns into
    // any other HA_Type subclass throws ClassCastException and aborts the whole endpoint.
    val p3 = json.asObject().get("requestBody")?.let { (parse_HA_Type(it, context) as circlet.platform.api.httpApi.HA_Type.Object) }
    // responseBody uses tryDeserialize through parse_HA_TypeNullable, so the registry may yield
    // null here even when the key is present.
    val p4 = json.asObject().get("responseBody")?.let { parse_HA_TypeNullable(it, context) }
    val p5 = json.asObject().get("path")!!.let { parse_HA_Path(it, context) }
    val p6 = json.asObject().get("displayName")!!.asValue().stringValue()
    val p7 = json.asObject().get("doc")?.let { it.asValue().stringValue() }
    val p8 = json.asObject().get("deprecation")?.let { parse_HA_Deprecation(it, context) }
    val result = circlet.platform.api.httpApi.HA_Endpoint(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * values is always written as an array of strings, and deprecation appears only when non-null.
 */
public fun jsonify_HA_Enum(value: circlet.platform.api.httpApi.HA_Enum, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.deprecation?.let {
        __builder.putValue("deprecation") {
            value {
                jsonify_HA_Deprecation(it, this, __registry)
            }
        }
    }
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    __builder.putValue("values") {
        jsonify_List_String(value.values, this, __registry)
    }
}

/**
 * Constructor order is id, name, values, deprecation.
 */
public fun parse_HA_Enum(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Enum {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("values")!!.let { parse_List_String(it, context) }
    val p3 = json.asObject().get("deprecation")?.let { parse_HA_Deprecation(it, context) }
    val result = circlet.platform.api.httpApi.HA_Enum(p0, p1, p2, p3)
    return result
}

/**
 * type is polymorphic and nested through value { }, and deprecation is optional.
 */
public fun jsonify_HA_Field(value: circlet.platform.api.httpApi.HA_Field, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.deprecation?.let {
        __builder.putValue("deprecation") {
            value {
                jsonify_HA_Deprecation(it, this, __registry)
            }
        }
    }
    __builder.put("name", value.name)
    __builder.putValue("type") {
        value {
            jsonify_HA_Type(value.type, this, __registry)
        }
    }
}

/**
 * A missing type throws at the !!, while a missing deprecation becomes null.
 */
public fun parse_HA_Field(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Field {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("type")!!.let { parse_HA_Type(it, context) }
    val p2 = json.asObject().get("deprecation")?.let { parse_HA_Deprecation(it, context) }
    val result = circlet.platform.api.httpApi.HA_Field(p0, p1, p2)
    return result
}

/**
 * Enum written as its constant name.
 */
public fun jsonify_HA_Method(value: circlet.platform.api.httpApi.HA_Method, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_HA_Method(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Method {
    return circlet.platform.api.httpApi.HA_Method.valueOf(json.asValue().stringValue())
}

/**
 * Each list holds references, not full definitions.
 */
public fun parse_HA_Model(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Model {
    val p0 = json.asObject().get("dto")!!.let { parse_List_Ref_HA_Dto(it, context) }
    val p1 = json.asObject().get("enums")!!.let { parse_List_Ref_HA_Enum(it, context) }
    val p2 = json.asObject().get("resources")!!.let { parse_List_Ref_HA_Resource(it, context) }
    val result = circlet.platform.api.httpApi.HA_Model(p0, p1, p2)
    return result
}

/**
 * field is a nested HA_Field object, and path is a boolean, not a path object.
 */
public fun jsonify_HA_Parameter(value: circlet.platform.api.httpApi.HA_Parameter, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("field") {
        value {
            jsonify_HA_Field(value.field, this, __registry)
        }
    }
    __builder.put("path", value.path)
}

/**
 * path is read with boolValue(); both keys are required.
 */
public fun parse_HA_Parameter(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Parameter {
    val p0 = json.asObject().get("field")!!.let { parse_HA_Field(it, context) }
    val p1 = json.asObject().get("path")!!.asValue().boolValue()
    val result = circlet.platform.api.httpApi.HA_Parameter(p0, p1)
    return result
}

/**
 * segments is an array in which each element is polymorphic and written through the registry.
 */
public fun jsonify_HA_Path(value: circlet.platform.api.httpApi.HA_Path, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("segments") {
        jsonify_List_HA_PathSegment(value.segments, this, __registry)
    }
}

/**
 * A missing segments key throws, and an empty array yields a path with no segments.
 */
public fun parse_HA_Path(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Path {
    val p0 = json.asObject().get("segments")!!.let { parse_List_HA_PathSegment(it, context) }
    val result = circlet.platform.api.httpApi.HA_Path(p0)
    return result
}

/**
 * Polymorphic writer using the className-then-registry shape.
 */
public fun jsonify_HA_PathSegment(value: circlet.platform.api.httpApi.HA_PathSegment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_HA_PathSegment(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_PathSegment {
    return context.registry.deserialize<circlet.platform.api.httpApi.HA_PathSegment>(json.asObject(), context)
}

/**
 * parentResource is optional; nestedResources holds references and endpoints holds full endpoint
 * objects. A resource therefore embeds its endpoints but only points at its children.
 */
public fun jsonify_HA_Resource(value: circlet.platform.api.httpApi.HA_Resource, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("displayPlural", value.displayPlural)
    __builder.put("displaySingular", value.displaySingular)
    __builder.putValue("endpoints") {
        jsonify_List_HA_Endpoint(value.endpoints, this, __registry)
    }
    __builder.put("id", value.id)
    __builder.putValue("nestedResources") {
        jsonify_List_Ref_HA_Resource(value.nestedResources, this, __registry)
    }
    value.parentResource?.let {
        __builder.putValue("parentResource") {
            jsonify_Ref_HA_Resource(it, this, __registry)
        }
    }
    __builder.putValue("path") {
        value {
            jsonify_HA_Path(value.path, this, __registry)
        }
    }
}

/**
 * Seven constructor arguments. parentResource is the only optional key and is read with the
 * nullable reference parser.
 */
public fun parse_HA_Resource(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Resource {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("path")!!.let { parse_HA_Path(it, context) }
    val p2 = json.asObject().get("displaySingular")!!.asValue().stringValue()
    val p3 = json.asObject().get("displayPlural")!!.asValue().stringValue()
    val p4 = json.asObject().get("parentResource")?.let { parse_RefNullable_HA_Resource(it, context) }
    val p5 = json.asObject().get("nestedResources")!!.let { parse_List_Ref_HA_Resource(it, context) }
    val p6 = json.asObject().get("endpoints")!!.let { parse_List_HA_Endpoint(it, context) }
    val result = circlet.platform.api.httpApi.HA_Resource(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Polymorphic writer using the className-then-registry shape. parse_HA_Endpoint relies on the
 * registry restoring the Object subclass for requestBody.
 */
public fun jsonify_HA_Type(value: circlet.platform.api.httpApi.HA_Type, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

public fun parse_HA_Type(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Type {
    return context.registry.deserialize<circlet.platform.api.httpApi.HA_Type>(json.asObject(), context)
}

/**
 * Same as parse_HA_Type but through tryDeserialize, whose nullable result is passed straight to
 * HA_Endpoint.responseBody.
 */
public fun parse_HA_TypeNullable(json: JsonElement, context: CallContext): circlet.platform.api.httpApi.HA_Type? {
    return context.registry.tryDeserialize<circlet.platform.api.httpApi.HA_Type>(json.asObject(), context)
}

/**
 * Two plain values, always written.
 */
public fun jsonify_HintSetting(value: circlet.client.api.HintSetting, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("enabled", value.enabled)
    __builder.put("name", value.name)
}

public fun parse_HintSetting(json: JsonElement, context: CallContext): circlet.client.api.HintSetting {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("enabled")!!.asValue().boolValue()
    val result = circlet.client.api.HintSetting(p0, p1)
    return result
}

/**
 * previewBytes is written as a string value, not as an array of numbers. name and previewBytes are
 * skipped when null.
 */
public fun jsonify_ImageAttachment(value: circlet.client.api.ImageAttachment, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("height", value.height)
    __builder.put("id", value.id)
    value.name?.let {
        __builder.put("name", it)
    }
    value.previewBytes?.let {
        __builder.put("previewBytes", it)
    }
    __builder.put("width", value.width)
}

/**
 * width and height are required ints. Example: {"id":"i","width":10,"height":20} gives
 * ImageAttachment("i", null, 10, 20, null).
 */
public fun parse_ImageAttachment(json: JsonElement, context: CallContext): circlet.client.api.ImageAttachment {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("name")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("width")!!.asValue().intValue()
    val p3 = json.asObject().get("height")!!.asValue().intValue()
    val p4 = json.asObject().get("previewBytes")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.ImageAttachment(p0, p1, p2, p3, p4)
    return result
}

/**
 * One plain key, s, holding value.s.
 */
public fun jsonify_Implementation(value: circlet.client.api.Implementation, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("s", value.s)
}

public fun parse_Implementation(json: JsonElement, context: CallContext): circlet.client.api.Implementation {
    val p0 = json.asObject().get("s")!!.asValue().stringValue()
    val result = circlet.client.api.Implementation(p0)
    return result
}

/**
 * collapsedLines is a required list of text ranges, and both branch names may be missing.
 */
public fun parse_InlineDiff(json: JsonElement, context: CallContext): circlet.client.api.InlineDiff {
    val p0 = json.asObject().get("type")!!.let { parse_GitFileType(it, context) }
    val p1 = json.asObject().get("lines")!!.let { parse_List_InlineDiffLine(it, context) }
    val p2 = json.asObject().get("collapsedLines")!!.let { parse_List_TextRange(it, context) }
    val p3 = json.asObject().get("sourceBranch")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("targetBranch")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.InlineDiff(p0, p1, p2, p3, p4)
    return result
}

/**
 * Six of the nine fields are optional and skipped when null, including type. text and the two file
 * offsets are always written.
 */
public fun jsonify_InlineDiffLine(value: runtime.code.InlineDiffLine, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.deletes?.let {
        __builder.putValue("deletes") {
            jsonify_List_TextRange(it, this, __registry)
        }
    }
    value.inserts?.let {
        __builder.putValue("inserts") {
            jsonify_List_TextRange(it, this, __registry)
        }
    }
    __builder.put("newFileOffset", value.newFileOffset)
    value.newLineNum?.let {
        __builder.put("newLineNum", it)
    }
    __builder.put("oldFileOffset", value.oldFileOffset)
    value.oldLineNum?.let {
        __builder.put("oldLineNum", it)
    }
    value.syntax?.let {
        __builder.putValue("syntax") {
            jsonify_List_SyntaxMarkup(it, this, __registry)
        }
    }
    __builder.put("text", value.text)
    value.type?.let {
        __builder.putValue("type") {
            jsonify_DiffLineType(it, this, __registry)
        }
    }
}

/**
 * Nine constructor arguments in the order text, type, oldLineNum, newLineNum, oldFileOffset,
 * newFileOffset, syntax, deletes, inserts. The three lists use the ListNullable parsers and are
 * called only when their keys exist.
 */
public fun parse_InlineDiffLine(json: JsonElement, context: CallContext): runtime.code.InlineDiffLine {
    val p0 = json.asObject().get("text")!!.asValue().stringValue()
    val p1 = json.asObject().get("type")?.let { parse_DiffLineType(it, context) }
    val p2 = json.asObject().get("oldLineNum")?.let { it.asValue().intValue() }
    val p3 = json.asObject().get("newLineNum")?.let { it.asValue().intValue() }
    val p4 = json.asObject().get("oldFileOffset")!!.asValue().intValue()
    val p5 = json.asObject().get("newFileOffset")!!.asValue().intValue()
    val p6 = json.asObject().get("syntax")?.let { parse_ListNullable_SyntaxMarkup(it, context) }
    val p7 = json.asObject().get("deletes")?.let { parse_ListNullable_TextRange(it, context) }
    val p8 = json.asObject().get("inserts")?.let { parse_ListNullable_TextRange(it, context) }
    val result = runtime.code.InlineDiffLine(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * Reads a bare JSON number as an Int; the element must be a primitive value, not an object.
 */
public fun parse_Int(json: JsonElement, context: CallContext): Int {
    return json.asValue().intValue()
}

/**
 * min, max and message are all optional. Example: a constraint with only min 1 is written as
 * {"min":1}, and parse_IntCFConstraint returns IntCFConstraint(1, null, null).
 */
public fun jsonify_IntCFConstraint(value: circlet.client.api.fields.type.IntCFConstraint, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.max?.let {
        __builder.put("max", it)
    }
    value.message?.let {
        __builder.put("message", it)
    }
    value.min?.let {
        __builder.put("min", it)
    }
}

public fun parse_IntCFConstraint(json: JsonElement, context: CallContext): circlet.client.api.fields.type.IntCFConstraint {
    val p0 = json.asObject().get("min")?.let { it.asValue().intValue() }
    val p1 = json.asObject().get("max")?.let { it.asValue().intValue() }
    val p2 = json.asObject().get("message")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.fields.type.IntCFConstraint(p0, p1, p2)
    return result
}

/**
 * Writes no keys, so the type contributes an empty object.
 */
public fun jsonify_IntCFType(value: circlet.client.api.fields.type.IntCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores json and returns a new instance built with the no-argument constructor.
 */
public fun parse_IntCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.IntCFType {
    val result = circlet.client.api.fields.type.IntCFType()
    return result
}

/**
 * A null value is omitted and comes back as IntCFValue(null).
 */
public fun jsonify_IntCFValue(value: circlet.client.api.fields.type.IntCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.value?.let {
        __builder.put("value", it)
    }
}

public fun parse_IntCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.IntCFValue {
    val p0 = json.asObject().get("value")?.let { it.asValue().intValue() }
    val result = circlet.client.api.fields.type.IntCFValue(p0)
    return result
}

/**
 * Writes no keys, as with IntCFType.
 */
public fun jsonify_IntListCFType(value: circlet.client.api.fields.type.IntListCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

public fun parse_IntListCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.IntListCFType {
    val result = circlet.client.api.fields.type.IntListCFType()
    return result
}

/**
 * values is always written as an array of ints.
 */
public fun jsonify_IntListCFValue(value: circlet.client.api.fields.type.IntListCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("values") {
        jsonify_List_Int(value.values, this, __registry)
    }
}

/**
 * values is required, so an empty list has to arrive as [].
 */
public fun parse_IntListCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.IntListCFValue {
    val p0 = json.asObject().get("values")!!.let { parse_List_Int(it, context) }
    val result = circlet.client.api.fields.type.IntListCFValue(p0)
    return result
}

/**
 * Interface values are built by the registry from the JSON object.
 */
public fun parse_Interface(json: JsonElement, context: CallContext): circlet.client.api.Interface {
    return context.registry.deserialize<circlet.client.api.Interface>(json.asObject(), context)
}

/**
 * Enum written as its constant name.
 */
public fun jsonify_InterpolatedLineState(value: circlet.client.api.InterpolatedLineState, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_InterpolatedLineState(json: JsonElement, context: CallContext): circlet.client.api.InterpolatedLineState {
    return circlet.client.api.InterpolatedLineState.valueOf(json.asValue().stringValue())
}

/**
 * expiresAt is written as its millis Long, not as a KDateTime object. parse_Invitation rebuilds it
 * with aDateTime from that number. inviter is always written as a nested object, and the other
 * optional fields are omitted when null.
 */
public fun jsonify_Invitation(value: circlet.client.api.auth.invite.Invitation, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("expiresAt", value.expiresAt.millis)
    __builder.put("id", value.id)
    value.invitee?.let {
        __builder.putValue("invitee") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    __builder.put("inviteeEmail", value.inviteeEmail)
    __builder.put("inviteeEmailBlocked", value.inviteeEmailBlocked)
    value.inviteeEmailBlockedReason?.let {
        __builder.put("inviteeEmailBlockedReason", it)
    }
    value.inviteeFirstName?.let {
        __builder.put("inviteeFirstName", it)
    }
    value.inviteeLastName?.let {
        __builder.put("inviteeLastName", it)
    }
    __builder.putValue("inviter") {
        value {
            jsonify_CPrincipal(value.inviter, this, __registry)
        }
    }
    value.revoked?.let {
        __builder.put("revoked", it)
    }
    value.role?.let {
        __builder.putValue("role") {
            jsonify_Ref_TD_Role(it, this, __registry)
        }
    }
    value.team?.let {
        __builder.putValue("team") {
            jsonify_Ref_TD_Team(it, this, __registry)
        }
    }
}

/**
 * Twelve constructor arguments in the order id, expiresAt, inviteeEmail, inviteeEmailBlocked,
 * inviteeEmailBlockedReason, inviteeFirstName, inviteeLastName, invitee, inviter, team, role,
 * revoked. revoked is a nullable Boolean, so a missing key stays null.
 */
public fun parse_Invitation(json: JsonElement, context: CallContext): circlet.client.api.auth.invite.Invitation {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    // The number written from expiresAt.millis is read with longValue() and passed to aDateTime.
    // Example: 5000 in the JSON becomes aDateTime(5000).
    val p1 = json.asObject().get("expiresAt")!!.let { aDateTime(it.asValue().longValue()) }
    val p2 = json.asObject().get("inviteeEmail")!!.asValue().stringValue()
    val p3 = json.asObject().get("inviteeEmailBlocked")!!.asValue().boolValue()
    val p4 = json.asObject().get("inviteeEmailBlockedReason")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("inviteeFirstName")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("inviteeLastName")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("invitee")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val p8 = json.asObject().get("inviter")!!.let { parse_CPrincipal(it, context) }
    val p9 = json.asObject().get("team")?.let { parse_RefNullable_TD_Team(it, context) }
    val p10 = json.asObject().get("role")?.let { parse_RefNullable_TD_Role(it, context) }
    val p11 = json.asObject().get("revoked")?.let { it.asValue().boolValue() }
    val result = circlet.client.api.auth.invite.Invitation(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
    return result
}

/**
 * Enum written as its constant name.
 */
public fun jsonify_JbSupportAccess(value: circlet.client.api.support.JbSupportAccess, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Writes the date as a nested object with one string key, formattedValue.
 */
public fun jsonify_KDate(value: circlet.platform.api.KDate, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("formattedValue", value.formattedValue)
}

/**
 * Example: {"formattedValue":"s"} gives KDate("s"); a missing key throws.
 */
public fun parse_KDate(json: JsonElement, context: CallContext): circlet.platform.api.KDate {
    val p0 = json.asObject().get("formattedValue")!!.asValue().stringValue()
    val result = circlet.platform.api.KDate(p0)
    return result
}

/**
 * Writes the timestamp as a nested object whose single key value holds a string. The time is not
 * stored as a number.
 */
public fun jsonify_KDateTime(value: circlet.platform.api.KDateTime, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", value.value)
}

/**
 * Reads that string back unchanged. Example: {"value":"t"} gives KDateTime("t").
 */
public fun parse_KDateTime(json: JsonElement, context: CallContext): circlet.platform.api.KDateTime {
    val p0 = json.asObject().get("value")!!.asValue().stringValue()
    val result = circlet.platform.api.KDateTime(p0)
    return result
}

/**
 * Despite the Nullable in the name, both old and new are read with !!, so each must be present.
 * The result is a KMod holding two parsed KDate objects.
 */
public fun parse_KModNullable_KDate(json: JsonElement, context: CallContext): circlet.platform.api.KMod<circlet.platform.api.KDate> {
    val p0 = json.asObject().get("old")!!.let { parse_KDate(it, context) }
    val p1 = json.asObject().get("new")!!.let { parse_KDate(it, context) }
    val result = circlet.platform.api.KMod(p0, p1)
    return result
}

/**
 * Both old and new are required references.
 */
public fun parse_KModNullable_Ref_AbsenceReasonRecord(json: JsonElement, context: CallContext): circlet.platform.api.KMod<circlet.platform.api.Ref<circlet.client.api.AbsenceReasonRecord>> {
    val p0 = json.asObject().get("old")!!.let { parse_Ref_AbsenceReasonRecord(it, context) }
    val p1 = json.asObject().get("new")!!.let { parse_Ref_AbsenceReasonRecord(it, context) }
    val result = circlet.platform.api.KMod(p0, p1)
    return result
}

/**
 * Both old and new are required strings.
 */
public fun parse_KModNullable_String(json: JsonElement, context: CallContext): circlet.platform.api.KMod<String> {
    val p0 = json.asObject().get("old")!!.asValue().stringValue()
    val p1 = json.asObject().get("new")!!.asValue().stringValue()
    val result = circlet.platform.api.KMod(p0, p1)
    return result
}

/**
 * Writes new before old. The parser looks both up by key, so the order is not significant.
 */
public fun jsonify_KMod_KDate(value: circlet.platform.api.KMod<circlet.platform.api.KDate>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("new") {
        value {
            jsonify_KDate(value.new, this, __registry)
        }
    }
    __builder.putValue("old") {
        value {
            jsonify_KDate(value.old, this, __registry)
        }
    }
}

/**
 * Both sides are references written straight into their value slots.
 */
public fun jsonify_KMod_Ref_AbsenceReasonRecord(value: circlet.platform.api.KMod<circlet.platform.api.Ref<circlet.client.api.AbsenceReasonRecord>>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("new") {
        jsonify_Ref_AbsenceReasonRecord(value.new, this, __registry)
    }
    __builder.putValue("old") {
        jsonify_Ref_AbsenceReasonRecord(value.old, this, __registry)
    }
}

public fun jsonify_KMod_String(value: circlet.platform.api.KMod<String>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("new", value.new)
    __builder.put("old", value.old)
}

/**
 * hasValue is always written, and value appears only when non-null, as its millis number. An
 * option with hasValue true and a null value therefore writes only the hasValue key, which keeps
 * it apart from an option that has no value.
 */
public fun jsonify_KOption_ADateTimeNullable(value: circlet.platform.api.KOption<circlet.platform.api.ADateTime?>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", value.hasValue)
    value.value?.let {
        __builder.put("value", it.millis)
    }
}

/**
 * Same hasValue/value layout as the other KOption writers, with the value nested as an
 * AvatarCropSquare object.
 */
public fun jsonify_KOption_AvatarCropSquareNullable(value: circlet.platform.api.KOption<circlet.client.api.AvatarCropSquare?>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", value.hasValue)
    value.value?.let {
        __builder.putValue("value") {
            value {
                jsonify_AvatarCropSquare(it, this, __registry)
            }
        }
    }
}

/**
 * The value is an enum name written through jsonify_Gender, and it is omitted when null.
 */
public fun jsonify_KOption_GenderNullable(value: circlet.platform.api.KOption<circlet.common.people.Gender?>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", value.hasValue)
    value.value?.let {
        __builder.putValue("value") {
            jsonify_Gender(it, this, __registry)
        }
    }
}

/**
 * The value is nested as a KDate object when non-null.
 */
public fun jsonify_KOption_KDateNullable(value: circlet.platform.api.KOption<circlet.platform.api.KDate?>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", value.hasValue)
    value.value?.let {
        __builder.putValue("value") {
            value {
                jsonify_KDate(it, this, __registry)
            }
        }
    }
}

/**
 * The value is a plain Long number, omitted when null.
 */
public fun jsonify_KOption_LongNullable(value: circlet.platform.api.KOption<Long?>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", value.hasValue)
    value.value?.let {
        __builder.put("value", it)
    }
}

/**
 * Unlike the Nullable variants, value is always written next to hasValue because the element type
 * is non-null.
 */
public fun jsonify_KOption_String(value: circlet.platform.api.KOption<String>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", value.hasValue)
    __builder.put("value", value.value)
}

public fun jsonify_KOption_StringNullable(value: circlet.platform.api.KOption<String?>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("hasValue", value.hasValue)
    value.value?.let {
        __builder.put("value", it)
    }
}

/**
 * totalChanges is written separately from the lastChanges array.
 */
public fun jsonify_LastChanges(value: circlet.client.api.LastChanges, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("lastChanges") {
        jsonify_List_RevisionInfo(value.lastChanges, this, __registry)
    }
    __builder.put("totalChanges", value.totalChanges)
}

/**
 * Constructor order is lastChanges then totalChanges.
 */
public fun parse_LastChanges(json: JsonElement, context: CallContext): circlet.client.api.LastChanges {
    val p0 = json.asObject().get("lastChanges")!!.let { parse_List_RevisionInfo(it, context) }
    val p1 = json.asObject().get("totalChanges")!!.asValue().intValue()
    val result = circlet.client.api.LastChanges(p0, p1)
    return result
}

/**
 * Enum written as its constant name.
 */
public fun jsonify_LimitUnit(value: circlet.client.api.LimitUnit, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

public fun parse_LimitUnit(json: JsonElement, context: CallContext): circlet.client.api.LimitUnit {
    return circlet.client.api.LimitUnit.valueOf(json.asValue().stringValue())
}

/**
 * Polymorphic writer using the className-then-registry shape.
 */
public fun jsonify_ListFilesMatch(value: circlet.client.api.ListFilesMatch, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Enum written as its constant name.
 */
public fun jsonify_ListFilesOptions(value: circlet.client.api.ListFilesOptions, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Always returns a list for an array element; nullability is handled at the call site, which
 * reaches this function only through ?.let when the key is present. Elements keep their array
 * order, and one element that fails to parse aborts the whole list.
 */
public fun parse_ListNullable_Attachment(json: JsonElement, context: CallContext): List<circlet.client.api.Attachment> {
    val result = json.asArray().elements().map {
        parse_Attachment(it, context)
    }
    return result
}

public fun parse_ListNullable_AttachmentInfo(json: JsonElement, context: CallContext): List<circlet.client.api.AttachmentInfo> {
    val result = json.asArray().elements().map {
        parse_AttachmentInfo(it, context)
    }
    return result
}

public fun parse_ListNullable_CPrincipal(json: JsonElement, context: CallContext): List<circlet.client.api.CPrincipal> {
    val result = json.asArray().elements().map {
        parse_CPrincipal(it, context)
    }
    return result
}

public fun parse_ListNullable_ChannelParticipant(json: JsonElement, context: CallContext): List<circlet.client.api.ChannelParticipant> {
    val result = json.asArray().elements().map {
        parse_ChannelParticipant(it, context)
    }
    return result
}

public fun parse_ListNullable_Ref_CodeReviewRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.CodeReviewRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_CodeReviewRecord(it, context)
    }
    return result
}

public fun parse_ListNullable_Ref_TD_LocationMapPoint(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_LocationMapPoint>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_LocationMapPoint(it, context)
    }
    return result
}

public fun parse_ListNullable_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_MemberProfile(it, context)
    }
    return result
}

public fun parse_ListNullable_Ref_TD_Team(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_Team>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Team(it, context)
    }
    return result
}

/**
 * Each element is read with stringValue(). Example: ["a","b"] gives ["a","b"], and [] gives an
 * empty list.
 */
public fun parse_ListNullable_String(json: JsonElement, context: CallContext): List<String> {
    val result = json.asArray().elements().map {
        it.asValue().stringValue()
    }
    return result
}

public fun parse_ListNullable_SyntaxMarkup(json: JsonElement, context: CallContext): List<runtime.code.SyntaxMarkup> {
    val result = json.asArray().elements().map {
        parse_SyntaxMarkup(it, context)
    }
    return result
}

/**
 * Used for the optional deletes and inserts of InlineDiffLine. Element order is kept because
 * elements() is mapped in sequence.
 */
public fun parse_ListNullable_TextRange(json: JsonElement, context: CallContext): List<runtime.text.TextRange> {
    val result = json.asArray().elements().map {
        parse_TextRange(it, context)
    }
    return result
}

/**
 * Opens an array in the value slot and pushes one element per list item, in list order. An empty
 * list still produces [], never an omitted key.
 */
public fun jsonify_List_Attachment(value: List<circlet.client.api.Attachment>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_Attachment(it, this, __registry)
            }
        }
    }
}

public fun jsonify_List_AttachmentInfo(value: List<circlet.client.api.AttachmentInfo>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_AttachmentInfo(it, this, __registry)
            }
        }
    }
}

/**
 * Maps each array element through parse_AttachmentInfo. The element must be a JSON array, and an
 * empty array gives an empty list.
 */
public fun parse_List_AttachmentInfo(json: JsonElement, context: CallContext): List<circlet.client.api.AttachmentInfo> {
    val result = json.asArray().elements().map {
        parse_AttachmentInfo(it, context)
    }
    return result
}

public fun parse_List_AuthModuleUsage(json: JsonElement, context: CallContext): List<circlet.client.api.auth.modules.AuthModuleUsage> {
    val result = json.asArray().elements().map {
        parse_AuthModuleUsage(it, context)
    }
    return result
}

public fun jsonify_List_BG_ArticleAlias(value: List<circlet.client.api.BG_ArticleAlias>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_BG_ArticleAlias(it, this, __registry)
            }
        }
    }
}

public fun parse_List_BG_ArticleAlias(json: JsonElement, context: CallContext): List<circlet.client.api.BG_ArticleAlias> {
    val result = json.asArray().elements().map {
        parse_BG_ArticleAlias(it, context)
    }
    return result
}

public fun parse_List_BranchDetails(json: JsonElement, context: CallContext): List<circlet.client.api.BranchDetails> {
    val result = json.asArray().elements().map {
        parse_BranchDetails(it, context)
    }
    return result
}

/**
 * Each branch is pushed in list order, so parse_List_BranchInfo restores the same order.
 */
public fun jsonify_List_BranchInfo(value: List<circlet.client.api.BranchInfo>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_BranchInfo(it, this, __registry)
            }
        }
    }
}

public fun parse_List_BranchInfo(json: JsonElement, context: CallContext): List<circlet.client.api.BranchInfo> {
    val result = json.asArray().elements().map {
        parse_BranchInfo(it, context)
    }
    return result
}

public fun jsonify_List_CPrincipal(value: List<circlet.client.api.CPrincipal>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_CPrincipal(it, this, __registry)
            }
        }
    }
}

public fun parse_List_CPrincipal(json: JsonElement, context: CallContext): List<circlet.client.api.CPrincipal> {
    val result = json.asArray().elements().map {
        parse_CPrincipal(it, context)
    }
    return result
}

public fun parse_List_CalendarEventRef(json: JsonElement, context: CallContext): List<circlet.client.api.CalendarEventRef> {
    val result = json.asArray().elements().map {
        parse_CalendarEventRef(it, context)
    }
    return result
}

public fun jsonify_List_ChannelParticipant(value: List<circlet.client.api.ChannelParticipant>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_ChannelParticipant(it, this, __registry)
            }
        }
    }
}

public fun jsonify_List_CodeLine(value: List<circlet.client.api.CodeLine>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_CodeLine(it, this, __registry)
            }
        }
    }
}

public fun parse_List_CodeLine(json: JsonElement, context: CallContext): List<circlet.client.api.CodeLine> {
    val result = json.asArray().elements().map {
        parse_CodeLine(it, context)
    }
    return result
}

public fun parse_List_CodeReviewParticipant(json: JsonElement, context: CallContext): List<circlet.client.api.CodeReviewParticipant> {
    val result = json.asArray().elements().map {
        parse_CodeReviewParticipant(it, context)
    }
    return result
}

public fun parse_List_CodeReviewWithCount(json: JsonElement, context: CallContext): List<circlet.client.api.CodeReviewWithCount> {
    val result = json.asArray().elements().map {
        parse_CodeReviewWithCount(it, context)
    }
    return result
}

public fun parse_List_Contributor(json: JsonElement, context: CallContext): List<circlet.client.api.Contributor> {
    val result = json.asArray().elements().map {
        parse_Contributor(it, context)
    }
    return result
}

/**
 * Each element is written by jsonify_CustomFieldValue into its own pushed slot.
 */
public fun jsonify_List_CustomFieldValue(value: List<circlet.client.api.fields.CustomFieldValue>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_CustomFieldValue(it, this, __registry)
            }
        }
    }
}

public fun parse_List_CustomFieldValue(json: JsonElement, context: CallContext): List<circlet.client.api.fields.CustomFieldValue> {
    val result = json.asArray().elements().map {
        parse_CustomFieldValue(it, context)
    }
    return result
}

public fun parse_List_DR_DraftHeader(json: JsonElement, context: CallContext): List<circlet.client.api.DR_DraftHeader> {
    val result = json.asArray().elements().map {
        parse_DR_DraftHeader(it, context)
    }
    return result
}

public fun parse_List_DTO_Limit(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_Limit> {
    val result = json.asArray().elements().map {
        parse_DTO_Limit(it, context)
    }
    return result
}

public fun parse_List_DTO_PrincipalLimit(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_PrincipalLimit> {
    val result = json.asArray().elements().map {
        parse_DTO_PrincipalLimit(it, context)
    }
    return result
}

public fun jsonify_List_DTO_PrincipalLimitEntry(value: List<circlet.client.api.DTO_PrincipalLimitEntry>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_DTO_PrincipalLimitEntry(it, this, __registry)
            }
        }
    }
}

public fun parse_List_DTO_PrincipalLimitEntry(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_PrincipalLimitEntry> {
    val result = json.asArray().elements().map {
        parse_DTO_PrincipalLimitEntry(it, context)
    }
    return result
}

public fun jsonify_List_DTO_ProfileRight(value: List<circlet.client.api.DTO_ProfileRight>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_DTO_ProfileRight(it, this, __registry)
            }
        }
    }
}

public fun parse_List_DTO_ProfileRight(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_ProfileRight> {
    val result = json.asArray().elements().map {
        parse_DTO_ProfileRight(it, context)
    }
    return result
}

public fun parse_List_DTO_PushNotificationDevice(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_PushNotificationDevice> {
    val result = json.asArray().elements().map {
        parse_DTO_PushNotificationDevice(it, context)
    }
    return result
}

public fun jsonify_List_DTO_Right(value: List<circlet.client.api.DTO_Right>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_DTO_Right(it, this, __registry)
            }
        }
    }
}

public fun parse_List_DTO_Right(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_Right> {
    val result = json.asArray().elements().map {
        parse_DTO_Right(it, context)
    }
    return result
}

public fun parse_List_DTO_ServiceProjectRights(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_ServiceProjectRights> {
    val result = json.asArray().elements().map {
        parse_DTO_ServiceProjectRights(it, context)
    }
    return result
}

public fun parse_List_DTO_ServiceRights(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_ServiceRights> {
    val result = json.asArray().elements().map {
        parse_DTO_ServiceRights(it, context)
    }
    return result
}

public fun jsonify_List_DTO_TeamRight(value: List<circlet.client.api.DTO_TeamRight>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_DTO_TeamRight(it, this, __registry)
            }
        }
    }
}

public fun parse_List_DTO_TeamRight(json: JsonElement, context: CallContext): List<circlet.client.api.DTO_TeamRight> {
    val result = json.asArray().elements().map {
        parse_DTO_TeamRight(it, context)
    }
    return result
}

/**
 * Writes the scopes of an ES_OAuthConsent. An empty list yields [], which the consent parser
 * accepts.
 */
public fun jsonify_List_ES_ApprovedScope(value: List<circlet.client.api.ES_ApprovedScope>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_ES_ApprovedScope(it, this, __registry)
            }
        }
    }
}

public fun parse_List_ES_ApprovedScope(json: JsonElement, context: CallContext): List<circlet.client.api.ES_ApprovedScope> {
    val result = json.asArray().elements().map {
        parse_ES_ApprovedScope(it, context)
    }
    return result
}

public fun parse_List_ES_AuthenticationSession(json: JsonElement, context: CallContext): List<circlet.client.api.ES_AuthenticationSession> {
    val result = json.asArray().elements().map {
        parse_ES_AuthenticationSession(it, context)
    }
    return result
}

public fun parse_List_ES_OAuthConsent(json: JsonElement, context: CallContext): List<circlet.client.api.ES_OAuthConsent> {
    val result = json.asArray().elements().map {
        parse_ES_OAuthConsent(it, context)
    }
    return result
}

public fun jsonify_List_ES_ProfileLogin(value: List<circlet.client.api.auth.modules.ES_ProfileLogin>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_ES_ProfileLogin(it, this, __registry)
            }
        }
    }
}

public fun parse_List_ES_ProfileLogin(json: JsonElement, context: CallContext): List<circlet.client.api.auth.modules.ES_ProfileLogin> {
    val result = json.asArray().elements().map {
        parse_ES_ProfileLogin(it, context)
    }
    return result
}

public fun jsonify_List_ES_RefreshToken(value: List<circlet.client.api.ES_RefreshToken>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_ES_RefreshToken(it, this, __registry)
            }
        }
    }
}

public fun parse_List_ES_RefreshToken(json: JsonElement, context: CallContext): List<circlet.client.api.ES_RefreshToken> {
    val result = json.asArray().elements().map {
        parse_ES_RefreshToken(it, context)
    }
    return result
}

public fun parse_List_ES_SshKey(json: JsonElement, context: CallContext): List<circlet.client.api.ES_SshKey> {
    val result = json.asArray().elements().map {
        parse_ES_SshKey(it, context)
    }
    return result
}

/**
 * Shared by EnumCFType, EnumListCFType and EnumListCFValue, so all three emit the same array
 * layout.
 */
public fun jsonify_List_EnumValueData(value: List<circlet.client.api.fields.EnumValueData>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_EnumValueData(it, this, __registry)
            }
        }
    }
}

/**
 * Each element must be a full EnumValueData object with at least its value key.
 */
public fun parse_List_EnumValueData(json: JsonElement, context: CallContext): List<circlet.client.api.fields.EnumValueData> {
    val result = json.asArray().elements().map {
        parse_EnumValueData(it, context)
    }
    return result
}

public fun parse_List_ExtendedType(json: JsonElement, context: CallContext): List<circlet.platform.api.customFields.ExtendedType> {
    val result = json.asArray().elements().map {
        parse_ExtendedType(it, context)
    }
    return result
}

public fun jsonify_List_ExtensionActionArgument(value: List<circlet.client.api.ExtensionActionArgument>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_ExtensionActionArgument(it, this, __registry)
            }
        }
    }
}

public fun parse_List_ExtensionActionArgument(json: JsonElement, context: CallContext): List<circlet.client.api.ExtensionActionArgument> {
    val result = json.asArray().elements().map {
        parse_ExtensionActionArgument(it, context)
    }
    return result
}

public fun parse_List_ExtensionActionDefinition(json: JsonElement, context: CallContext): List<circlet.client.api.ExtensionActionDefinition> {
    val result = json.asArray().elements().map {
        parse_ExtensionActionDefinition(it, context)
    }
    return result
}

public fun jsonify_List_ExtensionActionParameter(value: List<circlet.client.api.ExtensionActionParameter>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_ExtensionActionParameter(it, this, __registry)
            }
        }
    }
}

public fun parse_List_ExtensionActionParameter(json: JsonElement, context: CallContext): List<circlet.client.api.ExtensionActionParameter> {
    val result = json.asArray().elements().map {
        parse_ExtensionActionParameter(it, context)
    }
    return result
}

public fun parse_List_FTS_Blog(json: JsonElement, context: CallContext): List<circlet.client.api.FTS_Blog> {
    val result = json.asArray().elements().map {
        parse_FTS_Blog(it, context)
    }
    return result
}

public fun parse_List_FTS_Draft(json: JsonElement, context: CallContext): List<circlet.client.api.FTS_Draft> {
    val result = json.asArray().elements().map {
        parse_FTS_Draft(it, context)
    }
    return result
}

public fun parse_List_FTS_Profile(json: JsonElement, context: CallContext): List<circlet.client.api.FTS_Profile> {
    val result = json.asArray().elements().map {
        parse_FTS_Profile(it, context)
    }
    return result
}

public fun parse_List_FTS_Team(json: JsonElement, context: CallContext): List<circlet.client.api.FTS_Team> {
    val result = json.asArray().elements().map {
        parse_FTS_Team(it, context)
    }
    return result
}

public fun parse_List_FeatureFlagSetting(json: JsonElement, context: CallContext): List<circlet.client.api.FeatureFlagSetting> {
    val result = json.asArray().elements().map {
        parse_FeatureFlagSetting(it, context)
    }
    return result
}

public fun jsonify_List_FileWithCount(value: List<circlet.client.api.FileWithCount>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_FileWithCount(it, this, __registry)
            }
        }
    }
}

public fun parse_List_FileWithCount(json: JsonElement, context: CallContext): List<circlet.client.api.FileWithCount> {
    val result = json.asArray().elements().map {
        parse_FileWithCount(it, context)
    }
    return result
}

public fun parse_List_GitAnnotateSection(json: JsonElement, context: CallContext): List<circlet.client.api.GitAnnotateSection> {
    val result = json.asArray().elements().map {
        parse_GitAnnotateSection(it, context)
    }
    return result
}

public fun parse_List_GitBranchList(json: JsonElement, context: CallContext): List<circlet.client.api.GitBranchList> {
    val result = json.asArray().elements().map {
        parse_GitBranchList(it, context)
    }
    return result
}

public fun parse_List_GitCommitChange(json: JsonElement, context: CallContext): List<circlet.client.api.GitCommitChange> {
    val result = json.asArray().elements().map {
        parse_GitCommitChange(it, context)
    }
    return result
}

public fun parse_List_GitCommitInfo(json: JsonElement, context: CallContext): List<circlet.client.api.GitCommitInfo> {
    val result = json.asArray().elements().map {
        parse_GitCommitInfo(it, context)
    }
    return result
}

public fun jsonify_List_GitCommitterProfile(value: List<circlet.client.api.GitCommitterProfile>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_GitCommitterProfile(it, this, __registry)
            }
        }
    }
}

public fun parse_List_GitCommitterProfile(json: JsonElement, context: CallContext): List<circlet.client.api.GitCommitterProfile> {
    val result = json.asArray().elements().map {
        parse_GitCommitterProfile(it, context)
    }
    return result
}

public fun parse_List_GitDiffSize(json: JsonElement, context: CallContext): List<circlet.client.api.GitDiffSize> {
    val result = json.asArray().elements().map {
        parse_GitDiffSize(it, context)
    }
    return result
}

public fun parse_List_GitFile(json: JsonElement, context: CallContext): List<circlet.client.api.GitFile> {
    val result = json.asArray().elements().map {
        parse_GitFile(it, context)
    }
    return result
}

public fun parse_List_GitMergeResult(json: JsonElement, context: CallContext): List<circlet.client.api.GitMergeResult> {
    val result = json.asArray().elements().map {
        parse_GitMergeResult(it, context)
    }
    return result
}

/**
 * Used for both modifiedFiles and conflictFiles of GitMergeResult.
 */
public fun jsonify_List_GitMergedFile(value: List<circlet.client.api.GitMergedFile>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_GitMergedFile(it, this, __registry)
            }
        }
    }
}

public fun parse_List_GitMergedFile(json: JsonElement, context: CallContext): List<circlet.client.api.GitMergedFile> {
    val result = json.asArray().elements().map {
        parse_GitMergedFile(it, context)
    }
    return result
}

public fun parse_List_GitResolvedCommitChange(json: JsonElement, context: CallContext): List<circlet.client.api.GitResolvedCommitChange> {
    val result = json.asArray().elements().map {
        parse_GitResolvedCommitChange(it, context)
    }
    return result
}

public fun parse_List_GitTextOccurrence(json: JsonElement, context: CallContext): List<circlet.client.api.GitTextOccurrence> {
    val result = json.asArray().elements().map {
        parse_GitTextOccurrence(it, context)
    }
    return result
}

public fun parse_List_GoToEverythingChannelData(json: JsonElement, context: CallContext): List<circlet.client.api.GoToEverythingChannelData> {
    val result = json.asArray().elements().map {
        parse_GoToEverythingChannelData(it, context)
    }
    return result
}

/**
 * Maps each element through parse_GoToEverythingChannelReaderData, in array order; a single
 * malformed element throws and no partial list is returned.
 */
public fun parse_List_GoToEverythingChannelReaderData(json: JsonElement, context: CallContext): List<circlet.client.api.GoToEverythingChannelReaderData> {
    val result = json.asArray().elements().map {
        parse_GoToEverythingChannelReaderData(it, context)
    }
    return result
}
