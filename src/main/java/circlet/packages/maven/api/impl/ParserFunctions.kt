/*
 * Converts package-registry and Maven settings types to and from the runtime.json tree, one parse_
 * and one jsonify_ function per type. Each parse_ function looks up an object's fields by key and
 * passes them to the type's constructor in declared order. Required keys are read with !!, so a
 * missing one throws NullPointerException, and optional keys go through ?.let, so a missing one
 * becomes null. Each jsonify_ function writes keys alphabetically and leaves out null optional
 * fields, so parsing reads them back as null. Polymorphic and map-typed values go through the
 * ExtendableSerializationRegistry: jsonify adds a "className" key with the runtime class's simple
 * name, and parse hands the whole object to c.registry.
 */
package circlet.packages.maven.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.DTO_Limit
import circlet.client.api.LimitUnit
import circlet.client.api.packages.PackageData
import circlet.client.api.packages.PackageType
import circlet.client.api.packages.PackageVersionData
import circlet.client.api.packages.RepositoryPackageStats
import circlet.packages.maven.EKotlinPlatform
import circlet.packages.maven.EMavenPackageDependency
import circlet.packages.maven.EMavenPackageInfo
import circlet.packages.maven.EMavenParent
import circlet.packages.maven.EMavenRepositorySettings
import circlet.packages.maven.EMavenSettings
import circlet.packages.maven.ES_MavenRepositorySettings
import circlet.packages.maven.MavenPackageType
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Reads a bare JSON scalar as a string. It never looks up a key, so it works wherever a string
 * sits directly in a value slot.
 */
@SuppressWarnings("UNCHECKED_CAST")
//building => jsonify_${}, parsing => parse_${}
fun parse_String(json: JsonElement, c: CallContext): String = json.asValue().stringValue()

/**
 * Writes the string into a value context rather than under a key, which mirrors parse_String.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_String(value: String, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(value)
}

/**
 * Only offset is optional. {"batchSize": 20} gives BatchInfo(null, 20), while {"offset": "a"}
 * throws at the !! because batchSize is absent.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_BatchInfo(json: JsonElement, c: CallContext): BatchInfo = json.let { json ->
    val offset_ = json.asObject().get("offset")?.let { json ->
        json.asValue().stringValue()
    }
    val batchSize_ = json.asObject().get("batchSize").let { json ->
        json!!.asValue().intValue()
    }
    BatchInfo(offset_, batchSize_)
}

/**
 * offset is written only when non-null, so a null offset is omitted and parse_BatchInfo turns the
 * absent key back into null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_BatchInfo(value: BatchInfo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("batchSize", value.batchSize)
    value.offset?.let {
        builder.put("offset", it)
    }
}

/**
 * The whole object, including any "className" key written by jsonify_PackageType, goes to the
 * registry, which chooses the concrete subtype. The cast throws ClassCastException if the registry
 * returns something that is not a PackageType.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_PackageType(json: JsonElement, c: CallContext): PackageType {
    return c.registry.deserialize(json.asObject(), c) as PackageType
}

/**
 * The return type is non-null despite the name. Nullability is handled by callers, which skip this
 * call through ?.let when the key is absent, as parse_PackageVersionData does for tags. The body
 * is the same as parse_List_String.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_ListNullable_String(json: JsonElement, c: CallContext): List<String> = json.let { json ->
    json.asArray().elements().map { json ->
        json.asValue().stringValue()
    }
}

/**
 * type, repository, name and version are required, and tags, created, updated and downloads may be
 * absent. Keys are looked up by name, so their order in the JSON does not matter.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_PackageVersionData(json: JsonElement, c: CallContext): PackageVersionData = json.let { json ->
    val type_ = json.asObject().get("type").let { json ->
        parse_PackageType(json!!, c)
    }
    val repository_ = json.asObject().get("repository").let { json ->
        json!!.asValue().stringValue()
    }
    val name_ = json.asObject().get("name").let { json ->
        json!!.asValue().stringValue()
    }
    val version_ = json.asObject().get("version").let { json ->
        json!!.asValue().stringValue()
    }
    // An absent "tags" key gives null, while "tags": [] gives an empty list, so the two cases stay
    // distinct.
    val tags_ = json.asObject().get("tags")?.let { json ->
        parse_ListNullable_String(json, c)
    }
    val created_ = json.asObject().get("created")?.let { json ->
        json.asValue().longValue()
    }
    val updated_ = json.asObject().get("updated")?.let { json ->
        json.asValue().longValue()
    }
    val downloads_ = json.asObject().get("downloads")?.let { json ->
        json.asValue().longValue()
    }
    PackageVersionData(type_, repository_, name_, version_, tags_, created_, updated_, downloads_)
}

/**
 * map keeps the array order, and an empty array yields an empty list. Any element that fails
 * parse_PackageVersionData aborts the whole list.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_List_PackageVersionData(json: JsonElement, c: CallContext): List<PackageVersionData> = json.let { json ->
    json.asArray().elements().map { json ->
        parse_PackageVersionData(json, c)
    }
}

/**
 * next and data are required and totalCount is optional. {"next": "x", "data": []} gives a Batch
 * with totalCount null and no items, but leaving out "next" throws at the !!.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_Batch_PackageVersionData(json: JsonElement, c: CallContext): Batch<PackageVersionData> = json.let { json ->
    val next_ = json.asObject().get("next").let { json ->
        json!!.asValue().stringValue()
    }
    val totalCount_ = json.asObject().get("totalCount")?.let { json ->
        json.asValue().intValue()
    }
    val data_ = json.asObject().get("data").let { json ->
        parse_List_PackageVersionData(json!!, c)
    }
    Batch<PackageVersionData>(next_, totalCount_, data_)
}

/**
 * The className key and the fields the registry serializes share one builder, so they end up as
 * siblings in one JSON object. That object is the shape parse_PackageType passes back to the
 * registry.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_PackageType(value: PackageType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("className", value::class.simpleName!!)
    registry.serialize(value, value::class, builder)
}

/**
 * Keys are written in alphabetical order, not constructor order. The four optional fields are
 * omitted when null, while name, repository, version and type are always written.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_PackageVersionData(value: PackageVersionData, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    value.created?.let {
        builder.put("created", it)
    }
    value.downloads?.let {
        builder.put("downloads", it)
    }
    builder.put("name", value.name)
    builder.put("repository", value.repository)
    // The outer ?.let decides whether the "tags" key appears at all. The inner ?.let only reads
    // the property again inside the array lambda, and each tag is pushed as a plain string.
    value.tags?.let {
        builder.putArray("tags") {
            value.tags?.let { arr ->
                for (it in arr) {
                    push(it)
                }
            }
        }
    }
    // The lambda form of value opens a nested object whose builder is handed to
    // jsonify_PackageType. That is how "type" gets its className key plus the registry-written
    // fields.
    builder.putValue("type") {
        value {
            value.type?.let {
                jsonify_PackageType(it, this, registry)
            }
        }
    }
    value.updated?.let {
        builder.put("updated", it)
    }
    builder.put("version", value.version)
}

/**
 * Each item is pushed as its own nested object built by jsonify_PackageVersionData. "data" and
 * "next" are always written because parse_Batch_PackageVersionData requires both.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_Batch_PackageVersionData(value: Batch<PackageVersionData>, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putArray("data") {
        value.data.let { arr ->
            for (it in arr) {
                push {
                    jsonify_PackageVersionData(it, this, registry)
                }
            }
        }
    }
    builder.put("next", value.next)
    value.totalCount?.let {
        builder.put("totalCount", it)
    }
}

/**
 * Each element must be a scalar read as a string. An empty array gives an empty list.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_List_String(json: JsonElement, c: CallContext): List<String> = json.let { json ->
    json.asArray().elements().map { json ->
        json.asValue().stringValue()
    }
}

/**
 * scope, group and artifact are required, while version may be absent and then becomes null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_EMavenPackageDependency(json: JsonElement, c: CallContext): EMavenPackageDependency = json.let { json ->
    val scope_ = json.asObject().get("scope").let { json ->
        json!!.asValue().stringValue()
    }
    val group_ = json.asObject().get("group").let { json ->
        json!!.asValue().stringValue()
    }
    val artifact_ = json.asObject().get("artifact").let { json ->
        json!!.asValue().stringValue()
    }
    val version_ = json.asObject().get("version")?.let { json ->
        json.asValue().stringValue()
    }
    EMavenPackageDependency(scope_, group_, artifact_, version_)
}

/**
 * Keeps array order and stops at the first element that fails to parse.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_List_EMavenPackageDependency(json: JsonElement, c: CallContext): List<EMavenPackageDependency> = json.let { json ->
    json.asArray().elements().map { json ->
        parse_EMavenPackageDependency(json, c)
    }
}

/**
 * tryDeserialize may return null, and the nullable cast lets that null through. Because of type
 * erasure the cast checks only that the result is a Map, not its key or value types.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_MapNullable_String_String(json: JsonElement, c: CallContext): Map<String, String>? {
    return c.registry.tryDeserialize(json.asObject(), c) as Map<String, String>?
}

/**
 * Same approach as the map parser: the registry resolves the concrete details type and may return
 * null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_CPrincipalDetailsNullable(json: JsonElement, c: CallContext): CPrincipalDetails? {
    return c.registry.tryDeserialize(json.asObject(), c) as CPrincipalDetails?
}

/**
 * name is required. An absent "details" key gives null, and a present one gives whatever
 * parse_CPrincipalDetailsNullable returns, which can also be null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_CPrincipal(json: JsonElement, c: CallContext): CPrincipal = json.let { json ->
    val name_ = json.asObject().get("name").let { json ->
        json!!.asValue().stringValue()
    }
    val details_ = json.asObject().get("details")?.let { json ->
        parse_CPrincipalDetailsNullable(json, c)
    }
    CPrincipal(name_, details_)
}

/**
 * Returns a non-null list. An absent "authors" key is handled by the caller's ?.let before this
 * runs.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_ListNullable_CPrincipal(json: JsonElement, c: CallContext): List<CPrincipal> = json.let { json ->
    json.asArray().elements().map { json ->
        parse_CPrincipal(json, c)
    }
}

/**
 * Both fields are required, and "targets" must be an array of strings. An empty array gives an
 * empty target list.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_EKotlinPlatform(json: JsonElement, c: CallContext): EKotlinPlatform = json.let { json ->
    val name_ = json.asObject().get("name").let { json ->
        json!!.asValue().stringValue()
    }
    val targets_ = json.asObject().get("targets").let { json ->
        parse_List_String(json!!, c)
    }
    EKotlinPlatform(name_, targets_)
}

@SuppressWarnings("UNCHECKED_CAST")
fun parse_ListNullable_EKotlinPlatform(json: JsonElement, c: CallContext): List<EKotlinPlatform> = json.let { json ->
    json.asArray().elements().map { json ->
        parse_EKotlinPlatform(json, c)
    }
}

/**
 * Unlike a dependency, a parent needs all three coordinates, including version. A missing one
 * throws at its !!.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_EMavenParent(json: JsonElement, c: CallContext): EMavenParent = json.let { json ->
    val group_ = json.asObject().get("group").let { json ->
        json!!.asValue().stringValue()
    }
    val artifact_ = json.asObject().get("artifact").let { json ->
        json!!.asValue().stringValue()
    }
    val version_ = json.asObject().get("version").let { json ->
        json!!.asValue().stringValue()
    }
    EMavenParent(group_, artifact_, version_)
}

/**
 * created, group, artifact, version, licenses, diskSize, dependencies and downloads are required.
 * Every other field falls back to null when its key is absent.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_EMavenPackageInfo(json: JsonElement, c: CallContext): EMavenPackageInfo = json.let { json ->
    val created_ = json.asObject().get("created").let { json ->
        json!!.asValue().longValue()
    }
    val group_ = json.asObject().get("group").let { json ->
        json!!.asValue().stringValue()
    }
    val artifact_ = json.asObject().get("artifact").let { json ->
        json!!.asValue().stringValue()
    }
    val version_ = json.asObject().get("version").let { json ->
        json!!.asValue().stringValue()
    }
    val packaging_ = json.asObject().get("packaging")?.let { json ->
        json.asValue().stringValue()
    }
    val displayName_ = json.asObject().get("displayName")?.let { json ->
        json.asValue().stringValue()
    }
    val description_ = json.asObject().get("description")?.let { json ->
        json.asValue().stringValue()
    }
    val url_ = json.asObject().get("url")?.let { json ->
        json.asValue().stringValue()
    }
    // "licenses" must be present as an array, so a package with no licenses needs "licenses": []
    // rather than leaving the key out.
    val licenses_ = json.asObject().get("licenses").let { json ->
        parse_List_String(json!!, c)
    }
    // developers is read as a single string, not a list.
    val developers_ = json.asObject().get("developers")?.let { json ->
        json.asValue().stringValue()
    }
    val scmUrl_ = json.asObject().get("scmUrl")?.let { json ->
        json.asValue().stringValue()
    }
    val diskSize_ = json.asObject().get("diskSize").let { json ->
        json!!.asValue().longValue()
    }
    val dependencies_ = json.asObject().get("dependencies").let { json ->
        parse_List_EMavenPackageDependency(json!!, c)
    }
    val downloads_ = json.asObject().get("downloads").let { json ->
        json!!.asValue().longValue()
    }
    val accessed_ = json.asObject().get("accessed")?.let { json ->
        json.asValue().longValue()
    }
    // When the key is present, the map still goes through the registry. metadata can therefore be
    // null either because the key is absent or because tryDeserialize returned null.
    val metadata_ = json.asObject().get("metadata")?.let { json ->
        parse_MapNullable_String_String(json, c)
    }
    // author is one principal object, while authors below is an array. Each is optional on its
    // own.
    val author_ = json.asObject().get("author")?.let { json ->
        parse_CPrincipal(json, c)
    }
    val authors_ = json.asObject().get("authors")?.let { json ->
        parse_ListNullable_CPrincipal(json, c)
    }
    val kotlinPlatforms_ = json.asObject().get("kotlinPlatforms")?.let { json ->
        parse_ListNullable_EKotlinPlatform(json, c)
    }
    val parent_ = json.asObject().get("parent")?.let { json ->
        parse_EMavenParent(json, c)
    }
    // The arguments are positional, so this order must match EMavenPackageInfo's constructor.
    // Swapping two fields of the same type, such as group and artifact, would compile but mix up
    // the values.
    EMavenPackageInfo(created_, group_, artifact_, version_, packaging_, displayName_, description_, url_, licenses_, developers_, scmUrl_, diskSize_, dependencies_, downloads_, accessed_, metadata_, author_, authors_, kotlinPlatforms_, parent_)
}

/**
 * Same pattern as jsonify_PackageType: a className key, then registry-written fields in the same
 * object.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_CPrincipalDetails(value: CPrincipalDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("className", value::class.simpleName!!)
    registry.serialize(value, value::class, builder)
}

/**
 * details is omitted entirely when null, which parse_CPrincipal reads back as null. name is always
 * written.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_CPrincipal(value: CPrincipal, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    value.details?.let {
        builder.putValue("details") {
            value {
                value.details?.let {
                    jsonify_CPrincipalDetails(it, this, registry)
                }
            }
        }
    }
    builder.put("name", value.name)
}

/**
 * version is written only when non-null, matching its optional read in
 * parse_EMavenPackageDependency.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_EMavenPackageDependency(value: EMavenPackageDependency, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("artifact", value.artifact)
    builder.put("group", value.group)
    builder.put("scope", value.scope)
    value.version?.let {
        builder.put("version", it)
    }
}

/**
 * targets is always written, even as an empty array, because parse_EKotlinPlatform requires it.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_EKotlinPlatform(value: EKotlinPlatform, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("name", value.name)
    builder.putArray("targets") {
        value.targets.let { arr ->
            for (it in arr) {
                push(it)
            }
        }
    }
}

/**
 * simpleName is taken from the runtime map class, so the className value names the concrete Map
 * implementation rather than the declared type.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_Map_String_String(value: Map<String, String>, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("className", value::class.simpleName!!)
    registry.serialize(value, value::class, builder)
}

/**
 * All three keys are always written, matching the required reads in parse_EMavenParent.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_EMavenParent(value: EMavenParent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("artifact", value.artifact)
    builder.put("group", value.group)
    builder.put("version", value.version)
}

/**
 * Keys are written alphabetically. Required fields are always written, and optional ones are
 * written only when non-null, so a round trip through parse_EMavenPackageInfo keeps every null as
 * null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_EMavenPackageInfo(value: EMavenPackageInfo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    value.accessed?.let {
        builder.put("accessed", it)
    }
    builder.put("artifact", value.artifact)
    value.author?.let {
        builder.putValue("author") {
            value {
                value.author?.let {
                    jsonify_CPrincipal(it, this, registry)
                }
            }
        }
    }
    // The key is omitted when the list is null. For each element one push happens, and the null
    // check only decides whether principal fields are written into that pushed entry.
    value.authors?.let { arr ->
        builder.putArray("authors") {
            value.authors?.let { arr ->
                for (it in arr) {
                    push {
                        if (it != null) {
                            jsonify_CPrincipal(it, this, registry)
                        }
                    }
                }
            }
        }
    }
    // created, diskSize and downloads are written unconditionally as numbers because
    // parse_EMavenPackageInfo reads them with !!.
    builder.put("created", value.created)
    // dependencies is always written, as an empty array if need be, because the parser requires
    // the key.
    builder.putArray("dependencies") {
        value.dependencies.let { arr ->
            for (it in arr) {
                push {
                    jsonify_EMavenPackageDependency(it, this, registry)
                }
            }
        }
    }
    value.description?.let {
        builder.put("description", it)
    }
    value.developers?.let {
        builder.put("developers", it)
    }
    builder.put("diskSize", value.diskSize)
    value.displayName?.let {
        builder.put("displayName", it)
    }
    builder.put("downloads", value.downloads)
    builder.put("group", value.group)
    // Same shape as authors: the key is present only when the list is non-null, with one pushed
    // entry per element.
    value.kotlinPlatforms?.let { arr ->
        builder.putArray("kotlinPlatforms") {
            value.kotlinPlatforms?.let { arr ->
                for (it in arr) {
                    push {
                        if (it != null) {
                            jsonify_EKotlinPlatform(it, this, registry)
                        }
                    }
                }
            }
        }
    }
    // licenses is always written, matching the required read in parse_EMavenPackageInfo.
    builder.putArray("licenses") {
        value.licenses.let { arr ->
            for (it in arr) {
                push(it)
            }
        }
    }
    // metadata is written as a nested object holding a className plus registry-written entries,
    // and only when non-null.
    value.metadata?.let {
        builder.putValue("metadata") {
            value {
                value.metadata?.let {
                    jsonify_Map_String_String(it, this, registry)
                }
            }
        }
    }
    value.packaging?.let {
        builder.put("packaging", it)
    }
    value.parent?.let {
        builder.putValue("parent") {
            value {
                value.parent?.let {
                    jsonify_EMavenParent(it, this, registry)
                }
            }
        }
    }
    value.scmUrl?.let {
        builder.put("scmUrl", it)
    }
    value.url?.let {
        builder.put("url", it)
    }
    builder.put("version", value.version)
}

/**
 * All three counters are required longs. Any missing key throws at its !!.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_RepositoryPackageStats(json: JsonElement, c: CallContext): RepositoryPackageStats = json.let { json ->
    val diskSize_ = json.asObject().get("diskSize").let { json ->
        json!!.asValue().longValue()
    }
    val versions_ = json.asObject().get("versions").let { json ->
        json!!.asValue().longValue()
    }
    val downloads_ = json.asObject().get("downloads").let { json ->
        json!!.asValue().longValue()
    }
    RepositoryPackageStats(diskSize_, versions_, downloads_)
}

/**
 * Writes all three counters with no null checks, mirroring the parser.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_RepositoryPackageStats(value: RepositoryPackageStats, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("diskSize", value.diskSize)
    builder.put("downloads", value.downloads)
    builder.put("versions", value.versions)
}

/**
 * Unlike the MapNullable parsers, this calls deserialize and casts to a non-null map. A null
 * result from the registry therefore fails at the cast instead of becoming null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_Map_String_EMavenRepositorySettings(json: JsonElement, c: CallContext): Map<String, EMavenRepositorySettings> {
    return c.registry.deserialize(json.asObject(), c) as Map<String, EMavenRepositorySettings>
}

/**
 * Kotlin's valueOf matches the exact constant name and throws IllegalArgumentException for any
 * other string, including a different letter case.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_LimitUnit(json: JsonElement, c: CallContext): LimitUnit = LimitUnit.valueOf(json.asValue().stringValue())

/**
 * name, unit and estimate are required, and softCap and hardCap are optional. With no caps in the
 * JSON, both become null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_DTO_Limit(json: JsonElement, c: CallContext): DTO_Limit = json.let { json ->
    val name_ = json.asObject().get("name").let { json ->
        json!!.asValue().stringValue()
    }
    val unit_ = json.asObject().get("unit").let { json ->
        parse_LimitUnit(json!!, c)
    }
    val estimate_ = json.asObject().get("estimate").let { json ->
        json!!.asValue().longValue()
    }
    val softCap_ = json.asObject().get("softCap")?.let { json ->
        json.asValue().longValue()
    }
    val hardCap_ = json.asObject().get("hardCap")?.let { json ->
        json.asValue().longValue()
    }
    DTO_Limit(name_, unit_, estimate_, softCap_, hardCap_)
}

/**
 * organizationId, principalName, principalInfo and repositories are required, and storageLimit may
 * be absent.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_EMavenSettings(json: JsonElement, c: CallContext): EMavenSettings = json.let { json ->
    val organizationId_ = json.asObject().get("organizationId").let { json ->
        json!!.asValue().longValue()
    }
    val principalName_ = json.asObject().get("principalName").let { json ->
        json!!.asValue().stringValue()
    }
    val principalInfo_ = json.asObject().get("principalInfo").let { json ->
        json!!.asValue().stringValue()
    }
    // The repositories map is resolved by the registry through
    // parse_Map_String_EMavenRepositorySettings, so its object must be in a form the registry
    // accepts.
    val repositories_ = json.asObject().get("repositories").let { json ->
        parse_Map_String_EMavenRepositorySettings(json!!, c)
    }
    val storageLimit_ = json.asObject().get("storageLimit")?.let { json ->
        parse_DTO_Limit(json, c)
    }
    EMavenSettings(organizationId_, principalName_, principalInfo_, repositories_, storageLimit_)
}

/**
 * Writes className and registry fields for the map. parse_Map_String_EMavenRepositorySettings
 * hands that object back to the registry.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_Map_String_EMavenRepositorySettings(value: Map<String, EMavenRepositorySettings>, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("className", value::class.simpleName!!)
    registry.serialize(value, value::class, builder)
}

/**
 * Writes the enum's name as a bare string, which is exactly what parse_LimitUnit feeds to valueOf.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_LimitUnit(value: LimitUnit, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(value.name)
}

/**
 * The unit is written straight into the putValue context as a scalar, with no value { } object
 * wrapper, because LimitUnit is serialized as a plain string. The two caps are omitted when null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_DTO_Limit(value: DTO_Limit, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("estimate", value.estimate)
    value.hardCap?.let {
        builder.put("hardCap", it)
    }
    builder.put("name", value.name)
    value.softCap?.let {
        builder.put("softCap", it)
    }
    builder.putValue("unit") {
        value.unit?.let {
            jsonify_LimitUnit(it, this, registry)
        }
    }
}

/**
 * The identity fields are always written. repositories is always emitted as a nested object, and
 * storageLimit only when non-null.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_EMavenSettings(value: EMavenSettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("organizationId", value.organizationId)
    builder.put("principalInfo", value.principalInfo)
    builder.put("principalName", value.principalName)
    // The lambda form of value opens a nested object, so the registry-written map lands under
    // "repositories" together with its className.
    builder.putValue("repositories") {
        value {
            value.repositories?.let {
                jsonify_Map_String_EMavenRepositorySettings(it, this, registry)
            }
        }
    }
    value.storageLimit?.let {
        builder.putValue("storageLimit") {
            value {
                value.storageLimit?.let {
                    jsonify_DTO_Limit(it, this, registry)
                }
            }
        }
    }
}

/**
 * All six fields are required, with type resolved through the registry like in
 * parse_PackageVersionData.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_PackageData(json: JsonElement, c: CallContext): PackageData = json.let { json ->
    val type_ = json.asObject().get("type").let { json ->
        parse_PackageType(json!!, c)
    }
    val repository_ = json.asObject().get("repository").let { json ->
        json!!.asValue().stringValue()
    }
    val name_ = json.asObject().get("name").let { json ->
        json!!.asValue().stringValue()
    }
    val versions_ = json.asObject().get("versions").let { json ->
        json!!.asValue().longValue()
    }
    val updated_ = json.asObject().get("updated").let { json ->
        json!!.asValue().longValue()
    }
    val lastVersion_ = json.asObject().get("lastVersion").let { json ->
        json!!.asValue().stringValue()
    }
    PackageData(type_, repository_, name_, versions_, updated_, lastVersion_)
}

@SuppressWarnings("UNCHECKED_CAST")
fun parse_List_PackageData(json: JsonElement, c: CallContext): List<PackageData> = json.let { json ->
    json.asArray().elements().map { json ->
        parse_PackageData(json, c)
    }
}

/**
 * Same shape as parse_Batch_PackageVersionData, with the items parsed as PackageData.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_Batch_PackageData(json: JsonElement, c: CallContext): Batch<PackageData> = json.let { json ->
    val next_ = json.asObject().get("next").let { json ->
        json!!.asValue().stringValue()
    }
    val totalCount_ = json.asObject().get("totalCount")?.let { json ->
        json.asValue().intValue()
    }
    val data_ = json.asObject().get("data").let { json ->
        parse_List_PackageData(json!!, c)
    }
    Batch<PackageData>(next_, totalCount_, data_)
}

/**
 * Every field is written with no omission, matching parse_PackageData, which reads all of them
 * with !!.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_PackageData(value: PackageData, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("lastVersion", value.lastVersion)
    builder.put("name", value.name)
    builder.put("repository", value.repository)
    builder.putValue("type") {
        value {
            value.type?.let {
                jsonify_PackageType(it, this, registry)
            }
        }
    }
    builder.put("updated", value.updated)
    builder.put("versions", value.versions)
}

/**
 * data and next are always written, and totalCount only when non-null, so parse_Batch_PackageData
 * restores a null count.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_Batch_PackageData(value: Batch<PackageData>, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putArray("data") {
        value.data.let { arr ->
            for (it in arr) {
                push {
                    jsonify_PackageData(it, this, registry)
                }
            }
        }
    }
    builder.put("next", value.next)
    value.totalCount?.let {
        builder.put("totalCount", it)
    }
}

/**
 * The JSON content is not read at all. Each call constructs a fresh instance with no arguments.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_ES_MavenRepositorySettings(json: JsonElement, c: CallContext): ES_MavenRepositorySettings = ES_MavenRepositorySettings()

/**
 * id is the only field and is required.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun parse_MavenPackageType(json: JsonElement, c: CallContext): MavenPackageType = json.let { json ->
    val id_ = json.asObject().get("id").let { json ->
        json!!.asValue().stringValue()
    }
    MavenPackageType(id_)
}

/**
 * Writes id as the only key, mirroring parse_MavenPackageType.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_MavenPackageType(value: MavenPackageType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("id", value.id)
}

/**
 * Writes no keys, which matches parse_ES_MavenRepositorySettings ignoring its input.
 */
@SuppressWarnings("UNCHECKED_CAST")
fun jsonify_ES_MavenRepositorySettings(value: ES_MavenRepositorySettings, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
}
