/*
 * Converts container registry, Helm chart, principal, limit and batch types between JSON trees and
 * Kotlin objects. Each parse_ extension reads a JsonElement into a value, and each jsonify_
 * extension writes a value into a builder. Parsers for composite types call the parsers for their
 * fields, so a manifest info descends through image, platform, config, layers, chart and
 * principals, and an image's children lead back into manifest info parsing. An absent required key
 * ends in NullPointerException and an absent optional key becomes null; most writers emit keys
 * alphabetically and skip null optional fields, so the two directions agree on which keys may be
 * missing. Polymorphic principal details and the repository settings map are handed to the
 * serialization registry in both directions.
 */
package circlet.packages.container.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Leaf parser that most string fields below go through; the element must be a JSON value, not an
 * object or array.
 */
fun JsonElement.parse_String(context: CallContext): String = asValue().stringValue()

/**
 * Writes the string as a bare value, not as a keyed entry, so it needs a value builder rather than
 * an object builder.
 */
fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) =
        __builder.value(this)

/**
 * Maps each array element in order through parse_String; an empty array gives an empty list, and
 * one non-string element fails the whole list.
 */
fun JsonElement.parse_List_String(context: CallContext): kotlin.collections.List<String> =
        asArray().elements().map { it.parse_String(context) }

/**
 * Both keys are required. A pair missing either key throws NullPointerException, which aborts the
 * enclosing metadata list as well.
 */
fun JsonElement.parse_EManifestPair(context: CallContext): circlet.packages.container.EManifestPair {
    return circlet.packages.container.EManifestPair(
            key = asObject()["key"]?.parse_String(context) ?: throw NullPointerException(),
            value = asObject()["value"]?.parse_String(context) ?: throw NullPointerException()
    )
}

/**
 * Always returns a non-null list. A missing metadata key is handled by the caller's safe call,
 * which leaves the field null without invoking this parser.
 */
fun JsonElement.parse_ListNullable_EManifestPair(context: CallContext): kotlin.collections.List<circlet.packages.container.EManifestPair> =
        asArray().elements().map { it.parse_EManifestPair(context) }

/**
 * Hands the whole object, including the className key that jsonify_CPrincipalDetails writes, to
 * the registry. The nullable result goes straight into CPrincipal.details.
 */
fun JsonElement.parse_CPrincipalDetailsNullable(context: CallContext): circlet.client.api.CPrincipalDetails? =
        context.registry.tryDeserialize<circlet.client.api.CPrincipalDetails>(asObject(), context)

/**
 * Only name is required. A principal without a details key parses with details set to null, and
 * jsonify_CPrincipal then omits the key again.
 */
fun JsonElement.parse_CPrincipal(context: CallContext): circlet.client.api.CPrincipal {
    return circlet.client.api.CPrincipal(
            name = asObject()["name"]?.parse_String(context) ?: throw NullPointerException(),
            details = asObject()["details"]?.parse_CPrincipalDetailsNullable(context)
    )
}

/**
 * Used only for the authors field of a manifest info. An empty array gives an empty list, while a
 * missing key leaves authors null.
 */
fun JsonElement.parse_ListNullable_CPrincipal(context: CallContext): kotlin.collections.List<circlet.client.api.CPrincipal> =
        asArray().elements().map { it.parse_CPrincipal(context) }

/**
 * Same element handling as parse_List_String. The name only signals that callers reach it through
 * a safe call on an optional key.
 */
fun JsonElement.parse_ListNullable_String(context: CallContext): kotlin.collections.List<kotlin.String> =
        asArray().elements().map { it.parse_String(context) }

/**
 * os is required, while osVersion and arch are read directly as optional strings. For example,
 * {"os":"linux"} yields a platform with osVersion and arch null.
 */
fun JsonElement.parse_EContainerImagePlatform(context: CallContext): circlet.packages.container.model.EContainerImagePlatform {
    return circlet.packages.container.model.EContainerImagePlatform(
            os = asObject()["os"]?.parse_String(context) ?: throw NullPointerException(),
            osVersion = asObject()["osVersion"]?.asValue()?.stringValue(),
            arch = asObject()["arch"]?.asValue()?.stringValue()
    )
}

/**
 * id, statement and command are required strings. created and size are optional longs, so a layer
 * entry carrying only those three strings is valid.
 */
fun JsonElement.parse_EContainerImageLayer(context: CallContext): circlet.packages.container.model.EContainerImageLayer {
    return circlet.packages.container.model.EContainerImageLayer(
            id = asObject()["id"]?.parse_String(context) ?: throw NullPointerException(),
            created = asObject()["created"]?.asValue()?.longValue(),
            statement = asObject()["statement"]?.parse_String(context) ?: throw NullPointerException(),
            command = asObject()["command"]?.parse_String(context) ?: throw NullPointerException(),
            size = asObject()["size"]?.asValue()?.longValue()
    )
}

/**
 * Each history entry must satisfy parse_EContainerImageLayer; one malformed layer fails the whole
 * image.
 */
fun JsonElement.parse_List_EContainerImageLayer(context: CallContext): kotlin.collections.List<circlet.packages.container.model.EContainerImageLayer> =
        asArray().elements().map { it.parse_EContainerImageLayer(context) }

/**
 * Recursive entry point: parse_EManifestInfo can reach parse_EContainerImage, whose children call
 * back here. Nesting depth is limited only by the input.
 */
fun JsonElement.parse_List_EManifestInfo(context: CallContext): kotlin.collections.List<circlet.packages.container.EManifestInfo> =
        asArray().elements().map { it.parse_EManifestInfo(context) }

/**
 * Every field is optional. cmd, entryPoint, workingDir and userName are single strings, while
 * ports, volumes, env and labels are string lists.
 */
fun JsonElement.parse_EContainerImageConfig(context: CallContext): circlet.packages.container.model.EContainerImageConfig {
    return circlet.packages.container.model.EContainerImageConfig(
            userName = asObject()["userName"]?.asValue()?.stringValue(),
            ports = asObject()["ports"]?.parse_ListNullable_String(context),
            volumes = asObject()["volumes"]?.parse_ListNullable_String(context),
            env = asObject()["env"]?.parse_ListNullable_String(context),
            workingDir = asObject()["workingDir"]?.asValue()?.stringValue(),
            entryPoint = asObject()["entryPoint"]?.asValue()?.stringValue(),
            cmd = asObject()["cmd"]?.asValue()?.stringValue(),
            labels = asObject()["labels"]?.parse_ListNullable_String(context)
    )
}

/**
 * All fields are optional. created is read as a long, and the rest are plain strings.
 */
fun JsonElement.parse_EContainerImageAnnotation(context: CallContext): circlet.packages.container.model.EContainerImageAnnotation {
    return circlet.packages.container.model.EContainerImageAnnotation(
            created = asObject()["created"]?.asValue()?.longValue(),
            buildName = asObject()["buildName"]?.asValue()?.stringValue(),
            buildUrl = asObject()["buildUrl"]?.asValue()?.stringValue(),
            revision = asObject()["revision"]?.asValue()?.stringValue(),
            vendor = asObject()["vendor"]?.asValue()?.stringValue(),
            documentationUrl = asObject()["documentationUrl"]?.asValue()?.stringValue(),
            licenses = asObject()["licenses"]?.asValue()?.stringValue()
    )
}

/**
 * Only history and children are required, and empty arrays satisfy both. Every other field,
 * including the nested platform, config and annotation objects, may be absent and becomes null.
 */
fun JsonElement.parse_EContainerImage(context: CallContext): circlet.packages.container.model.EContainerImage {
    return circlet.packages.container.model.EContainerImage(
            name = asObject()["name"]?.asValue()?.stringValue(),
            description = asObject()["description"]?.asValue()?.stringValue(),
            tags = asObject()["tags"]?.parse_ListNullable_String(context),
            authors = asObject()["authors"]?.asValue()?.stringValue(),
            projectUrl = asObject()["projectUrl"]?.asValue()?.stringValue(),
            sourceUrl = asObject()["sourceUrl"]?.asValue()?.stringValue(),
            version = asObject()["version"]?.asValue()?.stringValue(),
            platform = asObject()["platform"]?.let { it.parse_EContainerImagePlatform(context) },
            history = asObject()["history"]?.parse_List_EContainerImageLayer(context) ?: throw NullPointerException(),
            children = asObject()["children"]?.parse_List_EManifestInfo(context) ?: throw NullPointerException(),
            config = asObject()["config"]?.let { it.parse_EContainerImageConfig(context) },
            annotation = asObject()["annotation"]?.let { it.parse_EContainerImageAnnotation(context) }
    )
}

/**
 * name and version are required. repository, condition and tags may be absent.
 */
fun JsonElement.parse_EHelmChartDependency(context: CallContext): circlet.packages.container.model.EHelmChartDependency {
    return circlet.packages.container.model.EHelmChartDependency(
            name = asObject()["name"]?.parse_String(context) ?: throw NullPointerException(),
            version = asObject()["version"]?.parse_String(context) ?: throw NullPointerException(),
            repository = asObject()["repository"]?.asValue()?.stringValue(),
            condition = asObject()["condition"]?.asValue()?.stringValue(),
            tags = asObject()["tags"]?.parse_ListNullable_String(context)
    )
}

fun JsonElement.parse_List_EHelmChartDependency(context: CallContext): kotlin.collections.List<circlet.packages.container.model.EHelmChartDependency> =
        asArray().elements().map { it.parse_EHelmChartDependency(context) }

/**
 * dependencies is the only required key, so a chart with no dependencies must still carry an empty
 * array.
 */
fun JsonElement.parse_EHelmChart(context: CallContext): circlet.packages.container.model.EHelmChart {
    return circlet.packages.container.model.EHelmChart(
            name = asObject()["name"]?.asValue()?.stringValue(),
            description = asObject()["description"]?.asValue()?.stringValue(),
            tags = asObject()["tags"]?.parse_ListNullable_String(context),
            authors = asObject()["authors"]?.asValue()?.stringValue(),
            projectUrl = asObject()["projectUrl"]?.asValue()?.stringValue(),
            sourceUrl = asObject()["sourceUrl"]?.asValue()?.stringValue(),
            version = asObject()["version"]?.asValue()?.stringValue(),
            apiVersion = asObject()["apiVersion"]?.asValue()?.stringValue(),
            appVersion = asObject()["appVersion"]?.asValue()?.stringValue(),
            dependencies = asObject()["dependencies"]?.parse_List_EHelmChartDependency(context) ?: throw NullPointerException(),
            type = asObject()["type"]?.asValue()?.stringValue()
    )
}

/**
 * Required keys are name, digest, tags, created, schemaVersion, mediaType, manifestType, totalSize
 * and downloads. For example,
 * {"name":"a","digest":"d","tags":[],"created":1,"schemaVersion":2,"mediaType":"m","manifestType":"t","totalSize":10,"downloads":0}
 * parses with accessed, metadata, creator, authors, image and chart all null.
 */
fun JsonElement.parse_EManifestInfo(context: CallContext): circlet.packages.container.EManifestInfo {
    return circlet.packages.container.EManifestInfo(
            name = asObject()["name"]?.parse_String(context) ?: throw NullPointerException(),
            digest = asObject()["digest"]?.parse_String(context) ?: throw NullPointerException(),
            tags = asObject()["tags"]?.parse_List_String(context) ?: throw NullPointerException(),
            created = asObject()["created"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            accessed = asObject()["accessed"]?.asValue()?.longValue(),
            schemaVersion = asObject()["schemaVersion"]?.let { it.asValue().intValue() } ?: throw NullPointerException(),
            mediaType = asObject()["mediaType"]?.parse_String(context) ?: throw NullPointerException(),
            manifestType = asObject()["manifestType"]?.parse_String(context) ?: throw NullPointerException(),
            totalSize = asObject()["totalSize"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            downloads = asObject()["downloads"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            metadata = asObject()["metadata"]?.parse_ListNullable_EManifestPair(context),
            creator = asObject()["creator"]?.let { it.parse_CPrincipal(context) },
            authors = asObject()["authors"]?.parse_ListNullable_CPrincipal(context),
            image = asObject()["image"]?.let { it.parse_EContainerImage(context) },
            chart = asObject()["chart"]?.let { it.parse_EHelmChart(context) }
    )
}

/**
 * simpleName is null for anonymous and local classes, so details of such a class throw
 * NullPointerException before anything is serialized.
 */
fun circlet.client.api.CPrincipalDetails.jsonify_CPrincipalDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The concrete class name is written so that the registry can restore the right subtype.
    __builder.put("className", this::class.simpleName ?: throw NullPointerException())
    // The registry writes the subtype's fields into the same builder, so className and the fields
    // form one flat object. That object is what parse_CPrincipalDetailsNullable passes back to the
    // registry.
    __registry.serialize(this, this::class, __builder)
}

fun circlet.client.api.CPrincipal.jsonify_CPrincipal(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // details is written as a nested object only when present, and name is always written,
    // matching the single required key in parse_CPrincipal.
    details?.let { __builder.putValue("details") { value { it.jsonify_CPrincipalDetails(this, __registry) } } }
    __builder.put("name", name)
}

/**
 * Required name and version are always written, and optional fields are skipped when null, so the
 * output parses back through parse_EHelmChartDependency.
 */
fun circlet.packages.container.model.EHelmChartDependency.jsonify_EHelmChartDependency(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    condition?.let { __builder.put("condition", condition) }
    __builder.put("name", name)
    repository?.let { __builder.put("repository", repository) }
    tags?.let { __builder.putArray("tags") { tags.forEach { push(it) } } }
    __builder.put("version", version)
}

fun circlet.packages.container.model.EHelmChart.jsonify_EHelmChart(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    apiVersion?.let { __builder.put("apiVersion", apiVersion) }
    appVersion?.let { __builder.put("appVersion", appVersion) }
    authors?.let { __builder.put("authors", authors) }
    // dependencies is written even when empty, because parse_EHelmChart throws when the key is
    // missing.
    __builder.putArray("dependencies") { dependencies.forEach { dependency -> pushObject { dependency.jsonify_EHelmChartDependency(this, __registry) } } }
    description?.let { __builder.put("description", description) }
    name?.let { __builder.put("name", name) }
    projectUrl?.let { __builder.put("projectUrl", projectUrl) }
    sourceUrl?.let { __builder.put("sourceUrl", sourceUrl) }
    // Strings are pushed one by one, giving the flat string array that parse_ListNullable_String
    // expects.
    tags?.let { __builder.putArray("tags") { tags.forEach { push(it) } } }
    type?.let { __builder.put("type", type) }
    version?.let { __builder.put("version", version) }
}

/**
 * Every field is optional, so an annotation with all fields null is written as an empty object.
 */
fun circlet.packages.container.model.EContainerImageAnnotation.jsonify_EContainerImageAnnotation(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    buildName?.let { __builder.put("buildName", buildName) }
    buildUrl?.let { __builder.put("buildUrl", buildUrl) }
    created?.let { __builder.put("created", created) }
    documentationUrl?.let { __builder.put("documentationUrl", documentationUrl) }
    licenses?.let { __builder.put("licenses", licenses) }
    revision?.let { __builder.put("revision", revision) }
    vendor?.let { __builder.put("vendor", vendor) }
}

/**
 * The list fields become string arrays and the scalar fields plain strings, mirroring the shapes
 * parse_EContainerImageConfig reads.
 */
fun circlet.packages.container.model.EContainerImageConfig.jsonify_EContainerImageConfig(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    cmd?.let { __builder.put("cmd", cmd) }
    entryPoint?.let { __builder.put("entryPoint", entryPoint) }
    env?.let { __builder.putArray("env") { env.forEach { push(it) } } }
    labels?.let { __builder.putArray("labels") { labels.forEach { push(it) } } }
    ports?.let { __builder.putArray("ports") { ports.forEach { push(it) } } }
    userName?.let { __builder.put("userName", userName) }
    volumes?.let { __builder.putArray("volumes") { volumes.forEach { push(it) } } }
    workingDir?.let { __builder.put("workingDir", workingDir) }
}

/**
 * command, id and statement are always written because the layer parser requires them.
 */
fun circlet.packages.container.model.EContainerImageLayer.jsonify_EContainerImageLayer(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("command", command)
    created?.let { __builder.put("created", created) }
    __builder.put("id", id)
    size?.let { __builder.put("size", size) }
    __builder.put("statement", statement)
}

/**
 * os is always written, and arch and osVersion only when non-null.
 */
fun circlet.packages.container.model.EContainerImagePlatform.jsonify_EContainerImagePlatform(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    arch?.let { __builder.put("arch", arch) }
    __builder.put("os", os)
    osVersion?.let { __builder.put("osVersion", osVersion) }
}

/**
 * Nested objects are written through putValue/value, and lists of objects through pushObject, so
 * each nested writer gets a fresh object builder.
 */
fun circlet.packages.container.model.EContainerImage.jsonify_EContainerImage(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    annotation?.let { __builder.putValue("annotation") { value { it.jsonify_EContainerImageAnnotation(this, __registry) } } }
    authors?.let { __builder.put("authors", authors) }
    // children and history are always written, even when empty, since parse_EContainerImage
    // rejects an image without them.
    __builder.putArray("children") { children.forEach { child -> pushObject { child.jsonify_EManifestInfo(this, __registry) } } }
    config?.let { __builder.putValue("config") { value { it.jsonify_EContainerImageConfig(this, __registry) } } }
    description?.let { __builder.put("description", description) }
    __builder.putArray("history") { history.forEach { layer -> pushObject { layer.jsonify_EContainerImageLayer(this, __registry) } } }
    name?.let { __builder.put("name", name) }
    platform?.let { __builder.putValue("platform") { value { it.jsonify_EContainerImagePlatform(this, __registry) } } }
    projectUrl?.let { __builder.put("projectUrl", projectUrl) }
    sourceUrl?.let { __builder.put("sourceUrl", sourceUrl) }
    tags?.let { __builder.putArray("tags") { tags.forEach { push(it) } } }
    version?.let { __builder.put("version", version) }
}

fun circlet.packages.container.EManifestPair.jsonify_EManifestPair(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", key)
    __builder.put("value", value)
}

/**
 * Every key that parse_EManifestInfo requires is written unconditionally, and the optional ones
 * only when non-null, so a written manifest info parses back without NullPointerException.
 */
fun circlet.packages.container.EManifestInfo.jsonify_EManifestInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    accessed?.let { __builder.put("accessed", accessed) }
    // Each author is written as its own object through jsonify_CPrincipal, matching
    // parse_ListNullable_CPrincipal.
    authors?.let { __builder.putArray("authors") { it.forEach { author -> pushObject { author.jsonify_CPrincipal(this, __registry) } } } }
    chart?.let { __builder.putValue("chart") { value { it.jsonify_EHelmChart(this, __registry) } } }
    __builder.put("created", created)
    creator?.let { __builder.putValue("creator") { value { it.jsonify_CPrincipal(this, __registry) } } }
    __builder.put("digest", digest)
    __builder.put("downloads", downloads)
    // The image writer can call back into jsonify_EManifestInfo for its children, so output depth
    // follows the depth of the object tree.
    image?.let { __builder.putValue("image") { value { it.jsonify_EContainerImage(this, __registry) } } }
    __builder.put("manifestType", manifestType)
    __builder.put("mediaType", mediaType)
    metadata?.let { __builder.putArray("metadata") { it.forEach { pair -> pushObject { pair.jsonify_EManifestPair(this, __registry) } } } }
    __builder.put("name", name)
    __builder.put("schemaVersion", schemaVersion)
    // tags is always written, even when empty, because parse_EManifestInfo requires it.
    __builder.putArray("tags") { tags.forEach { push(it) } }
    __builder.put("totalSize", totalSize)
}

/**
 * Writes the boolean as a bare value, the counterpart of parse_Boolean.
 */
fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) =
        __builder.value(this)

/**
 * Reads a single JSON boolean value; other value kinds are left to boolValue to handle.
 */
fun JsonElement.parse_Boolean(context: CallContext): Boolean = asValue().boolValue()

/**
 * The whole map object is deserialized by the registry. It is the counterpart of
 * jsonify_Map_String_ERepositorySettings, which writes className before the registry's entries.
 */
fun JsonElement.parse_Map_String_ERepositorySettings(context: CallContext): kotlin.collections.Map<kotlin.String, circlet.packages.container.ERepositorySettings> =
        context.registry.deserialize<kotlin.collections.Map<kotlin.String, circlet.packages.container.ERepositorySettings>>(asObject(), context)

/**
 * Matches the constant by its exact name, the form jsonify_LimitUnit writes. A name with no
 * matching constant fails inside valueOf instead of becoming null.
 */
fun JsonElement.parse_LimitUnit(context: CallContext): circlet.client.api.LimitUnit =
        circlet.client.api.LimitUnit.valueOf(asValue().stringValue())

/**
 * name, unit and estimate are required, and softCap and hardCap are optional. For example,
 * {"name":"n","unit":"X","estimate":5} needs X to be a LimitUnit constant name and leaves both
 * caps null.
 */
fun JsonElement.parse_DTO_Limit(context: CallContext): circlet.client.api.DTO_Limit {
    return circlet.client.api.DTO_Limit(
            name = asObject()["name"]?.parse_String(context) ?: throw NullPointerException(),
            unit = asObject()["unit"]?.parse_LimitUnit(context) ?: throw NullPointerException(),
            estimate = asObject()["estimate"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            softCap = asObject()["softCap"]?.asValue()?.longValue(),
            hardCap = asObject()["hardCap"]?.asValue()?.longValue()
    )
}

/**
 * organizationId, principalName, principalInfo and repositories are required; storageLimit may be
 * absent.
 */
fun JsonElement.parse_ERegistrySettings(context: CallContext): circlet.packages.container.ERegistrySettings {
    return circlet.packages.container.ERegistrySettings(
            organizationId = asObject()["organizationId"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            principalName = asObject()["principalName"]?.parse_String(context) ?: throw NullPointerException(),
            principalInfo = asObject()["principalInfo"]?.parse_String(context) ?: throw NullPointerException(),
            repositories = asObject()["repositories"]?.parse_Map_String_ERepositorySettings(context) ?: throw NullPointerException(),
            storageLimit = asObject()["storageLimit"]?.let { it.parse_DTO_Limit(context) }
    )
}

/**
 * As with principal details, simpleName is null for anonymous or local map classes, which would
 * throw before serialization.
 */
fun kotlin.collections.Map<kotlin.String, circlet.packages.container.ERepositorySettings>.jsonify_Map_String_ERepositorySettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName ?: throw NullPointerException())
    __registry.serialize(this, this::class, __builder)
}

/**
 * Writes only the constant's name, which parse_LimitUnit reads back through valueOf.
 */
fun circlet.client.api.LimitUnit.jsonify_LimitUnit(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) =
        __builder.value(name)

/**
 * estimate and name are always written, and the caps are omitted when null, so parse_DTO_Limit
 * reads them back as null.
 */
fun circlet.client.api.DTO_Limit.jsonify_DTO_Limit(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("estimate", estimate)
    hardCap?.let { __builder.put("hardCap", it) }
    __builder.put("name", name)
    softCap?.let { __builder.put("softCap", it) }
    __builder.putValue("unit") { unit?.let { it.jsonify_LimitUnit(this, __registry) } }
}

/**
 * repositories is always written, through the registry-based map writer, matching the required key
 * on the parse side.
 */
fun circlet.packages.container.ERegistrySettings.jsonify_ERegistrySettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("organizationId", organizationId)
    __builder.put("principalInfo", principalInfo)
    __builder.put("principalName", principalName)
    __builder.putValue("repositories") { value { repositories.jsonify_Map_String_ERepositorySettings(this, __registry) } }
    storageLimit?.let { __builder.putValue("storageLimit") { value { it.jsonify_DTO_Limit(this, __registry) } } }
}

/**
 * All three counters are required longs, so a missing key throws NullPointerException.
 */
fun JsonElement.parse_ERepositoryStats(context: CallContext): circlet.packages.container.ERepositoryStats {
    return circlet.packages.container.ERepositoryStats(
            diskSize = asObject()["diskSize"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            images = asObject()["images"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            downloads = asObject()["downloads"]?.let { it.asValue().longValue() } ?: throw NullPointerException()
    )
}

fun circlet.packages.container.ERepositoryStats.jsonify_ERepositoryStats(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("diskSize", diskSize)
    __builder.put("downloads", downloads)
    __builder.put("images", images)
}

/**
 * batchSize is a required int, while offset is optional and is omitted from output when null.
 */
fun JsonElement.parse_BatchInfo(context: CallContext): circlet.platform.api.BatchInfo {
    return circlet.platform.api.BatchInfo(
            offset = asObject()["offset"]?.asValue()?.stringValue(),
            batchSize = asObject()["batchSize"]?.let { it.asValue().intValue() } ?: throw NullPointerException()
    )
}

fun circlet.platform.api.BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", batchSize)
    offset?.let { __builder.put("offset", it) }
}

/**
 * Reads a subset of the manifest info keys. Every key here is required except accessed.
 */
fun JsonElement.parse_EManifest(context: CallContext): circlet.packages.container.EManifest {
    return circlet.packages.container.EManifest(
            name = asObject()["name"]?.parse_String(context) ?: throw NullPointerException(),
            digest = asObject()["digest"]?.parse_String(context) ?: throw NullPointerException(),
            tags = asObject()["tags"]?.parse_List_String(context) ?: throw NullPointerException(),
            created = asObject()["created"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            accessed = asObject()["accessed"]?.asValue()?.longValue(),
            downloads = asObject()["downloads"]?.let { it.asValue().longValue() } ?: throw NullPointerException()
    )
}

fun JsonElement.parse_List_EManifest(context: CallContext): kotlin.collections.List<circlet.packages.container.EManifest> =
        asArray().elements().map { it.parse_EManifest(context) }

/**
 * next and data are required and totalCount is optional. For example, {"next":"x","data":[]} gives
 * an empty batch with totalCount null.
 */
fun JsonElement.parse_Batch_EManifest(context: CallContext): circlet.platform.api.Batch<circlet.packages.container.EManifest> {
    return circlet.platform.api.Batch(
            next = asObject()["next"]?.parse_String(context) ?: throw NullPointerException(),
            totalCount = asObject()["totalCount"]?.asValue()?.intValue(),
            `data` = asObject()["data"]?.parse_List_EManifest(context) ?: throw NullPointerException()
    )
}

/**
 * Writes only the keys parse_EManifest reads, and drops accessed when it is null.
 */
fun circlet.packages.container.EManifest.jsonify_EManifest(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    accessed?.let { __builder.put("accessed", accessed) }
    __builder.put("created", created)
    __builder.put("digest", digest)
    __builder.put("downloads", downloads)
    __builder.put("name", name)
    __builder.putArray("tags") { tags.forEach { push(it) } }
}

/**
 * data and next are always written, and totalCount only when present, mirroring
 * parse_Batch_EManifest.
 */
fun circlet.platform.api.Batch<circlet.packages.container.EManifest>.jsonify_Batch_EManifest(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") { `data`.forEach { manifest -> pushObject { manifest.jsonify_EManifest(this, __registry) } } }
    __builder.put("next", next)
    totalCount?.let { __builder.put("totalCount", it) }
}

/**
 * All four keys are required; images and updated are read as longs.
 */
fun JsonElement.parse_ERepositoryDetails(context: CallContext): circlet.packages.container.ERepositoryDetails {
    return circlet.packages.container.ERepositoryDetails(
            name = asObject()["name"]?.parse_String(context) ?: throw NullPointerException(),
            images = asObject()["images"]?.let { it.asValue().longValue() } ?: throw NullPointerException(),
            lastDigest = asObject()["lastDigest"]?.parse_String(context) ?: throw NullPointerException(),
            updated = asObject()["updated"]?.let { it.asValue().longValue() } ?: throw NullPointerException()
    )
}

fun JsonElement.parse_List_ERepositoryDetails(context: CallContext): kotlin.collections.List<circlet.packages.container.ERepositoryDetails> =
        asArray().elements().map { it.parse_ERepositoryDetails(context) }

/**
 * Same shape rules as parse_Batch_EManifest, with each data element parsed as repository details.
 */
fun JsonElement.parse_Batch_ERepositoryDetails(context: CallContext): circlet.platform.api.Batch<circlet.packages.container.ERepositoryDetails> {
    return circlet.platform.api.Batch(
            next = asObject()["next"]?.parse_String(context) ?: throw NullPointerException(),
            totalCount = asObject()["totalCount"]?.asValue()?.intValue(),
            `data` = asObject()["data"]?.parse_List_ERepositoryDetails(context) ?: throw NullPointerException()
    )
}

/**
 * Writes all four fields unconditionally, since none is optional on the parse side.
 */
fun circlet.packages.container.ERepositoryDetails.jsonify_ERepositoryDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("images", images)
    __builder.put("lastDigest", lastDigest)
    __builder.put("name", name)
    __builder.put("updated", updated)
}

/**
 * Each element of data is written as its own object, so the output is the array of objects that
 * parse_List_ERepositoryDetails expects.
 */
fun circlet.platform.api.Batch<circlet.packages.container.ERepositoryDetails>.jsonify_Batch_ERepositoryDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") { `data`.forEach { details -> pushObject { details.jsonify_ERepositoryDetails(this, __registry) } } }
    __builder.put("next", next)
    totalCount?.let { __builder.put("totalCount", it) }
}

/**
 * id is the only field, and it is required.
 */
fun JsonElement.parse_ContainerPackageType(context: CallContext): circlet.packages.container.ContainerPackageType =
        circlet.packages.container.ContainerPackageType(
                id = asObject()["id"]?.parse_String(context) ?: throw NullPointerException()
        )

fun circlet.packages.container.ContainerPackageType.jsonify_ContainerPackageType(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", id)
}

/**
 * immutableTags is required and must be a JSON boolean value.
 */
fun JsonElement.parse_ES_ContainerRegistrySettings(context: CallContext): circlet.packages.container.ES_ContainerRegistrySettings {
    return circlet.packages.container.ES_ContainerRegistrySettings(
            immutableTags = asObject()["immutableTags"]?.let { it.asValue().boolValue() } ?: throw NullPointerException()
    )
}

/**
 * Always writes immutableTags, the single key parse_ES_ContainerRegistrySettings requires.
 */
fun circlet.packages.container.ES_ContainerRegistrySettings.jsonify_ES_ContainerRegistrySettings(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("immutableTags", immutableTags)
}
