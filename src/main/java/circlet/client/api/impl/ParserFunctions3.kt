/*
 * Converts API value types between Kotlin objects and the runtime.json tree, with a jsonify_
 * writer and a parse_ reader for most types and only one of the two for some. Writers fill a
 * builder: record writers take an object builder and emit one key per property, leaving out null
 * optionals, while list, enum and reference writers take a value builder. Readers look up each key
 * by name, force required keys with !!, and turn absent optional keys into null, then call the
 * constructor with the values in position order. Polymorphic types write a className key and hand
 * the rest to ExtendableSerializationRegistry, and their parsers give the whole object to the
 * registry held by the CallContext.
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
 * Reads a JSON array into a List by running the element parser on each entry in array order, so an
 * empty array gives an empty list. If any element fails to parse, the exception leaves map and the
 * caller gets no list at all. Every parse_List_ function below has this shape and differs only in
 * the element parser it calls.
 */
public fun parse_List_GoToEverythingContactData(json: JsonElement, context: CallContext): List<circlet.client.api.GoToEverythingContactData> {
    // json must be the array node itself; this function does not look inside an object for a key
    // holding the array.
    val result = json.asArray().elements().map {
        parse_GoToEverythingContactData(it, context)
    }
    return result
}

/**
 * Writes the list as a JSON array in list order, so an empty list gives an array with no entries.
 * Each push { } gives an object-builder receiver, the same receiver type that record writers such
 * as jsonify_NonWorkingDays declare, and that receiver is passed to the element writer as this.
 */
public fun jsonify_List_GoToEverythingItem(value: List<circlet.client.api.GoToEverythingItem>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            // push { } suits elements written as JSON objects. Reference lists further down use
            // pushValue { }, and Int or String lists push the primitive directly.
            push {
                jsonify_GoToEverythingItem(it, this, __registry)
            }
        }
    }
}

/**
 * Reads back what the writer above emits: each array entry goes through parse_GoToEverythingItem,
 * so element order survives a round trip.
 */
public fun parse_List_GoToEverythingItem(json: JsonElement, context: CallContext): List<circlet.client.api.GoToEverythingItem> {
    val result = json.asArray().elements().map {
        parse_GoToEverythingItem(it, context)
    }
    return result
}

/**
 * The same CallContext is passed unchanged to every element parse, so all elements share one
 * registry and one context.
 */
public fun parse_List_GoToEverythingPackageRepositoryData(json: JsonElement, context: CallContext): List<circlet.client.api.GoToEverythingPackageRepositoryData> {
    val result = json.asArray().elements().map {
        parse_GoToEverythingPackageRepositoryData(it, context)
    }
    return result
}

/**
 * For an array [a, b] the result is [parse(a), parse(b)], and the returned list has exactly as
 * many entries as the array.
 */
public fun parse_List_GoToEverythingProfileData(json: JsonElement, context: CallContext): List<circlet.client.api.GoToEverythingProfileData> {
    val result = json.asArray().elements().map {
        parse_GoToEverythingProfileData(it, context)
    }
    return result
}

/**
 * The element parser gets each array entry as a JsonElement, and this function does no type check
 * of its own before delegating.
 */
public fun parse_List_GoToEverythingTeamData(json: JsonElement, context: CallContext): List<circlet.client.api.GoToEverythingTeamData> {
    val result = json.asArray().elements().map {
        parse_GoToEverythingTeamData(it, context)
    }
    return result
}

/**
 * The element type comes from circlet.common rather than circlet.client.api, yet it is read the
 * same way as the client types around it.
 */
public fun parse_List_GoToPresentableContext(json: JsonElement, context: CallContext): List<circlet.common.GoToPresentableContext> {
    val result = json.asArray().elements().map {
        parse_GoToPresentableContext(it, context)
    }
    return result
}

/**
 * The elements are parsed independently, so two equal JSON entries give two separate parsed values
 * in the list.
 */
public fun parse_List_GoToTag(json: JsonElement, context: CallContext): List<circlet.client.api.GoToTag> {
    val result = json.asArray().elements().map {
        parse_GoToTag(it, context)
    }
    return result
}

/**
 * The result has the same length and order as the JSON array, and no element is filtered or
 * deduplicated.
 */
public fun parse_List_GotoBatchWithTag(json: JsonElement, context: CallContext): List<circlet.client.api.GotoBatchWithTag> {
    val result = json.asArray().elements().map {
        parse_GotoBatchWithTag(it, context)
    }
    return result
}

/**
 * HA_Endpoint, HA_Field, HA_Parameter and HA_PathSegment lists each have a writer here paired with
 * a parse_List_ reader. The array this writer emits is the input the matching reader expects.
 */
public fun jsonify_List_HA_Endpoint(value: List<circlet.platform.api.httpApi.HA_Endpoint>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            // Each endpoint is written as its own nested object through jsonify_HA_Endpoint, with
            // the registry passed on for any polymorphic parts inside it.
            push {
                jsonify_HA_Endpoint(it, this, __registry)
            }
        }
    }
}

/**
 * Reverses jsonify_List_HA_Endpoint by parsing each array entry with parse_HA_Endpoint in order.
 */
public fun parse_List_HA_Endpoint(json: JsonElement, context: CallContext): List<circlet.platform.api.httpApi.HA_Endpoint> {
    val result = json.asArray().elements().map {
        parse_HA_Endpoint(it, context)
    }
    return result
}

/**
 * Writes each HA_Field as an object entry, and an empty field list still writes an array with no
 * entries.
 */
public fun jsonify_List_HA_Field(value: List<circlet.platform.api.httpApi.HA_Field>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_HA_Field(it, this, __registry)
            }
        }
    }
}

/**
 * Reads fields in array order, so a field's position in the list is its position in the JSON.
 */
public fun parse_List_HA_Field(json: JsonElement, context: CallContext): List<circlet.platform.api.httpApi.HA_Field> {
    val result = json.asArray().elements().map {
        parse_HA_Field(it, context)
    }
    return result
}

/**
 * Parameters are written one object per entry, in list order, through jsonify_HA_Parameter.
 */
public fun jsonify_List_HA_Parameter(value: List<circlet.platform.api.httpApi.HA_Parameter>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_HA_Parameter(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the parameter array back entry by entry; a malformed entry makes the whole list fail.
 */
public fun parse_List_HA_Parameter(json: JsonElement, context: CallContext): List<circlet.platform.api.httpApi.HA_Parameter> {
    val result = json.asArray().elements().map {
        parse_HA_Parameter(it, context)
    }
    return result
}

/**
 * Path segments keep their list order in the array, which matters wherever segment order carries
 * meaning.
 */
public fun jsonify_List_HA_PathSegment(value: List<circlet.platform.api.httpApi.HA_PathSegment>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_HA_PathSegment(it, this, __registry)
            }
        }
    }
}

/**
 * Reads path segments in array order, so the segment order written by jsonify_List_HA_PathSegment
 * comes back unchanged.
 */
public fun parse_List_HA_PathSegment(json: JsonElement, context: CallContext): List<circlet.platform.api.httpApi.HA_PathSegment> {
    val result = json.asArray().elements().map {
        parse_HA_PathSegment(it, context)
    }
    return result
}

/**
 * Each HintSetting entry is handed to parse_HintSetting; the list holds one setting per array
 * entry.
 */
public fun parse_List_HintSetting(json: JsonElement, context: CallContext): List<circlet.client.api.HintSetting> {
    val result = json.asArray().elements().map {
        parse_HintSetting(it, context)
    }
    return result
}

/**
 * Element type comes from runtime.code; entries are read in order with parse_InlineDiffLine.
 */
public fun parse_List_InlineDiffLine(json: JsonElement, context: CallContext): List<runtime.code.InlineDiffLine> {
    val result = json.asArray().elements().map {
        parse_InlineDiffLine(it, context)
    }
    return result
}

/**
 * Int elements are primitives, so push(it) writes each number straight into the array with no
 * nested builder or registry; listOf(1, 2) is written as [1,2].
 */
public fun jsonify_List_Int(value: List<Int>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push(it)
        }
    }
}

/**
 * Unwraps each entry with asValue().intValue(), so a JSON array [3, 4] gives listOf(3, 4). An
 * entry that is not a primitive value fails at asValue().
 */
public fun parse_List_Int(json: JsonElement, context: CallContext): List<Int> {
    val result = json.asArray().elements().map {
        it.asValue().intValue()
    }
    return result
}

/**
 * Each entry goes through parse_MergeRequestBranchPair, which needs the repository, sourceBranch,
 * targetBranch and sourceBranchRef keys in every element.
 */
public fun parse_List_MergeRequestBranchPair(json: JsonElement, context: CallContext): List<circlet.client.api.MergeRequestBranchPair> {
    val result = json.asArray().elements().map {
        parse_MergeRequestBranchPair(it, context)
    }
    return result
}

/**
 * Each feature-flag entry is parsed by parse_MyFeatureFlag, which needs flag and enabled in every
 * element.
 */
public fun parse_List_MyFeatureFlag(json: JsonElement, context: CallContext): List<circlet.client.api.MyFeatureFlag> {
    val result = json.asArray().elements().map {
        parse_MyFeatureFlag(it, context)
    }
    return result
}

/**
 * Each NonWorkingDays range becomes an object with since, till, startsEarlier and endsLater keys,
 * written in list order.
 */
public fun jsonify_List_NonWorkingDays(value: List<circlet.client.api.NonWorkingDays>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_NonWorkingDays(it, this, __registry)
            }
        }
    }
}

/**
 * Reverses jsonify_List_NonWorkingDays, and jsonify_NonWorkingDaysEvent relies on this pairing for
 * its days field.
 */
public fun parse_List_NonWorkingDays(json: JsonElement, context: CallContext): List<circlet.client.api.NonWorkingDays> {
    val result = json.asArray().elements().map {
        parse_NonWorkingDays(it, context)
    }
    return result
}

/**
 * Each entry must carry revision and fulfillmentStatus, because parse_OverallCommitStatus forces
 * both with !!.
 */
public fun parse_List_OverallCommitStatus(json: JsonElement, context: CallContext): List<circlet.client.api.OverallCommitStatus> {
    val result = json.asArray().elements().map {
        parse_OverallCommitStatus(it, context)
    }
    return result
}

/**
 * Elements are full PR_Project objects, not references, so each entry carries id, key, name and
 * private.
 */
public fun parse_List_PR_Project(json: JsonElement, context: CallContext): List<circlet.client.api.PR_Project> {
    val result = json.asArray().elements().map {
        parse_PR_Project(it, context)
    }
    return result
}

/**
 * Each entry holds a project and a repo object, read together by parse_PR_ProjectRepo.
 */
public fun parse_List_PR_ProjectRepo(json: JsonElement, context: CallContext): List<circlet.client.api.PR_ProjectRepo> {
    val result = json.asArray().elements().map {
        parse_PR_ProjectRepo(it, context)
    }
    return result
}

/**
 * Each entry pairs one project with its list of repositories, through parse_PR_ProjectRepos.
 */
public fun parse_List_PR_ProjectRepos(json: JsonElement, context: CallContext): List<circlet.client.api.PR_ProjectRepos> {
    val result = json.asArray().elements().map {
        parse_PR_ProjectRepos(it, context)
    }
    return result
}

/**
 * Each entry pairs a projectId string with a list of tag strings.
 */
public fun parse_List_PR_ProjectTags(json: JsonElement, context: CallContext): List<circlet.client.api.PR_ProjectTags> {
    val result = json.asArray().elements().map {
        parse_PR_ProjectTags(it, context)
    }
    return result
}

/**
 * Repository infos are written as nested objects in list order; jsonify_PR_ProjectFull and
 * jsonify_PR_ProjectRepos both use this writer for their repos field.
 */
public fun jsonify_List_PR_RepositoryInfo(value: List<circlet.client.api.PR_RepositoryInfo>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_PR_RepositoryInfo(it, this, __registry)
            }
        }
    }
}

/**
 * Reverses the writer above and is used by the project parsers for their repos key.
 */
public fun parse_List_PR_RepositoryInfo(json: JsonElement, context: CallContext): List<circlet.client.api.PR_RepositoryInfo> {
    val result = json.asArray().elements().map {
        parse_PR_RepositoryInfo(it, context)
    }
    return result
}

/**
 * Each tag entry needs name and projectCount, as parse_PR_Tag forces both.
 */
public fun parse_List_PR_Tag(json: JsonElement, context: CallContext): List<circlet.client.api.PR_Tag> {
    val result = json.asArray().elements().map {
        parse_PR_Tag(it, context)
    }
    return result
}

/**
 * Each entry is a polymorphic PackageType that goes through the registry, so every element object
 * must carry the className the writer puts there.
 */
public fun parse_List_PackageType(json: JsonElement, context: CallContext): List<circlet.client.api.packages.PackageType> {
    val result = json.asArray().elements().map {
        parse_PackageType(it, context)
    }
    return result
}

/**
 * Each pair is written as an object with first and second keys by jsonify_Pair_KDate_Int. The list
 * therefore becomes an array of such objects rather than of two-element arrays.
 */
public fun jsonify_List_Pair_KDate_Int(value: List<Pair<circlet.platform.api.KDate, Int>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_Pair_KDate_Int(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the array of first/second objects back into pairs in order; for example an entry whose
 * second is 3 gives a pair whose second is 3.
 */
public fun parse_List_Pair_KDate_Int(json: JsonElement, context: CallContext): List<Pair<circlet.platform.api.KDate, Int>> {
    val result = json.asArray().elements().map {
        parse_Pair_KDate_Int(it, context)
    }
    return result
}

/**
 * Each entry is a first/second object holding two references, and it is parsed into a Pair of Ref
 * values.
 */
public fun parse_List_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(json: JsonElement, context: CallContext): List<Pair<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>, circlet.platform.api.Ref<circlet.client.api.TD_Membership>>> {
    val result = json.asArray().elements().map {
        parse_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(it, context)
    }
    return result
}

/**
 * Each statistics item carries its own subItems array, so this parse recurses one list level
 * deeper through parse_PathStatisticsItem.
 */
public fun parse_List_PathStatisticsItem(json: JsonElement, context: CallContext): List<circlet.client.api.PathStatisticsItem> {
    val result = json.asArray().elements().map {
        parse_PathStatisticsItem(it, context)
    }
    return result
}

/**
 * Sub-items are written as objects holding changes and shortName, in list order.
 */
public fun jsonify_List_PathStatisticsSubItem(value: List<circlet.client.api.PathStatisticsSubItem>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_PathStatisticsSubItem(it, this, __registry)
            }
        }
    }
}

/**
 * Reads sub-items back in order, and parse_PathStatisticsItem calls it for its subItems key.
 */
public fun parse_List_PathStatisticsSubItem(json: JsonElement, context: CallContext): List<circlet.client.api.PathStatisticsSubItem> {
    val result = json.asArray().elements().map {
        parse_PathStatisticsSubItem(it, context)
    }
    return result
}

/**
 * Project keys are parsed as objects by parse_ProjectKey, and parse_Pair_String_List_ProjectKey
 * uses this reader for its second element.
 */
public fun parse_List_ProjectKey(json: JsonElement, context: CallContext): List<circlet.client.api.ProjectKey> {
    val result = json.asArray().elements().map {
        parse_ProjectKey(it, context)
    }
    return result
}

/**
 * Webhook entries are read one by one with parse_ProjectWebhookWithIdDTO.
 */
public fun parse_List_ProjectWebhookWithIdDTO(json: JsonElement, context: CallContext): List<circlet.client.api.ProjectWebhookWithIdDTO> {
    val result = json.asArray().elements().map {
        parse_ProjectWebhookWithIdDTO(it, context)
    }
    return result
}

/**
 * Each entry is parsed with parse_PropagatedCodeDiscussion, in array order.
 */
public fun parse_List_PropagatedCodeDiscussion(json: JsonElement, context: CallContext): List<circlet.client.api.PropagatedCodeDiscussion> {
    val result = json.asArray().elements().map {
        parse_PropagatedCodeDiscussion(it, context)
    }
    return result
}

/**
 * Holiday entries are read in array order; the result keeps whatever order the JSON gives and does
 * no date sorting.
 */
public fun parse_List_PublicHoliday(json: JsonElement, context: CallContext): List<circlet.client.api.PublicHoliday> {
    val result = json.asArray().elements().map {
        parse_PublicHoliday(it, context)
    }
    return result
}

/**
 * Reads the short holiday form entry by entry with parse_PublicHolidayShort.
 */
public fun parse_List_PublicHolidayShort(json: JsonElement, context: CallContext): List<circlet.client.api.PublicHolidayShort> {
    val result = json.asArray().elements().map {
        parse_PublicHolidayShort(it, context)
    }
    return result
}

/**
 * Elements are references, each parsed by parse_Ref_AbsenceReasonRecord rather than as a full
 * record.
 */
public fun parse_List_Ref_AbsenceReasonRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.AbsenceReasonRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_AbsenceReasonRecord(it, context)
    }
    return result
}

/**
 * Reference lists use pushValue { } instead of push { }. The element writer gets a value-builder
 * receiver, the same one jsonify_Ref_AbsenceRecord gets when it is called directly inside putValue
 * { } for single fields, so one reference writer serves both cases.
 */
public fun jsonify_List_Ref_AbsenceRecord(value: List<circlet.platform.api.Ref<circlet.client.api.AbsenceRecord>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_AbsenceRecord(it, this, __registry)
            }
        }
    }
}

/**
 * Reverses jsonify_List_Ref_AbsenceRecord, and parse_ProfileAbsencesRecord uses it for its
 * absences key.
 */
public fun parse_List_Ref_AbsenceRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.AbsenceRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_AbsenceRecord(it, context)
    }
    return result
}

/**
 * Each entry is read as a reference to an article record.
 */
public fun parse_List_Ref_ArticleRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.ArticleRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_ArticleRecord(it, context)
    }
    return result
}

/**
 * Writes reaction references with pushValue { }, the same way as the other reference lists.
 */
public fun jsonify_List_Ref_CertainReactionToItemRecord(value: List<circlet.platform.api.Ref<circlet.client.api.CertainReactionToItemRecord>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_CertainReactionToItemRecord(it, this, __registry)
            }
        }
    }
}

/**
 * Reads reaction references back in array order.
 */
public fun parse_List_Ref_CertainReactionToItemRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.CertainReactionToItemRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_CertainReactionToItemRecord(it, context)
    }
    return result
}

/**
 * Reads channel-item references; the M2ChannelContentMention and M2ChannelContentThread parsers
 * read single references of this type for their record key.
 */
public fun parse_List_Ref_ChannelItemRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.ChannelItemRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_ChannelItemRecord(it, context)
    }
    return result
}

/**
 * Each entry becomes a reference to a custom field definition.
 */
public fun parse_List_Ref_CustomField(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.fields.CustomField>> {
    val result = json.asArray().elements().map {
        parse_Ref_CustomField(it, context)
    }
    return result
}

/**
 * Each entry becomes a reference to a custom-fields record.
 */
public fun parse_List_Ref_CustomFieldsRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.fields.CustomFieldsRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_CustomFieldsRecord(it, context)
    }
    return result
}

/**
 * Reads references to auth modules in array order.
 */
public fun parse_List_Ref_ES_AuthModule(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.auth.modules.ES_AuthModule>> {
    val result = json.asArray().elements().map {
        parse_Ref_ES_AuthModule(it, context)
    }
    return result
}

/**
 * Reads references to services in array order.
 */
public fun parse_List_Ref_ES_Service(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.ES_Service>> {
    val result = json.asArray().elements().map {
        parse_Ref_ES_Service(it, context)
    }
    return result
}

/**
 * Writes HA_Dto references with pushValue { }, so each entry is whatever jsonify_Ref_HA_Dto writes
 * into a value slot.
 */
public fun jsonify_List_Ref_HA_Dto(value: List<circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Dto>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_HA_Dto(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the HA_Dto reference array back one entry at a time.
 */
public fun parse_List_Ref_HA_Dto(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Dto>> {
    val result = json.asArray().elements().map {
        parse_Ref_HA_Dto(it, context)
    }
    return result
}

/**
 * Reads HA_Enum references in array order.
 */
public fun parse_List_Ref_HA_Enum(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Enum>> {
    val result = json.asArray().elements().map {
        parse_Ref_HA_Enum(it, context)
    }
    return result
}

/**
 * Resource references are written as value entries, not nested objects built here.
 */
public fun jsonify_List_Ref_HA_Resource(value: List<circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Resource>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_HA_Resource(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the resource reference array back, keeping order.
 */
public fun parse_List_Ref_HA_Resource(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.platform.api.httpApi.HA_Resource>> {
    val result = json.asArray().elements().map {
        parse_Ref_HA_Resource(it, context)
    }
    return result
}

/**
 * Each entry is read as a reference to an invitation.
 */
public fun parse_List_Ref_Invitation(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.auth.invite.Invitation>> {
    val result = json.asArray().elements().map {
        parse_Ref_Invitation(it, context)
    }
    return result
}

/**
 * Each entry is read as a reference to a chat reader; parse_M2ChatReader reads the full record
 * form.
 */
public fun parse_List_Ref_M2ChatReader(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.M2ChatReader>> {
    val result = json.asArray().elements().map {
        parse_Ref_M2ChatReader(it, context)
    }
    return result
}

/**
 * Each entry is read as a merge request reference; parse_MergeRequestRecord reads the full record.
 */
public fun parse_List_Ref_MergeRequestRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.MergeRequestRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_MergeRequestRecord(it, context)
    }
    return result
}

/**
 * Each entry is read as a reference to a package repository.
 */
public fun parse_List_Ref_PackageRepository(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.packages.PackageRepository>> {
    val result = json.asArray().elements().map {
        parse_Ref_PackageRepository(it, context)
    }
    return result
}

/**
 * Each entry is read as a reference to a holiday calendar record.
 */
public fun parse_List_Ref_PublicHolidayCalendarRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.PublicHolidayCalendarRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_PublicHolidayCalendarRecord(it, context)
    }
    return result
}

/**
 * Arena references are written as value entries with pushValue { }.
 */
public fun jsonify_List_Ref_SampleArenaRecord(value: List<circlet.platform.api.Ref<circlet.client.api.SampleArenaRecord>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_SampleArenaRecord(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the arena reference array back in order.
 */
public fun parse_List_Ref_SampleArenaRecord(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.SampleArenaRecord>> {
    val result = json.asArray().elements().map {
        parse_Ref_SampleArenaRecord(it, context)
    }
    return result
}

/**
 * Each entry is a language reference; parse_MeInfo reads single references of this type for its
 * two language keys.
 */
public fun parse_List_Ref_TD_Language(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_Language>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Language(it, context)
    }
    return result
}

/**
 * Each entry is a location reference, the same kind parse_Pair_Ref_TD_Location_Int reads for its
 * first element.
 */
public fun parse_List_Ref_TD_Location(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_Location>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Location(it, context)
    }
    return result
}

/**
 * Location map point references are written as value entries in list order.
 */
public fun jsonify_List_Ref_TD_LocationMapPoint(value: List<circlet.platform.api.Ref<circlet.client.api.TD_LocationMapPoint>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_TD_LocationMapPoint(it, this, __registry)
            }
        }
    }
}

/**
 * Writes member profile references; M2ChannelRecord, M2ChatReader and the project writers use this
 * for their author, admin and member lists.
 */
public fun jsonify_List_Ref_TD_MemberProfile(value: List<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_TD_MemberProfile(it, this, __registry)
            }
        }
    }
}

/**
 * Reads member profile reference arrays; parse_M2ChatReader, parse_PR_PrivateProject and
 * parse_PR_ProjectFull force their lists through it.
 */
public fun parse_List_Ref_TD_MemberProfile(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_MemberProfile(it, context)
    }
    return result
}

/**
 * Membership references are written as value entries with pushValue { }.
 */
public fun jsonify_List_Ref_TD_Membership(value: List<circlet.platform.api.Ref<circlet.client.api.TD_Membership>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_TD_Membership(it, this, __registry)
            }
        }
    }
}

/**
 * Reads membership references back in array order.
 */
public fun parse_List_Ref_TD_Membership(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_Membership>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Membership(it, context)
    }
    return result
}

/**
 * Reads role references in array order.
 */
public fun parse_List_Ref_TD_Role(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_Role>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Role(it, context)
    }
    return result
}

/**
 * Team references are written as value entries; jsonify_M2SharedChannelContent and
 * jsonify_PR_ProjectFull use this writer.
 */
public fun jsonify_List_Ref_TD_Team(value: List<circlet.platform.api.Ref<circlet.client.api.TD_Team>>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            pushValue {
                jsonify_Ref_TD_Team(it, this, __registry)
            }
        }
    }
}

/**
 * Reads team reference arrays; parse_PR_ProjectFull calls it for both teams and
 * administratorsTeams.
 */
public fun parse_List_Ref_TD_Team(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TD_Team>> {
    val result = json.asArray().elements().map {
        parse_Ref_TD_Team(it, context)
    }
    return result
}

/**
 * Reads references to test data records in array order.
 */
public fun parse_List_Ref_TestRefData(json: JsonElement, context: CallContext): List<circlet.platform.api.Ref<circlet.client.api.TestRefData>> {
    val result = json.asArray().elements().map {
        parse_Ref_TestRefData(it, context)
    }
    return result
}

/**
 * Repository webhook entries are parsed one by one with parse_RepositoryWebhookWithIdDTO.
 */
public fun parse_List_RepositoryWebhookWithIdDTO(json: JsonElement, context: CallContext): List<circlet.client.api.RepositoryWebhookWithIdDTO> {
    val result = json.asArray().elements().map {
        parse_RepositoryWebhookWithIdDTO(it, context)
    }
    return result
}

/**
 * Each discussion counter entry is parsed with parse_RevisionDiscussionsCounter.
 */
public fun parse_List_RevisionDiscussionsCounter(json: JsonElement, context: CallContext): List<circlet.client.api.RevisionDiscussionsCounter> {
    val result = json.asArray().elements().map {
        parse_RevisionDiscussionsCounter(it, context)
    }
    return result
}

/**
 * Each entry is parsed with parse_RevisionInReview, in order.
 */
public fun parse_List_RevisionInReview(json: JsonElement, context: CallContext): List<circlet.client.api.RevisionInReview> {
    val result = json.asArray().elements().map {
        parse_RevisionInReview(it, context)
    }
    return result
}

/**
 * Revision infos are written as nested objects in list order.
 */
public fun jsonify_List_RevisionInfo(value: List<circlet.client.api.RevisionInfo>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_RevisionInfo(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the revision info array written above.
 */
public fun parse_List_RevisionInfo(json: JsonElement, context: CallContext): List<circlet.client.api.RevisionInfo> {
    val result = json.asArray().elements().map {
        parse_RevisionInfo(it, context)
    }
    return result
}

/**
 * Each keystore entry is parsed with parse_SSLKeystore; nothing is decoded or checked at this
 * level.
 */
public fun parse_List_SSLKeystore(json: JsonElement, context: CallContext): List<circlet.client.api.SSLKeystore> {
    val result = json.asArray().elements().map {
        parse_SSLKeystore(it, context)
    }
    return result
}

/**
 * Descriptors are written as nested objects in list order.
 */
public fun jsonify_List_SerializableDescriptor(value: List<circlet.client.api.SerializableDescriptor>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_SerializableDescriptor(it, this, __registry)
            }
        }
    }
}

/**
 * Reads descriptors back one entry at a time.
 */
public fun parse_List_SerializableDescriptor(json: JsonElement, context: CallContext): List<circlet.client.api.SerializableDescriptor> {
    val result = json.asArray().elements().map {
        parse_SerializableDescriptor(it, context)
    }
    return result
}

/**
 * Setting field descriptions are written as nested objects in list order.
 */
public fun jsonify_List_SettingFieldDescription(value: List<circlet.client.api.SettingFieldDescription>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_SettingFieldDescription(it, this, __registry)
            }
        }
    }
}

/**
 * Reads setting field descriptions back in array order.
 */
public fun parse_List_SettingFieldDescription(json: JsonElement, context: CallContext): List<circlet.client.api.SettingFieldDescription> {
    val result = json.asArray().elements().map {
        parse_SettingFieldDescription(it, context)
    }
    return result
}

/**
 * Diff fragments are read in array order, so their order in the list matches the JSON.
 */
public fun parse_List_SideBySideDiffFragment(json: JsonElement, context: CallContext): List<circlet.client.api.SideBySideDiffFragment> {
    val result = json.asArray().elements().map {
        parse_SideBySideDiffFragment(it, context)
    }
    return result
}

/**
 * Each SSH key entry is parsed with parse_SshKeyData; this function only walks the array.
 */
public fun parse_List_SshKeyData(json: JsonElement, context: CallContext): List<circlet.client.api.SshKeyData> {
    val result = json.asArray().elements().map {
        parse_SshKeyData(it, context)
    }
    return result
}

/**
 * Strings are primitives, so push(it) writes each one directly; listOf("a", "b") becomes
 * ["a","b"].
 */
public fun jsonify_List_String(value: List<String>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push(it)
        }
    }
}

/**
 * Unwraps each entry with asValue().stringValue(); parse_MeInfo, parse_PR_ProjectTags and
 * parse_PR_RepositoryGcStats read their string lists through it.
 */
public fun parse_List_String(json: JsonElement, context: CallContext): List<String> {
    val result = json.asArray().elements().map {
        it.asValue().stringValue()
    }
    return result
}

/**
 * Syntax markup entries are written as nested objects in list order through jsonify_SyntaxMarkup.
 */
public fun jsonify_List_SyntaxMarkup(value: List<runtime.code.SyntaxMarkup>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_SyntaxMarkup(it, this, __registry)
            }
        }
    }
}

/**
 * Member locations are written as nested objects in list order.
 */
public fun jsonify_List_TD_MemberLocation(value: List<circlet.client.api.TD_MemberLocation>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_TD_MemberLocation(it, this, __registry)
            }
        }
    }
}

/**
 * Reads member locations back in array order.
 */
public fun parse_List_TD_MemberLocation(json: JsonElement, context: CallContext): List<circlet.client.api.TD_MemberLocation> {
    val result = json.asArray().elements().map {
        parse_TD_MemberLocation(it, context)
    }
    return result
}

/**
 * Full membership objects, not references, are written here with push { }.
 */
public fun jsonify_List_TD_Membership(value: List<circlet.client.api.TD_Membership>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_TD_Membership(it, this, __registry)
            }
        }
    }
}

/**
 * Reads full membership objects in array order.
 */
public fun parse_List_TD_Membership(json: JsonElement, context: CallContext): List<circlet.client.api.TD_Membership> {
    val result = json.asArray().elements().map {
        parse_TD_Membership(it, context)
    }
    return result
}

/**
 * Merged events are parsed one per array entry.
 */
public fun parse_List_TD_MergedEvent(json: JsonElement, context: CallContext): List<circlet.client.api.TD_MergedEvent> {
    val result = json.asArray().elements().map {
        parse_TD_MergedEvent(it, context)
    }
    return result
}

/**
 * Profile languages are written as nested objects in list order.
 */
public fun jsonify_List_TD_ProfileLanguage(value: List<circlet.client.api.TD_ProfileLanguage>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_TD_ProfileLanguage(it, this, __registry)
            }
        }
    }
}

/**
 * Reads profile languages back in array order.
 */
public fun parse_List_TD_ProfileLanguage(json: JsonElement, context: CallContext): List<circlet.client.api.TD_ProfileLanguage> {
    val result = json.asArray().elements().map {
        parse_TD_ProfileLanguage(it, context)
    }
    return result
}

/**
 * Text ranges from runtime.text are written as nested objects in list order.
 */
public fun jsonify_List_TextRange(value: List<runtime.text.TextRange>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_TextRange(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the text ranges back, keeping their order.
 */
public fun parse_List_TextRange(json: JsonElement, context: CallContext): List<runtime.text.TextRange> {
    val result = json.asArray().elements().map {
        parse_TextRange(it, context)
    }
    return result
}

/**
 * Each certificate entry is parsed with parse_TrustedCertificate; nothing is checked at the list
 * level.
 */
public fun parse_List_TrustedCertificate(json: JsonElement, context: CallContext): List<circlet.client.api.TrustedCertificate> {
    val result = json.asArray().elements().map {
        parse_TrustedCertificate(it, context)
    }
    return result
}

/**
 * Vote groups are written as nested objects in list order, and jsonify_PollRecord uses this for
 * its votes field.
 */
public fun jsonify_List_VoteGroup(value: List<circlet.client.api.VoteGroup>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_VoteGroup(it, this, __registry)
            }
        }
    }
}

/**
 * Reads vote groups back, and parse_PollRecord forces its votes key through it.
 */
public fun parse_List_VoteGroup(json: JsonElement, context: CallContext): List<circlet.client.api.VoteGroup> {
    val result = json.asArray().elements().map {
        parse_VoteGroup(it, context)
    }
    return result
}

/**
 * Each event type is written through jsonify_WebhookEventType inside push { }, so it is written as
 * an object entry.
 */
public fun jsonify_List_WebhookEventType(value: List<circlet.client.api.WebhookEventType>, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        value.forEach {
            push {
                jsonify_WebhookEventType(it, this, __registry)
            }
        }
    }
}

/**
 * Reads the event type array back one entry at a time.
 */
public fun parse_List_WebhookEventType(json: JsonElement, context: CallContext): List<circlet.client.api.WebhookEventType> {
    val result = json.asArray().elements().map {
        parse_WebhookEventType(it, context)
    }
    return result
}

/**
 * Each webhook entry is parsed with parse_WebhookWithIdDTO in array order.
 */
public fun parse_List_WebhookWithIdDTO(json: JsonElement, context: CallContext): List<circlet.client.api.WebhookWithIdDTO> {
    val result = json.asArray().elements().map {
        parse_WebhookWithIdDTO(it, context)
    }
    return result
}

/**
 * Writes the enum as its constant name string, so a constant named X is written as "X". Renaming a
 * constant changes the JSON text that readers must accept.
 */
public fun jsonify_LoadDirection(value: circlet.client.api.LoadDirection, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Writes absence and by as reference values and approve as a boolean. Keys are written in this
 * order, but parse_M2AbsenceItemApproveDeletedContent looks them up by name, so key order in the
 * JSON does not matter.
 */
public fun jsonify_M2AbsenceItemApproveDeletedContent(value: circlet.client.api.M2AbsenceItemApproveDeletedContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("absence") {
        jsonify_Ref_AbsenceRecord(value.absence, this, __registry)
    }
    __builder.put("approve", value.approve)
    __builder.putValue("by") {
        jsonify_Ref_TD_MemberProfile(value.by, this, __registry)
    }
}

/**
 * The p0, p1, p2 order follows the constructor parameters (absence, by, approve), not the write
 * order. Swapping two same-typed lines would silently swap constructor arguments.
 */
public fun parse_M2AbsenceItemApproveDeletedContent(json: JsonElement, context: CallContext): circlet.client.api.M2AbsenceItemApproveDeletedContent {
    val p0 = json.asObject().get("absence")!!.let { parse_Ref_AbsenceRecord(it, context) }
    val p1 = json.asObject().get("by")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    // All three keys are required, so an object without approve throws a NullPointerException at
    // !! after the two references are already parsed.
    val p2 = json.asObject().get("approve")!!.asValue().boolValue()
    val result = circlet.client.api.M2AbsenceItemApproveDeletedContent(p0, p1, p2)
    return result
}

/**
 * Same shape as the ApproveDeleted writer: two references plus the approve flag.
 */
public fun jsonify_M2AbsenceItemApprovedContent(value: circlet.client.api.M2AbsenceItemApprovedContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("absence") {
        jsonify_Ref_AbsenceRecord(value.absence, this, __registry)
    }
    __builder.put("approve", value.approve)
    __builder.putValue("by") {
        jsonify_Ref_TD_MemberProfile(value.by, this, __registry)
    }
}

/**
 * Reads the same three keys as parse_M2AbsenceItemApproveDeletedContent and builds an
 * M2AbsenceItemApprovedContent.
 */
public fun parse_M2AbsenceItemApprovedContent(json: JsonElement, context: CallContext): circlet.client.api.M2AbsenceItemApprovedContent {
    val p0 = json.asObject().get("absence")!!.let { parse_Ref_AbsenceRecord(it, context) }
    val p1 = json.asObject().get("by")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p2 = json.asObject().get("approve")!!.asValue().boolValue()
    val result = circlet.client.api.M2AbsenceItemApprovedContent(p0, p1, p2)
    return result
}

/**
 * Holds only the absence reference, written into a value slot.
 */
public fun jsonify_M2AbsenceItemContent(value: circlet.client.api.M2AbsenceItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("absence") {
        jsonify_Ref_AbsenceRecord(value.absence, this, __registry)
    }
}

/**
 * The single key absence is required, and the object's other keys are ignored.
 */
public fun parse_M2AbsenceItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2AbsenceItemContent {
    val p0 = json.asObject().get("absence")!!.let { parse_Ref_AbsenceRecord(it, context) }
    val result = circlet.client.api.M2AbsenceItemContent(p0)
    return result
}

/**
 * Same single-reference shape as M2AbsenceItemContent, for the deleted case.
 */
public fun jsonify_M2AbsenceItemDeletedContent(value: circlet.client.api.M2AbsenceItemDeletedContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("absence") {
        jsonify_Ref_AbsenceRecord(value.absence, this, __registry)
    }
}

/**
 * Reads only absence, which is required; any other keys are ignored.
 */
public fun parse_M2AbsenceItemDeletedContent(json: JsonElement, context: CallContext): circlet.client.api.M2AbsenceItemDeletedContent {
    val p0 = json.asObject().get("absence")!!.let { parse_Ref_AbsenceRecord(it, context) }
    val result = circlet.client.api.M2AbsenceItemDeletedContent(p0)
    return result
}

/**
 * absence is always written, and each of the four changed-value fields is written only when
 * non-null. Each sits in value { } so its KMod writer gets its own nested object; a change to
 * description alone gives an object with just absence and description.
 */
public fun jsonify_M2AbsenceItemUpdatedContent(value: circlet.client.api.M2AbsenceItemUpdatedContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("absence") {
        jsonify_Ref_AbsenceRecord(value.absence, this, __registry)
    }
    // A null description leaves the key out altogether rather than writing JSON null, which the
    // parser below turns back into null.
    value.description?.let {
        __builder.putValue("description") {
            value {
                jsonify_KMod_String(it, this, __registry)
            }
        }
    }
    value.reason?.let {
        __builder.putValue("reason") {
            value {
                jsonify_KMod_Ref_AbsenceReasonRecord(it, this, __registry)
            }
        }
    }
    value.since?.let {
        __builder.putValue("since") {
            value {
                jsonify_KMod_KDate(it, this, __registry)
            }
        }
    }
    value.till?.let {
        __builder.putValue("till") {
            value {
                jsonify_KMod_KDate(it, this, __registry)
            }
        }
    }
}

/**
 * absence is required, and each optional key becomes null when it is absent. A present key goes to
 * a parse_KModNullable_ reader, while the writer uses jsonify_KMod_, so both sides must agree on
 * the nested object's shape.
 */
public fun parse_M2AbsenceItemUpdatedContent(json: JsonElement, context: CallContext): circlet.client.api.M2AbsenceItemUpdatedContent {
    val p0 = json.asObject().get("absence")!!.let { parse_Ref_AbsenceRecord(it, context) }
    val p1 = json.asObject().get("reason")?.let { parse_KModNullable_Ref_AbsenceReasonRecord(it, context) }
    val p2 = json.asObject().get("description")?.let { parse_KModNullable_String(it, context) }
    // since and till both use the KDate reader but are read under separate keys, so one can be
    // present without the other.
    val p3 = json.asObject().get("since")?.let { parse_KModNullable_KDate(it, context) }
    val p4 = json.asObject().get("till")?.let { parse_KModNullable_KDate(it, context) }
    val result = circlet.client.api.M2AbsenceItemUpdatedContent(p0, p1, p2, p3, p4)
    return result
}

/**
 * Writes no keys: the type carries no properties here, and an empty object is what reaches the
 * JSON.
 */
public fun jsonify_M2ChannelArchivedItemDetails(value: circlet.client.api.M2ChannelArchivedItemDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * The input is never read, so any element, even a non-object, yields a fresh
 * M2ChannelArchivedItemDetails.
 */
public fun parse_M2ChannelArchivedItemDetails(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelArchivedItemDetails {
    val result = circlet.client.api.M2ChannelArchivedItemDetails()
    return result
}

/**
 * defaultName and key are always written. ext is written as a nested object only when it is
 * non-null.
 */
public fun jsonify_M2ChannelContact(value: circlet.client.api.M2ChannelContact, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("defaultName", value.defaultName)
    value.ext?.let {
        __builder.putValue("ext") {
            value {
                jsonify_M2ChannelContactInfo(it, this, __registry)
            }
        }
    }
    __builder.put("key", value.key)
}

/**
 * defaultName and key are required strings. ext goes through the Nullable registry reader, so a
 * present ext can still parse to null.
 */
public fun parse_M2ChannelContact(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContact {
    val p0 = json.asObject().get("defaultName")!!.asValue().stringValue()
    val p1 = json.asObject().get("key")!!.asValue().stringValue()
    val p2 = json.asObject().get("ext")?.let { parse_M2ChannelContactInfoNullable(it, context) }
    val result = circlet.client.api.M2ChannelContact(p0, p1, p2)
    return result
}

/**
 * Polymorphic writer: it puts the runtime class's simple name under className and then hands the
 * same object builder to the registry. The fields the registry adds therefore share one JSON
 * object with that name.
 */
public fun jsonify_M2ChannelContactInfo(value: circlet.client.api.M2ChannelContactInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // simpleName is null for anonymous classes, so !! throws for such values before anything else
    // is written.
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Gives the whole object, className included, to tryDeserialize, which returns a nullable
 * M2ChannelContactInfo; callers wrap this in ?.let so an absent key also gives null.
 */
public fun parse_M2ChannelContactInfoNullable(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContactInfo? {
    return context.registry.tryDeserialize<circlet.client.api.M2ChannelContactInfo>(json.asObject(), context)
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2ChannelContactObsolete(value: circlet.client.api.M2ChannelContactObsolete, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and always builds a fresh M2ChannelContactObsolete.
 */
public fun parse_M2ChannelContactObsolete(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContactObsolete {
    val result = circlet.client.api.M2ChannelContactObsolete()
    return result
}

/**
 * Writes the two strings key and name.
 */
public fun jsonify_M2ChannelContactQuickInfoDefault(value: circlet.client.api.M2ChannelContactQuickInfoDefault, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", value.key)
    __builder.put("name", value.name)
}

/**
 * Constructor order is name then key, the reverse of the write order, and both keys are required.
 */
public fun parse_M2ChannelContactQuickInfoDefault(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContactQuickInfoDefault {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("key")!!.asValue().stringValue()
    val result = circlet.client.api.M2ChannelContactQuickInfoDefault(p0, p1)
    return result
}

/**
 * parent is always written. The other five properties are written only when non-null: author as a
 * bare reference value, messageAuthor as a nested object via value { }, and attachments, messageId
 * and text as plain strings.
 */
public fun jsonify_M2ChannelContactThread(value: circlet.client.api.M2ChannelContactThread, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.attachments?.let {
        __builder.put("attachments", it)
    }
    value.author?.let {
        __builder.putValue("author") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    value.messageAuthor?.let {
        __builder.putValue("messageAuthor") {
            value {
                jsonify_CPrincipal(it, this, __registry)
            }
        }
    }
    value.messageId?.let {
        __builder.put("messageId", it)
    }
    __builder.putValue("parent") {
        jsonify_Ref_M2ChannelRecord(value.parent, this, __registry)
    }
    value.text?.let {
        __builder.put("text", it)
    }
}

/**
 * Only parent is required. attachments is read as one string rather than a list, matching the
 * writer's put of a string.
 */
public fun parse_M2ChannelContactThread(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContactThread {
    val p0 = json.asObject().get("parent")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p1 = json.asObject().get("text")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("messageId")?.let { it.asValue().stringValue() }
    // author uses the RefNullable reader, so a present key may still give a null reference.
    val p3 = json.asObject().get("author")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val p4 = json.asObject().get("messageAuthor")?.let { parse_CPrincipal(it, context) }
    val p5 = json.asObject().get("attachments")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.M2ChannelContactThread(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Writes two references: the article and its content record.
 */
public fun jsonify_M2ChannelContentArticle(value: circlet.client.api.M2ChannelContentArticle, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("article") {
        jsonify_Ref_ArticleRecord(value.article, this, __registry)
    }
    __builder.putValue("articleContent") {
        jsonify_Ref_ArticleContentRecord(value.articleContent, this, __registry)
    }
}

/**
 * Both article and articleContent are required references.
 */
public fun parse_M2ChannelContentArticle(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentArticle {
    val p0 = json.asObject().get("article")!!.let { parse_Ref_ArticleRecord(it, context) }
    val p1 = json.asObject().get("articleContent")!!.let { parse_Ref_ArticleContentRecord(it, context) }
    val result = circlet.client.api.M2ChannelContentArticle(p0, p1)
    return result
}

/**
 * Polymorphic writer for channel content: className, then the registry's fields in the same
 * object.
 */
public fun jsonify_M2ChannelContentInfo(value: circlet.client.api.M2ChannelContentInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Unlike the Nullable readers, this uses deserialize and returns a non-null M2ChannelContentInfo,
 * so a required content key always yields a value or an exception.
 */
public fun parse_M2ChannelContentInfo(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentInfo {
    return context.registry.deserialize<circlet.client.api.M2ChannelContentInfo>(json.asObject(), context)
}

/**
 * location is a reference value, and notificationDefaults is a nested object opened with value {
 * }.
 */
public fun jsonify_M2ChannelContentLocation(value: circlet.client.api.M2ChannelContentLocation, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("location") {
        jsonify_Ref_TD_Location(value.location, this, __registry)
    }
    __builder.putValue("notificationDefaults") {
        value {
            jsonify_ChannelSpecificDefaults(value.notificationDefaults, this, __registry)
        }
    }
}

/**
 * Both keys are required, so content without notificationDefaults throws a NullPointerException.
 */
public fun parse_M2ChannelContentLocation(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentLocation {
    val p0 = json.asObject().get("location")!!.let { parse_Ref_TD_Location(it, context) }
    val p1 = json.asObject().get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) }
    val result = circlet.client.api.M2ChannelContentLocation(p0, p1)
    return result
}

/**
 * member and notificationDefaults are always written, and memberAbsences and memberTeams only when
 * non-null, each as a bare reference value.
 */
public fun jsonify_M2ChannelContentMember(value: circlet.client.api.M2ChannelContentMember, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("member") {
        jsonify_Ref_TD_MemberProfile(value.member, this, __registry)
    }
    value.memberAbsences?.let {
        __builder.putValue("memberAbsences") {
            jsonify_Ref_ProfileAbsencesRecord(it, this, __registry)
        }
    }
    value.memberTeams?.let {
        __builder.putValue("memberTeams") {
            jsonify_Ref_ProfileMembershipRecord(it, this, __registry)
        }
    }
    __builder.putValue("notificationDefaults") {
        value {
            jsonify_ChannelSpecificDefaults(value.notificationDefaults, this, __registry)
        }
    }
}

/**
 * The two optional references go through RefNullable readers, and an absent key gives null without
 * calling them.
 */
public fun parse_M2ChannelContentMember(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentMember {
    val p0 = json.asObject().get("member")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) }
    val p2 = json.asObject().get("memberAbsences")?.let { parse_RefNullable_ProfileAbsencesRecord(it, context) }
    val p3 = json.asObject().get("memberTeams")?.let { parse_RefNullable_ProfileMembershipRecord(it, context) }
    val result = circlet.client.api.M2ChannelContentMember(p0, p1, p2, p3)
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2ChannelContentMembership(value: circlet.client.api.M2ChannelContentMembership, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and returns a new M2ChannelContentMembership.
 */
public fun parse_M2ChannelContentMembership(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentMembership {
    val result = circlet.client.api.M2ChannelContentMembership()
    return result
}

/**
 * Writes the parent channel reference and the channel item reference.
 */
public fun jsonify_M2ChannelContentMention(value: circlet.client.api.M2ChannelContentMention, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("parent") {
        jsonify_Ref_M2ChannelRecord(value.parent, this, __registry)
    }
    __builder.putValue("record") {
        jsonify_Ref_ChannelItemRecord(value.record, this, __registry)
    }
}

/**
 * The constructor takes record first and parent second, the reverse of the write order; both are
 * required.
 */
public fun parse_M2ChannelContentMention(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentMention {
    val p0 = json.asObject().get("record")!!.let { parse_Ref_ChannelItemRecord(it, context) }
    val p1 = json.asObject().get("parent")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val result = circlet.client.api.M2ChannelContentMention(p0, p1)
    return result
}

/**
 * name is always written. notificationDefaults, required for the location, member and team content
 * types, is optional here and left out when null.
 */
public fun jsonify_M2ChannelContentNamedPrivateChannel(value: circlet.client.api.M2ChannelContentNamedPrivateChannel, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", value.name)
    value.notificationDefaults?.let {
        __builder.putValue("notificationDefaults") {
            value {
                jsonify_ChannelSpecificDefaults(it, this, __registry)
            }
        }
    }
}

/**
 * An absent notificationDefaults gives null; a present one must parse as ChannelSpecificDefaults.
 */
public fun parse_M2ChannelContentNamedPrivateChannel(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentNamedPrivateChannel {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("notificationDefaults")?.let { parse_ChannelSpecificDefaults(it, context) }
    val result = circlet.client.api.M2ChannelContentNamedPrivateChannel(p0, p1)
    return result
}

/**
 * arenaId and id are plain strings. content is polymorphic and nested in value { }, so its
 * className lands inside the content object and not beside arenaId.
 */
public fun jsonify_M2ChannelContentRecord(value: circlet.client.api.M2ChannelContentRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", value.arenaId)
    __builder.putValue("content") {
        value {
            jsonify_M2ChannelContentInfo(value.content, this, __registry)
        }
    }
    __builder.put("id", value.id)
}

/**
 * content is required and goes through the non-null registry reader, so a content object whose
 * type the registry cannot read fails the whole record.
 */
public fun parse_M2ChannelContentRecord(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentRecord {
    val p0 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("content")!!.let { parse_M2ChannelContentInfo(it, context) }
    val result = circlet.client.api.M2ChannelContentRecord(p0, p1, p2)
    return result
}

/**
 * notificationDefaults is a nested object and team a reference value; both are always written.
 */
public fun jsonify_M2ChannelContentTeam(value: circlet.client.api.M2ChannelContentTeam, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("notificationDefaults") {
        value {
            jsonify_ChannelSpecificDefaults(value.notificationDefaults, this, __registry)
        }
    }
    __builder.putValue("team") {
        jsonify_Ref_TD_Team(value.team, this, __registry)
    }
}

/**
 * Both keys are required; the constructor takes team first.
 */
public fun parse_M2ChannelContentTeam(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentTeam {
    val p0 = json.asObject().get("team")!!.let { parse_Ref_TD_Team(it, context) }
    val p1 = json.asObject().get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) }
    val result = circlet.client.api.M2ChannelContentTeam(p0, p1)
    return result
}

/**
 * Same two references as the mention content: parent channel and channel item.
 */
public fun jsonify_M2ChannelContentThread(value: circlet.client.api.M2ChannelContentThread, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("parent") {
        jsonify_Ref_M2ChannelRecord(value.parent, this, __registry)
    }
    __builder.putValue("record") {
        jsonify_Ref_ChannelItemRecord(value.record, this, __registry)
    }
}

/**
 * record comes first in the constructor and parent second, as in parse_M2ChannelContentMention.
 */
public fun parse_M2ChannelContentThread(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelContentThread {
    val p0 = json.asObject().get("record")!!.let { parse_Ref_ChannelItemRecord(it, context) }
    val p1 = json.asObject().get("parent")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val result = circlet.client.api.M2ChannelContentThread(p0, p1)
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2ChannelCreatedItemDetails(value: circlet.client.api.M2ChannelCreatedItemDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new M2ChannelCreatedItemDetails.
 */
public fun parse_M2ChannelCreatedItemDetails(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelCreatedItemDetails {
    val result = circlet.client.api.M2ChannelCreatedItemDetails()
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2ChannelFeedIntroItemDetails(value: circlet.client.api.M2ChannelFeedIntroItemDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new M2ChannelFeedIntroItemDetails.
 */
public fun parse_M2ChannelFeedIntroItemDetails(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelFeedIntroItemDetails {
    val result = circlet.client.api.M2ChannelFeedIntroItemDetails()
    return result
}

/**
 * archived, arenaId, contact, id and totalMessages are always written. authors, channelArchived,
 * commentAuthors, lastMessage and participants are written only when non-null, so null lists are
 * left out rather than written as empty arrays.
 */
public fun jsonify_M2ChannelRecord(value: circlet.client.api.M2ChannelRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.put("arenaId", value.arenaId)
    value.authors?.let {
        __builder.putValue("authors") {
            jsonify_List_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
    value.channelArchived?.let {
        __builder.put("channelArchived", it)
    }
    value.commentAuthors?.let {
        __builder.putValue("commentAuthors") {
            jsonify_List_CPrincipal(it, this, __registry)
        }
    }
    // contact is nested in value { } because jsonify_M2ChannelContact takes an object builder,
    // while the list writers above take the value builder directly.
    __builder.putValue("contact") {
        value {
            jsonify_M2ChannelContact(value.contact, this, __registry)
        }
    }
    __builder.put("id", value.id)
    value.lastMessage?.let {
        __builder.putValue("lastMessage") {
            value {
                jsonify_MessageInfo(it, this, __registry)
            }
        }
    }
    value.participants?.let {
        __builder.putValue("participants") {
            jsonify_List_ChannelParticipant(it, this, __registry)
        }
    }
    __builder.put("totalMessages", value.totalMessages)
}

/**
 * Builds the record from ten values p0 to p9 in constructor order. Five are required (arenaId, id,
 * contact, totalMessages, archived), and an absent optional key gives null.
 */
public fun parse_M2ChannelRecord(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelRecord {
    val p0 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("contact")!!.let { parse_M2ChannelContact(it, context) }
    val p3 = json.asObject().get("totalMessages")!!.asValue().intValue()
    val p4 = json.asObject().get("lastMessage")?.let { parse_MessageInfo(it, context) }
    // The optional lists use ListNullable readers, while the writer uses the plain list writers;
    // both sides must agree on the array shape.
    val p5 = json.asObject().get("authors")?.let { parse_ListNullable_Ref_TD_MemberProfile(it, context) }
    val p6 = json.asObject().get("commentAuthors")?.let { parse_ListNullable_CPrincipal(it, context) }
    val p7 = json.asObject().get("participants")?.let { parse_ListNullable_ChannelParticipant(it, context) }
    // channelArchived is an optional Boolean kept apart from the required archived flag read at
    // p9.
    val p8 = json.asObject().get("channelArchived")?.let { it.asValue().boolValue() }
    val p9 = json.asObject().get("archived")!!.asValue().boolValue()
    val result = circlet.client.api.M2ChannelRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2ChannelRestoredItemDetails(value: circlet.client.api.M2ChannelRestoredItemDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new M2ChannelRestoredItemDetails.
 */
public fun parse_M2ChannelRestoredItemDetails(json: JsonElement, context: CallContext): circlet.client.api.M2ChannelRestoredItemDetails {
    val result = circlet.client.api.M2ChannelRestoredItemDetails()
    return result
}

/**
 * Writes sixteen keys, eight of them only when non-null. Date-times use two encodings: readTime is
 * a nested object from jsonify_KDateTime, while subscribedSince is a bare number.
 */
public fun jsonify_M2ChatReader(value: circlet.client.api.M2ChatReader, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.putValue("authors") {
        jsonify_List_Ref_TD_MemberProfile(value.authors, this, __registry)
    }
    __builder.putValue("contact") {
        value {
            jsonify_M2ChannelContact(value.contact, this, __registry)
        }
    }
    __builder.put("goto", value.goto)
    value.hasUnread?.let {
        __builder.put("hasUnread", it)
    }
    value.hidden?.let {
        __builder.put("hidden", it)
    }
    __builder.put("id", value.id)
    value.lastMessage?.let {
        __builder.putValue("lastMessage") {
            value {
                jsonify_MessageInfo(it, this, __registry)
            }
        }
    }
    value.pinned?.let {
        __builder.put("pinned", it)
    }
    value.pinnedPrevChannelId?.let {
        __builder.put("pinnedPrevChannelId", it)
    }
    value.readTime?.let {
        __builder.putValue("readTime") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    value.subscribed?.let {
        __builder.put("subscribed", it)
    }
    value.subscribedSince?.let {
        // subscribedSince is written as the Long from its millis property, and parse_M2ChatReader
        // rebuilds it with aDateTime; a value whose millis is 1000 is written as 1000 and read
        // back through aDateTime(1000).
        __builder.put("subscribedSince", it.millis)
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
    __builder.put("totalMessages", value.totalMessages)
    __builder.put("unreadCounter", value.unreadCounter)
}

/**
 * Reads sixteen values p0 to p15 in constructor order. The seven required keys are id,
 * unreadCounter, contact, totalMessages, authors, archived and goto.
 */
public fun parse_M2ChatReader(json: JsonElement, context: CallContext): circlet.client.api.M2ChatReader {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("unreadCounter")!!.asValue().intValue()
    val p2 = json.asObject().get("readTime")?.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("hasUnread")?.let { it.asValue().boolValue() }
    val p4 = json.asObject().get("contact")!!.let { parse_M2ChannelContact(it, context) }
    val p5 = json.asObject().get("lastMessage")?.let { parse_MessageInfo(it, context) }
    val p6 = json.asObject().get("totalMessages")!!.asValue().intValue()
    // authors is required here, while M2ChannelRecord treats the same-named key as optional.
    val p7 = json.asObject().get("authors")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val p8 = json.asObject().get("archived")!!.asValue().boolValue()
    val p9 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val p10 = json.asObject().get("goto")!!.asValue().boolValue()
    val p11 = json.asObject().get("pinned")?.let { it.asValue().boolValue() }
    val p12 = json.asObject().get("hidden")?.let { it.asValue().boolValue() }
    val p13 = json.asObject().get("pinnedPrevChannelId")?.let { it.asValue().stringValue() }
    // Turns the stored number back into a date-time with aDateTime, the reverse of the writer's
    // millis.
    val p14 = json.asObject().get("subscribedSince")?.let { aDateTime(it.asValue().longValue()) }
    val p15 = json.asObject().get("subscribed")?.let { it.asValue().boolValue() }
    val result = circlet.client.api.M2ChatReader(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)
    return result
}

/**
 * Writes the id and title strings.
 */
public fun jsonify_M2DraftEditorAddedItemContent(value: circlet.client.api.M2DraftEditorAddedItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.put("title", value.title)
}

/**
 * Both id and title are required strings.
 */
public fun parse_M2DraftEditorAddedItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2DraftEditorAddedItemContent {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val result = circlet.client.api.M2DraftEditorAddedItemContent(p0, p1)
    return result
}

/**
 * Writes id and title as strings and team as a reference value.
 */
public fun jsonify_M2DraftEditorTeamAddedItemContent(value: circlet.client.api.M2DraftEditorTeamAddedItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.putValue("team") {
        jsonify_Ref_TD_Team(value.team, this, __registry)
    }
    __builder.put("title", value.title)
}

/**
 * All three keys are required; the constructor order is id, team, title.
 */
public fun parse_M2DraftEditorTeamAddedItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2DraftEditorTeamAddedItemContent {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("team")!!.let { parse_Ref_TD_Team(it, context) }
    val p2 = json.asObject().get("title")!!.asValue().stringValue()
    val result = circlet.client.api.M2DraftEditorTeamAddedItemContent(p0, p1, p2)
    return result
}

/**
 * Enum written as its constant name string.
 */
public fun jsonify_M2EmailNotificationType(value: circlet.client.api.M2EmailNotificationType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * valueOf throws IllegalArgumentException for a string that names no constant, so an unknown name
 * fails the parse rather than falling back to a default.
 */
public fun parse_M2EmailNotificationType(json: JsonElement, context: CallContext): circlet.client.api.M2EmailNotificationType {
    return circlet.client.api.M2EmailNotificationType.valueOf(json.asValue().stringValue())
}

/**
 * branch, externalServiceName, repository, taskName and url are always written. The five other
 * properties are written only when non-null, with changesInfo and revisionInfo as nested objects
 * and timestamp as a number.
 */
public fun jsonify_M2ExternalStatusFailureItemContent(value: circlet.client.api.M2ExternalStatusFailureItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("branch", value.branch)
    value.changesInfo?.let {
        __builder.putValue("changesInfo") {
            value {
                jsonify_LastChanges(it, this, __registry)
            }
        }
    }
    value.description?.let {
        __builder.put("description", it)
    }
    __builder.put("externalServiceName", value.externalServiceName)
    value.projectId?.let {
        __builder.put("projectId", it)
    }
    __builder.put("repository", value.repository)
    value.revisionInfo?.let {
        __builder.putValue("revisionInfo") {
            value {
                jsonify_RevisionAuthorInfo(it, this, __registry)
            }
        }
    }
    __builder.put("taskName", value.taskName)
    value.timestamp?.let {
        __builder.put("timestamp", it)
    }
    __builder.put("url", value.url)
}

/**
 * Reads ten values in constructor order, starting with the optional projectId, and then the five
 * required strings; timestamp is read as a Long.
 */
public fun parse_M2ExternalStatusFailureItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2ExternalStatusFailureItemContent {
    val p0 = json.asObject().get("projectId")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("branch")!!.asValue().stringValue()
    val p3 = json.asObject().get("revisionInfo")?.let { parse_RevisionAuthorInfo(it, context) }
    val p4 = json.asObject().get("changesInfo")?.let { parse_LastChanges(it, context) }
    val p5 = json.asObject().get("url")!!.asValue().stringValue()
    val p6 = json.asObject().get("externalServiceName")!!.asValue().stringValue()
    val p7 = json.asObject().get("taskName")!!.asValue().stringValue()
    val p8 = json.asObject().get("timestamp")?.let { it.asValue().longValue() }
    val p9 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.M2ExternalStatusFailureItemContent(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    return result
}

/**
 * Same keys and encoding as the failure writer above, for the succeeded case.
 */
public fun jsonify_M2ExternalStatusSucceedItemContent(value: circlet.client.api.M2ExternalStatusSucceedItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("branch", value.branch)
    value.changesInfo?.let {
        __builder.putValue("changesInfo") {
            value {
                jsonify_LastChanges(it, this, __registry)
            }
        }
    }
    value.description?.let {
        __builder.put("description", it)
    }
    __builder.put("externalServiceName", value.externalServiceName)
    value.projectId?.let {
        __builder.put("projectId", it)
    }
    __builder.put("repository", value.repository)
    value.revisionInfo?.let {
        __builder.putValue("revisionInfo") {
            value {
                jsonify_RevisionAuthorInfo(it, this, __registry)
            }
        }
    }
    __builder.put("taskName", value.taskName)
    value.timestamp?.let {
        __builder.put("timestamp", it)
    }
    __builder.put("url", value.url)
}

/**
 * Reads the same ten keys as parse_M2ExternalStatusFailureItemContent, in the same order, and
 * builds the success type.
 */
public fun parse_M2ExternalStatusSucceedItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2ExternalStatusSucceedItemContent {
    val p0 = json.asObject().get("projectId")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("branch")!!.asValue().stringValue()
    val p3 = json.asObject().get("revisionInfo")?.let { parse_RevisionAuthorInfo(it, context) }
    val p4 = json.asObject().get("changesInfo")?.let { parse_LastChanges(it, context) }
    val p5 = json.asObject().get("url")!!.asValue().stringValue()
    val p6 = json.asObject().get("externalServiceName")!!.asValue().stringValue()
    val p7 = json.asObject().get("taskName")!!.asValue().stringValue()
    val p8 = json.asObject().get("timestamp")?.let { it.asValue().longValue() }
    val p9 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.M2ExternalStatusSucceedItemContent(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    return result
}

/**
 * Polymorphic writer for item details: className, then the registry's fields in the same object.
 */
public fun jsonify_M2ItemContentDetails(value: circlet.client.api.M2ItemContentDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Uses tryDeserialize and so returns a nullable M2ItemContentDetails.
 */
public fun parse_M2ItemContentDetailsNullable(json: JsonElement, context: CallContext): circlet.client.api.M2ItemContentDetails? {
    return context.registry.tryDeserialize<circlet.client.api.M2ItemContentDetails>(json.asObject(), context)
}

/**
 * Writes action, details and success, all required on the read side.
 */
public fun jsonify_M2MaintenanceActionContent(value: circlet.client.api.M2MaintenanceActionContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("action", value.action)
    __builder.put("details", value.details)
    __builder.put("success", value.success)
}

/**
 * The constructor order is action, success, details; success is read as a boolean.
 */
public fun parse_M2MaintenanceActionContent(json: JsonElement, context: CallContext): circlet.client.api.M2MaintenanceActionContent {
    val p0 = json.asObject().get("action")!!.asValue().stringValue()
    val p1 = json.asObject().get("success")!!.asValue().boolValue()
    val p2 = json.asObject().get("details")!!.asValue().stringValue()
    val result = circlet.client.api.M2MaintenanceActionContent(p0, p1, p2)
    return result
}

/**
 * Writes only the member reference.
 */
public fun jsonify_M2MemberJoinsContent(value: circlet.client.api.td.M2MemberJoinsContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("member") {
        jsonify_Ref_TD_MemberProfile(value.member, this, __registry)
    }
}

/**
 * Reads the required member reference into the td-package content type.
 */
public fun parse_M2MemberJoinsContent(json: JsonElement, context: CallContext): circlet.client.api.td.M2MemberJoinsContent {
    val p0 = json.asObject().get("member")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.td.M2MemberJoinsContent(p0)
    return result
}

/**
 * Same single-reference shape as M2MemberJoinsContent.
 */
public fun jsonify_M2MemberLeavesContent(value: circlet.client.api.td.M2MemberLeavesContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("member") {
        jsonify_Ref_TD_MemberProfile(value.member, this, __registry)
    }
}

/**
 * Reads the required member reference.
 */
public fun parse_M2MemberLeavesContent(json: JsonElement, context: CallContext): circlet.client.api.td.M2MemberLeavesContent {
    val p0 = json.asObject().get("member")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.td.M2MemberLeavesContent(p0)
    return result
}

/**
 * Writes only the membership reference.
 */
public fun jsonify_M2MembershipCreatedContent(value: circlet.client.api.td.M2MembershipCreatedContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("membership") {
        jsonify_Ref_TD_Membership(value.membership, this, __registry)
    }
}

/**
 * Reads the required membership reference.
 */
public fun parse_M2MembershipCreatedContent(json: JsonElement, context: CallContext): circlet.client.api.td.M2MembershipCreatedContent {
    val p0 = json.asObject().get("membership")!!.let { parse_Ref_TD_Membership(it, context) }
    val result = circlet.client.api.td.M2MembershipCreatedContent(p0)
    return result
}

/**
 * Writes the leave flag and the membership reference.
 */
public fun jsonify_M2MembershipRequestedContent(value: circlet.client.api.td.M2MembershipRequestedContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("leave", value.leave)
    __builder.putValue("membership") {
        jsonify_Ref_TD_Membership(value.membership, this, __registry)
    }
}

/**
 * Both keys are required; leave is read as a boolean.
 */
public fun parse_M2MembershipRequestedContent(json: JsonElement, context: CallContext): circlet.client.api.td.M2MembershipRequestedContent {
    val p0 = json.asObject().get("membership")!!.let { parse_Ref_TD_Membership(it, context) }
    val p1 = json.asObject().get("leave")!!.asValue().boolValue()
    val result = circlet.client.api.td.M2MembershipRequestedContent(p0, p1)
    return result
}

/**
 * Writes only the membership reference.
 */
public fun jsonify_M2MembershipTerminatedContent(value: circlet.client.api.td.M2MembershipTerminatedContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("membership") {
        jsonify_Ref_TD_Membership(value.membership, this, __registry)
    }
}

/**
 * Reads the required membership reference.
 */
public fun parse_M2MembershipTerminatedContent(json: JsonElement, context: CallContext): circlet.client.api.td.M2MembershipTerminatedContent {
    val p0 = json.asObject().get("membership")!!.let { parse_Ref_TD_Membership(it, context) }
    val result = circlet.client.api.td.M2MembershipTerminatedContent(p0)
    return result
}

/**
 * pkg is nested in value { } because jsonify_PackageVersionInfo writes an object.
 */
public fun jsonify_M2PackageCreatedDetails(value: circlet.client.api.packages.chat.M2PackageCreatedDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("pkg") {
        value {
            jsonify_PackageVersionInfo(value.pkg, this, __registry)
        }
    }
}

/**
 * pkg is required and parsed by parse_PackageVersionInfo, which in turn needs type, repository,
 * name and version.
 */
public fun parse_M2PackageCreatedDetails(json: JsonElement, context: CallContext): circlet.client.api.packages.chat.M2PackageCreatedDetails {
    val p0 = json.asObject().get("pkg")!!.let { parse_PackageVersionInfo(it, context) }
    val result = circlet.client.api.packages.chat.M2PackageCreatedDetails(p0)
    return result
}

/**
 * Same shape as the created details, for the deleted case.
 */
public fun jsonify_M2PackageDeletedDetails(value: circlet.client.api.packages.chat.M2PackageDeletedDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("pkg") {
        value {
            jsonify_PackageVersionInfo(value.pkg, this, __registry)
        }
    }
}

/**
 * Reads the required pkg object.
 */
public fun parse_M2PackageDeletedDetails(json: JsonElement, context: CallContext): circlet.client.api.packages.chat.M2PackageDeletedDetails {
    val p0 = json.asObject().get("pkg")!!.let { parse_PackageVersionInfo(it, context) }
    val result = circlet.client.api.packages.chat.M2PackageDeletedDetails(p0)
    return result
}

/**
 * Writes only the poll reference; the full poll record has its own writer, jsonify_PollRecord.
 */
public fun jsonify_M2PollContent(value: circlet.client.api.M2PollContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("poll") {
        jsonify_Ref_PollRecord(value.poll, this, __registry)
    }
}

/**
 * Reads the required poll reference.
 */
public fun parse_M2PollContent(json: JsonElement, context: CallContext): circlet.client.api.M2PollContent {
    val p0 = json.asObject().get("poll")!!.let { parse_Ref_PollRecord(it, context) }
    val result = circlet.client.api.M2PollContent(p0)
    return result
}

/**
 * archived and channel are always written, and temporaryId only when non-null.
 */
public fun jsonify_M2PrivateChannelRecord(value: circlet.client.api.M2PrivateChannelRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.putValue("channel") {
        jsonify_Ref_M2ChannelRecord(value.channel, this, __registry)
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * archived and channel are required; an absent temporaryId gives null.
 */
public fun parse_M2PrivateChannelRecord(json: JsonElement, context: CallContext): circlet.client.api.M2PrivateChannelRecord {
    val p0 = json.asObject().get("archived")!!.asValue().boolValue()
    val p1 = json.asObject().get("channel")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p2 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.M2PrivateChannelRecord(p0, p1, p2)
    return result
}

/**
 * Same three keys as the private channel record.
 */
public fun jsonify_M2PublicChannelRecord(value: circlet.client.api.M2PublicChannelRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("archived", value.archived)
    __builder.putValue("channel") {
        jsonify_Ref_M2ChannelRecord(value.channel, this, __registry)
    }
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
}

/**
 * Reads the same keys as parse_M2PrivateChannelRecord and builds the public record.
 */
public fun parse_M2PublicChannelRecord(json: JsonElement, context: CallContext): circlet.client.api.M2PublicChannelRecord {
    val p0 = json.asObject().get("archived")!!.asValue().boolValue()
    val p1 = json.asObject().get("channel")!!.let { parse_Ref_M2ChannelRecord(it, context) }
    val p2 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.M2PublicChannelRecord(p0, p1, p2)
    return result
}

/**
 * access is written as a bare value without value { }, while notificationDefaults is nested in
 * value { }. canEdit and teams appear only when non-null.
 */
public fun jsonify_M2SharedChannelContent(value: circlet.client.api.M2SharedChannelContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("access") {
        jsonify_Access(value.access, this, __registry)
    }
    value.canEdit?.let {
        __builder.put("canEdit", it)
    }
    __builder.put("description", value.description)
    __builder.put("group", value.group)
    __builder.put("membersCounter", value.membersCounter)
    __builder.put("name", value.name)
    __builder.putValue("notificationDefaults") {
        value {
            jsonify_ChannelSpecificDefaults(value.notificationDefaults, this, __registry)
        }
    }
    value.teams?.let {
        __builder.putValue("teams") {
            jsonify_List_Ref_TD_Team(it, this, __registry)
        }
    }
}

/**
 * Reads eight values in constructor order; six are required, and teams and canEdit become null
 * when absent.
 */
public fun parse_M2SharedChannelContent(json: JsonElement, context: CallContext): circlet.client.api.M2SharedChannelContent {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("group")!!.asValue().stringValue()
    val p2 = json.asObject().get("access")!!.let { parse_Access(it, context) }
    val p3 = json.asObject().get("description")!!.asValue().stringValue()
    val p4 = json.asObject().get("membersCounter")!!.asValue().intValue()
    val p5 = json.asObject().get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) }
    // teams goes through the ListNullable reader, while the writer uses jsonify_List_Ref_TD_Team.
    val p6 = json.asObject().get("teams")?.let { parse_ListNullable_Ref_TD_Team(it, context) }
    val p7 = json.asObject().get("canEdit")?.let { it.asValue().boolValue() }
    val result = circlet.client.api.M2SharedChannelContent(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2TaskExecutionFailureItemContent(value: circlet.client.api.M2TaskExecutionFailureItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new M2TaskExecutionFailureItemContent.
 */
public fun parse_M2TaskExecutionFailureItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2TaskExecutionFailureItemContent {
    val result = circlet.client.api.M2TaskExecutionFailureItemContent()
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2TaskExecutionSucceedItemContent(value: circlet.client.api.M2TaskExecutionSucceedItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new M2TaskExecutionSucceedItemContent.
 */
public fun parse_M2TaskExecutionSucceedItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2TaskExecutionSucceedItemContent {
    val result = circlet.client.api.M2TaskExecutionSucceedItemContent()
    return result
}

/**
 * Writes the markdown property, the only key this type has here.
 */
public fun jsonify_M2TextItemContent(value: circlet.client.api.M2TextItemContent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("markdown", value.markdown)
}

public fun parse_M2TextItemContent(json: JsonElement, context: CallContext): circlet.client.api.M2TextItemContent {
    // markdown is read with boolValue, so the stored value must be a JSON boolean and not text.
    val p0 = json.asObject().get("markdown")!!.asValue().boolValue()
    val result = circlet.client.api.M2TextItemContent(p0)
    return result
}

/**
 * profile is required; stop is an optional boolean that becomes null when the key is absent.
 */
public fun parse_M2Typing(json: JsonElement, context: CallContext): circlet.client.api.M2Typing {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("stop")?.let { it.asValue().boolValue() }
    val result = circlet.client.api.M2Typing(p0, p1)
    return result
}

/**
 * Writes the counter number and the unread flag.
 */
public fun jsonify_M2UnreadStatus(value: circlet.client.api.M2UnreadStatus, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("counter", value.counter)
    __builder.put("unread", value.unread)
}

/**
 * Both keys are required; the constructor takes unread first, then counter.
 */
public fun parse_M2UnreadStatus(json: JsonElement, context: CallContext): circlet.client.api.M2UnreadStatus {
    val p0 = json.asObject().get("unread")!!.asValue().boolValue()
    val p1 = json.asObject().get("counter")!!.asValue().intValue()
    val result = circlet.client.api.M2UnreadStatus(p0, p1)
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_M2UserLeftChannel(value: circlet.client.api.M2UserLeftChannel, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new M2UserLeftChannel.
 */
public fun parse_M2UserLeftChannel(json: JsonElement, context: CallContext): circlet.client.api.M2UserLeftChannel {
    val result = circlet.client.api.M2UserLeftChannel()
    return result
}

/**
 * Reads seven values. profile, both language references, navBarProjects and firstDayOfWeek are
 * required, while profilePic and themeName may be absent.
 */
public fun parse_MeInfo(json: JsonElement, context: CallContext): circlet.client.api.MeInfo {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("profilePic")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("preferredLanguage")!!.let { parse_Ref_TD_Language(it, context) }
    val p3 = json.asObject().get("englishLanguage")!!.let { parse_Ref_TD_Language(it, context) }
    // navBarProjects is read as a list of strings through parse_List_String.
    val p4 = json.asObject().get("navBarProjects")!!.let { parse_List_String(it, context) }
    val p5 = json.asObject().get("firstDayOfWeek")!!.asValue().intValue()
    val p6 = json.asObject().get("themeName")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.MeInfo(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Writes appVersion, event, ms and timestamp, all as plain values.
 */
public fun jsonify_MeasuredEvent(value: circlet.client.api.MeasuredEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("appVersion", value.appVersion)
    __builder.put("event", value.event)
    __builder.put("ms", value.ms)
    __builder.put("timestamp", value.timestamp)
}

/**
 * timestamp is read as a string here, unlike the Long timestamps in other types; ms is read as an
 * Int.
 */
public fun parse_MeasuredEvent(json: JsonElement, context: CallContext): circlet.client.api.MeasuredEvent {
    val p0 = json.asObject().get("timestamp")!!.asValue().stringValue()
    val p1 = json.asObject().get("event")!!.asValue().stringValue()
    val p2 = json.asObject().get("ms")!!.asValue().intValue()
    val p3 = json.asObject().get("appVersion")!!.asValue().stringValue()
    val result = circlet.client.api.MeasuredEvent(p0, p1, p2, p3)
    return result
}

/**
 * starts and finishes are nested date-time objects, rooms and participants go through array
 * writers, and article and timezone appear only when non-null.
 */
public fun jsonify_MeetingRecord(value: circlet.client.api.MeetingRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("allDay", value.allDay)
    __builder.put("archived", value.archived)
    value.article?.let {
        __builder.putValue("article") {
            jsonify_Ref_ArticleRecord(it, this, __registry)
        }
    }
    __builder.putValue("finishes") {
        value {
            jsonify_KDateTime(value.finishes, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.putValue("participants") {
        jsonify_Array_Participant(value.participants, this, __registry)
    }
    __builder.putValue("rooms") {
        jsonify_Array_Ref_TD_Location(value.rooms, this, __registry)
    }
    __builder.putValue("starts") {
        value {
            jsonify_KDateTime(value.starts, this, __registry)
        }
    }
    value.timezone?.let {
        __builder.putValue("timezone") {
            value {
                jsonify_ATimeZone(it, this, __registry)
            }
        }
    }
}

/**
 * Reads nine values in constructor order; only timezone and article may be absent.
 */
public fun parse_MeetingRecord(json: JsonElement, context: CallContext): circlet.client.api.MeetingRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("archived")!!.asValue().boolValue()
    val p2 = json.asObject().get("starts")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("finishes")!!.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("timezone")?.let { parse_ATimeZone(it, context) }
    val p5 = json.asObject().get("allDay")!!.asValue().boolValue()
    // rooms and participants use the Array_ readers, matching the Array_ writers above.
    val p6 = json.asObject().get("rooms")!!.let { parse_Array_Ref_TD_Location(it, context) }
    val p7 = json.asObject().get("participants")!!.let { parse_Array_Participant(it, context) }
    val p8 = json.asObject().get("article")?.let { parse_RefNullable_ArticleRecord(it, context) }
    val result = circlet.client.api.MeetingRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8)
    return result
}

/**
 * Writes two lists: display names as strings and principals through jsonify_List_CPrincipal.
 */
public fun jsonify_MembersAddedItemDetails(value: circlet.client.api.MembersAddedItemDetails, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("othersDisplayNames") {
        jsonify_List_String(value.othersDisplayNames, this, __registry)
    }
    __builder.putValue("principals") {
        jsonify_List_CPrincipal(value.principals, this, __registry)
    }
}

/**
 * Both lists are required; the constructor takes principals first.
 */
public fun parse_MembersAddedItemDetails(json: JsonElement, context: CallContext): circlet.client.api.MembersAddedItemDetails {
    val p0 = json.asObject().get("principals")!!.let { parse_List_CPrincipal(it, context) }
    val p1 = json.asObject().get("othersDisplayNames")!!.let { parse_List_String(it, context) }
    val result = circlet.client.api.MembersAddedItemDetails(p0, p1)
    return result
}

/**
 * membership is written as an array of full membership objects, and profile as a reference.
 */
public fun jsonify_MembershipEvent(value: circlet.client.api.MembershipEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("membership") {
        jsonify_Array_TD_Membership(value.membership, this, __registry)
    }
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}

/**
 * Both keys are required; profile comes first in the constructor.
 */
public fun parse_MembershipEvent(json: JsonElement, context: CallContext): circlet.client.api.MembershipEvent {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("membership")!!.let { parse_Array_TD_Membership(it, context) }
    val result = circlet.client.api.MembershipEvent(p0, p1)
    return result
}

/**
 * Writes the deleted flag and two strings.
 */
public fun jsonify_MergeRequestBranch(value: circlet.client.api.MergeRequestBranch, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("deleted", value.deleted)
    __builder.put("displayName", value.displayName)
    __builder.put("ref", value.ref)
}

/**
 * All three keys are required; the constructor order is displayName, ref, deleted.
 */
public fun parse_MergeRequestBranch(json: JsonElement, context: CallContext): circlet.client.api.MergeRequestBranch {
    val p0 = json.asObject().get("displayName")!!.asValue().stringValue()
    val p1 = json.asObject().get("ref")!!.asValue().stringValue()
    val p2 = json.asObject().get("deleted")!!.asValue().boolValue()
    val result = circlet.client.api.MergeRequestBranch(p0, p1, p2)
    return result
}

/**
 * The four branch strings are always written. The two branch info objects are written only when
 * non-null, each nested in value { }.
 */
public fun jsonify_MergeRequestBranchPair(value: circlet.client.api.MergeRequestBranchPair, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("repository", value.repository)
    __builder.put("sourceBranch", value.sourceBranch)
    value.sourceBranchInfo?.let {
        __builder.putValue("sourceBranchInfo") {
            value {
                jsonify_MergeRequestBranch(it, this, __registry)
            }
        }
    }
    __builder.put("sourceBranchRef", value.sourceBranchRef)
    __builder.put("targetBranch", value.targetBranch)
    value.targetBranchInfo?.let {
        __builder.putValue("targetBranchInfo") {
            value {
                jsonify_MergeRequestBranch(it, this, __registry)
            }
        }
    }
}

/**
 * Reads four required strings, then two optional MergeRequestBranch objects that are null when
 * absent.
 */
public fun parse_MergeRequestBranchPair(json: JsonElement, context: CallContext): circlet.client.api.MergeRequestBranchPair {
    val p0 = json.asObject().get("repository")!!.asValue().stringValue()
    val p1 = json.asObject().get("sourceBranch")!!.asValue().stringValue()
    val p2 = json.asObject().get("targetBranch")!!.asValue().stringValue()
    val p3 = json.asObject().get("sourceBranchRef")!!.asValue().stringValue()
    val p4 = json.asObject().get("sourceBranchInfo")?.let { parse_MergeRequestBranch(it, context) }
    val p5 = json.asObject().get("targetBranchInfo")?.let { parse_MergeRequestBranch(it, context) }
    val result = circlet.client.api.MergeRequestBranchPair(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * valueOf fails with IllegalArgumentException on any name that matches no constant.
 */
public fun parse_MergeRequestBranchType(json: JsonElement, context: CallContext): circlet.code.api.MergeRequestBranchType {
    return circlet.code.api.MergeRequestBranchType.valueOf(json.asValue().stringValue())
}

/**
 * Reads thirteen values. canBeReopened, feedChannel and temporaryId are optional; createdAt is
 * read as a Long, number as an Int, and branchPairs as a list of pair objects.
 */
public fun parse_MergeRequestRecord(json: JsonElement, context: CallContext): circlet.client.api.MergeRequestRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("project")!!.let { parse_ProjectKey(it, context) }
    val p2 = json.asObject().get("projectId")!!.asValue().stringValue()
    val p3 = json.asObject().get("number")!!.asValue().intValue()
    val p4 = json.asObject().get("title")!!.asValue().stringValue()
    val p5 = json.asObject().get("state")!!.let { parse_CodeReviewState(it, context) }
    val p6 = json.asObject().get("canBeReopened")?.let { it.asValue().boolValue() }
    val p7 = json.asObject().get("createdAt")!!.asValue().longValue()
    val p8 = json.asObject().get("createdBy")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p9 = json.asObject().get("participants")!!.let { parse_List_CodeReviewParticipant(it, context) }
    // feedChannel uses the RefNullable reader, so a present key may still yield null.
    val p10 = json.asObject().get("feedChannel")?.let { parse_RefNullable_M2ChannelRecord(it, context) }
    val p11 = json.asObject().get("branchPairs")!!.let { parse_List_MergeRequestBranchPair(it, context) }
    val p12 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.MergeRequestRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
    return result
}

/**
 * All three keys are required, and mergePreview is parsed by parse_GitMergeResult.
 */
public fun parse_MergeRequestStatus(json: JsonElement, context: CallContext): circlet.client.api.MergeRequestStatus {
    val p0 = json.asObject().get("mergePreview")!!.let { parse_GitMergeResult(it, context) }
    val p1 = json.asObject().get("sourceRef")!!.asValue().stringValue()
    val p2 = json.asObject().get("targetRef")!!.asValue().stringValue()
    val result = circlet.client.api.MergeRequestStatus(p0, p1, p2)
    return result
}

/**
 * attachments is written only when non-null, as a string. author is a nested object, and time is a
 * number.
 */
public fun jsonify_MessageInfo(value: circlet.client.api.MessageInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.attachments?.let {
        __builder.put("attachments", it)
    }
    __builder.putValue("author") {
        value {
            jsonify_CPrincipal(value.author, this, __registry)
        }
    }
    __builder.put("id", value.id)
    __builder.put("text", value.text)
    __builder.put("time", value.time)
}

/**
 * id, text, time and author are required; time is read as a Long and attachments as one optional
 * string.
 */
public fun parse_MessageInfo(json: JsonElement, context: CallContext): circlet.client.api.MessageInfo {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("text")!!.asValue().stringValue()
    val p2 = json.asObject().get("time")!!.asValue().longValue()
    val p3 = json.asObject().get("author")!!.let { parse_CPrincipal(it, context) }
    val p4 = json.asObject().get("attachments")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.MessageInfo(p0, p1, p2, p3, p4)
    return result
}

/**
 * Polymorphic writer: className first, then the registry's fields in the same object.
 */
public fun jsonify_MessagesRangePosition(value: circlet.client.api.MessagesRangePosition, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * enabled is always written, and flag as a nested object. notEditableReason is nested and written
 * only when non-null.
 */
public fun jsonify_MyFeatureFlag(value: circlet.client.api.MyFeatureFlag, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("enabled", value.enabled)
    __builder.putValue("flag") {
        value {
            jsonify_FeatureFlag(value.flag, this, __registry)
        }
    }
    value.notEditableReason?.let {
        __builder.putValue("notEditableReason") {
            value {
                jsonify_FeatureFlagNotEditableReason(it, this, __registry)
            }
        }
    }
}

/**
 * flag and enabled are required. notEditableReason goes through a Nullable reader, so it can be
 * null even when present.
 */
public fun parse_MyFeatureFlag(json: JsonElement, context: CallContext): circlet.client.api.MyFeatureFlag {
    val p0 = json.asObject().get("flag")!!.let { parse_FeatureFlag(it, context) }
    val p1 = json.asObject().get("enabled")!!.asValue().boolValue()
    val p2 = json.asObject().get("notEditableReason")?.let { parse_FeatureFlagNotEditableReasonNullable(it, context) }
    val result = circlet.client.api.MyFeatureFlag(p0, p1, p2)
    return result
}

/**
 * attachments is written only when non-null, as an array; temporaryId and text are always written.
 */
public fun jsonify_NewMessage(value: circlet.client.api.NewMessage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.attachments?.let {
        __builder.putValue("attachments") {
            jsonify_List_Attachment(it, this, __registry)
        }
    }
    __builder.put("temporaryId", value.temporaryId)
    __builder.put("text", value.text)
}

/**
 * text and temporaryId are required strings, and an absent attachments key gives null.
 */
public fun parse_NewMessage(json: JsonElement, context: CallContext): circlet.client.api.NewMessage {
    val p0 = json.asObject().get("text")!!.asValue().stringValue()
    val p1 = json.asObject().get("temporaryId")!!.asValue().stringValue()
    val p2 = json.asObject().get("attachments")?.let { parse_ListNullable_Attachment(it, context) }
    val result = circlet.client.api.NewMessage(p0, p1, p2)
    return result
}

/**
 * since and till are nested date objects; the two boolean flags are written as plain values.
 */
public fun jsonify_NonWorkingDays(value: circlet.client.api.NonWorkingDays, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("endsLater", value.endsLater)
    __builder.putValue("since") {
        value {
            jsonify_KDate(value.since, this, __registry)
        }
    }
    __builder.put("startsEarlier", value.startsEarlier)
    __builder.putValue("till") {
        value {
            jsonify_KDate(value.till, this, __registry)
        }
    }
}

/**
 * All four keys are required, and the constructor order is since, till, startsEarlier, endsLater.
 */
public fun parse_NonWorkingDays(json: JsonElement, context: CallContext): circlet.client.api.NonWorkingDays {
    val p0 = json.asObject().get("since")!!.let { parse_KDate(it, context) }
    val p1 = json.asObject().get("till")!!.let { parse_KDate(it, context) }
    val p2 = json.asObject().get("startsEarlier")!!.asValue().boolValue()
    val p3 = json.asObject().get("endsLater")!!.asValue().boolValue()
    val result = circlet.client.api.NonWorkingDays(p0, p1, p2, p3)
    return result
}

/**
 * Writes the list of non-working day ranges and the profile reference.
 */
public fun jsonify_NonWorkingDaysEvent(value: circlet.client.api.NonWorkingDaysEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("days") {
        jsonify_List_NonWorkingDays(value.days, this, __registry)
    }
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}

/**
 * Both keys are required; days is read through parse_List_NonWorkingDays.
 */
public fun parse_NonWorkingDaysEvent(json: JsonElement, context: CallContext): circlet.client.api.NonWorkingDaysEvent {
    val p0 = json.asObject().get("profile")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("days")!!.let { parse_List_NonWorkingDays(it, context) }
    val result = circlet.client.api.NonWorkingDaysEvent(p0, p1)
    return result
}

/**
 * Enum written as its constant name string.
 */
public fun jsonify_NotificationFilter(value: circlet.client.api.NotificationFilter, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * valueOf accepts only an exact constant name; anything else throws IllegalArgumentException.
 */
public fun parse_NotificationFilter(json: JsonElement, context: CallContext): circlet.client.api.NotificationFilter {
    return circlet.client.api.NotificationFilter.valueOf(json.asValue().stringValue())
}

/**
 * Enum written as its constant name string.
 */
public fun jsonify_OAuthServiceType(value: circlet.platform.api.oauth.OAuthServiceType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Unknown names throw IllegalArgumentException from valueOf.
 */
public fun parse_OAuthServiceType(json: JsonElement, context: CallContext): circlet.platform.api.oauth.OAuthServiceType {
    return circlet.platform.api.oauth.OAuthServiceType.valueOf(json.asValue().stringValue())
}

/**
 * Polymorphic writer: className first, then the registry's fields. Open1, Open2 and Open3 below
 * have their own field writers.
 */
public fun jsonify_Open(value: circlet.client.api.Open, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Uses the non-null deserialize, so a registry that cannot read the object fails the call.
 */
public fun parse_Open(json: JsonElement, context: CallContext): circlet.client.api.Open {
    return context.registry.deserialize<circlet.client.api.Open>(json.asObject(), context)
}

/**
 * Writes the single Int property under the key i.
 */
public fun jsonify_Open1(value: circlet.client.api.Open1, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("i", value.i)
}

/**
 * i is required and read as an Int.
 */
public fun parse_Open1(json: JsonElement, context: CallContext): circlet.client.api.Open1 {
    val p0 = json.asObject().get("i")!!.asValue().intValue()
    val result = circlet.client.api.Open1(p0)
    return result
}

/**
 * Writes the single String property under the key s.
 */
public fun jsonify_Open2(value: circlet.client.api.Open2, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("s", value.s)
}

/**
 * s is required and read as a string.
 */
public fun parse_Open2(json: JsonElement, context: CallContext): circlet.client.api.Open2 {
    val p0 = json.asObject().get("s")!!.asValue().stringValue()
    val result = circlet.client.api.Open2(p0)
    return result
}

/**
 * result is nested in value { } because jsonify_OpenRefResult writes an object.
 */
public fun jsonify_Open3(value: circlet.client.api.Open3, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("result") {
        value {
            jsonify_OpenRefResult(value.result, this, __registry)
        }
    }
}

/**
 * result is required and parsed into an OpenRefResult, which in turn needs a ref key.
 */
public fun parse_Open3(json: JsonElement, context: CallContext): circlet.client.api.Open3 {
    val p0 = json.asObject().get("result")!!.let { parse_OpenRefResult(it, context) }
    val result = circlet.client.api.Open3(p0)
    return result
}

/**
 * Only title is always written. Each other property appears only when non-null, with audio, image
 * and video as nested objects.
 */
public fun jsonify_OpenGraph(value: circlet.client.api.OpenGraph, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.audio?.let {
        __builder.putValue("audio") {
            value {
                jsonify_OpenGraphAudio(it, this, __registry)
            }
        }
    }
    value.description?.let {
        __builder.put("description", it)
    }
    value.determiner?.let {
        __builder.put("determiner", it)
    }
    value.image?.let {
        __builder.putValue("image") {
            value {
                jsonify_OpenGraphImage(it, this, __registry)
            }
        }
    }
    value.siteName?.let {
        __builder.put("siteName", it)
    }
    __builder.put("title", value.title)
    value.url?.let {
        __builder.put("url", it)
    }
    value.video?.let {
        __builder.putValue("video") {
            value {
                jsonify_OpenGraphVideo(it, this, __registry)
            }
        }
    }
}

/**
 * Reads eight values in constructor order, starting with the optional url; title is the only
 * required key.
 */
public fun parse_OpenGraph(json: JsonElement, context: CallContext): circlet.client.api.OpenGraph {
    val p0 = json.asObject().get("url")?.let { it.asValue().stringValue() }
    val p1 = json.asObject().get("title")!!.asValue().stringValue()
    val p2 = json.asObject().get("image")?.let { parse_OpenGraphImage(it, context) }
    val p3 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("determiner")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("siteName")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("video")?.let { parse_OpenGraphVideo(it, context) }
    val p7 = json.asObject().get("audio")?.let { parse_OpenGraphAudio(it, context) }
    val result = circlet.client.api.OpenGraph(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * url is always written and mime only when non-null.
 */
public fun jsonify_OpenGraphAudio(value: circlet.client.api.OpenGraphAudio, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.mime?.let {
        __builder.put("mime", it)
    }
    __builder.put("url", value.url)
}

/**
 * url is required and mime optional.
 */
public fun parse_OpenGraphAudio(json: JsonElement, context: CallContext): circlet.client.api.OpenGraphAudio {
    val p0 = json.asObject().get("url")!!.asValue().stringValue()
    val p1 = json.asObject().get("mime")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.OpenGraphAudio(p0, p1)
    return result
}

/**
 * url is always written; alt, height, mime and width appear only when non-null.
 */
public fun jsonify_OpenGraphImage(value: circlet.client.api.OpenGraphImage, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.alt?.let {
        __builder.put("alt", it)
    }
    value.height?.let {
        __builder.put("height", it)
    }
    value.mime?.let {
        __builder.put("mime", it)
    }
    __builder.put("url", value.url)
    value.width?.let {
        __builder.put("width", it)
    }
}

/**
 * width and height are read as optional Ints and become null when absent.
 */
public fun parse_OpenGraphImage(json: JsonElement, context: CallContext): circlet.client.api.OpenGraphImage {
    val p0 = json.asObject().get("url")!!.asValue().stringValue()
    val p1 = json.asObject().get("mime")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("width")?.let { it.asValue().intValue() }
    val p3 = json.asObject().get("height")?.let { it.asValue().intValue() }
    val p4 = json.asObject().get("alt")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.OpenGraphImage(p0, p1, p2, p3, p4)
    return result
}

/**
 * Like OpenGraphImage but without alt: url always written, the rest only when non-null.
 */
public fun jsonify_OpenGraphVideo(value: circlet.client.api.OpenGraphVideo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.height?.let {
        __builder.put("height", it)
    }
    value.mime?.let {
        __builder.put("mime", it)
    }
    __builder.put("url", value.url)
    value.width?.let {
        __builder.put("width", it)
    }
}

/**
 * url is required; mime, width and height are optional.
 */
public fun parse_OpenGraphVideo(json: JsonElement, context: CallContext): circlet.client.api.OpenGraphVideo {
    val p0 = json.asObject().get("url")!!.asValue().stringValue()
    val p1 = json.asObject().get("mime")?.let { it.asValue().stringValue() }
    val p2 = json.asObject().get("width")?.let { it.asValue().intValue() }
    val p3 = json.asObject().get("height")?.let { it.asValue().intValue() }
    val result = circlet.client.api.OpenGraphVideo(p0, p1, p2, p3)
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_OpenGraphWebsite(value: circlet.client.api.OpenGraphWebsite, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new OpenGraphWebsite.
 */
public fun parse_OpenGraphWebsite(json: JsonElement, context: CallContext): circlet.client.api.OpenGraphWebsite {
    val result = circlet.client.api.OpenGraphWebsite()
    return result
}

/**
 * Writes the data and id strings.
 */
public fun jsonify_OpenRefData(value: circlet.client.api.OpenRefData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("data", value.data)
    __builder.put("id", value.id)
}

/**
 * Both keys are required; data comes first in the constructor.
 */
public fun parse_OpenRefData(json: JsonElement, context: CallContext): circlet.client.api.OpenRefData {
    val p0 = json.asObject().get("data")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val result = circlet.client.api.OpenRefData(p0, p1)
    return result
}

/**
 * Writes the ref as a bare reference value.
 */
public fun jsonify_OpenRefResult(value: circlet.client.api.OpenRefResult, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("ref") {
        jsonify_Ref_OpenRefData(value.ref, this, __registry)
    }
}

/**
 * Reads the required ref through parse_Ref_OpenRefData.
 */
public fun parse_OpenRefResult(json: JsonElement, context: CallContext): circlet.client.api.OpenRefResult {
    val p0 = json.asObject().get("ref")!!.let { parse_Ref_OpenRefData(it, context) }
    val result = circlet.client.api.OpenRefResult(p0)
    return result
}

/**
 * id is always written and slackWorkspace only when non-null.
 */
public fun jsonify_OrganizationContactsRecord(value: circlet.client.api.OrganizationContactsRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    value.slackWorkspace?.let {
        __builder.put("slackWorkspace", it)
    }
}

/**
 * id is required, and an absent slackWorkspace gives null.
 */
public fun parse_OrganizationContactsRecord(json: JsonElement, context: CallContext): circlet.client.api.OrganizationContactsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("slackWorkspace")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.OrganizationContactsRecord(p0, p1)
    return result
}

/**
 * Only name is always written. Each logo field, slackWorkspace and slogan are left out when null,
 * so a value with only name set gives an object with just that key.
 */
public fun jsonify_OrganizationForUpdateDTO(value: circlet.client.api.OrganizationForUpdateDTO, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.logo?.let {
        __builder.put("logo", it)
    }
    value.logoId?.let {
        __builder.put("logoId", it)
    }
    value.logoSmall?.let {
        __builder.put("logoSmall", it)
    }
    __builder.put("name", value.name)
    value.slackWorkspace?.let {
        __builder.put("slackWorkspace", it)
    }
    value.slogan?.let {
        __builder.put("slogan", it)
    }
}

/**
 * id, name and orgId are always written; logoId and slogan appear only when non-null.
 */
public fun jsonify_OrganizationRecord(value: circlet.client.api.OrganizationRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    value.logoId?.let {
        __builder.put("logoId", it)
    }
    __builder.put("name", value.name)
    __builder.put("orgId", value.orgId)
    value.slogan?.let {
        __builder.put("slogan", it)
    }
}

/**
 * Reads five values in constructor order: three required strings, then optional slogan and logoId.
 */
public fun parse_OrganizationRecord(json: JsonElement, context: CallContext): circlet.client.api.OrganizationRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("orgId")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("slogan")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("logoId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.OrganizationRecord(p0, p1, p2, p3, p4)
    return result
}

/**
 * fulfillmentStatus is written directly into its value slot with no value { } wrapper; revision is
 * a string.
 */
public fun jsonify_OverallCommitStatus(value: circlet.client.api.OverallCommitStatus, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("fulfillmentStatus") {
        jsonify_FulfillmentStatus(value.fulfillmentStatus, this, __registry)
    }
    __builder.put("revision", value.revision)
}

/**
 * Both keys are required; revision comes first in the constructor.
 */
public fun parse_OverallCommitStatus(json: JsonElement, context: CallContext): circlet.client.api.OverallCommitStatus {
    val p0 = json.asObject().get("revision")!!.asValue().stringValue()
    val p1 = json.asObject().get("fulfillmentStatus")!!.let { parse_FulfillmentStatus(it, context) }
    val result = circlet.client.api.OverallCommitStatus(p0, p1)
    return result
}

/**
 * admins is an array of profile references, and key is a nested object.
 */
public fun jsonify_PR_PrivateProject(value: circlet.client.api.PR_PrivateProject, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("accessAllowed", value.accessAllowed)
    __builder.putValue("admins") {
        jsonify_List_Ref_TD_MemberProfile(value.admins, this, __registry)
    }
    __builder.putValue("key") {
        value {
            jsonify_ProjectKey(value.key, this, __registry)
        }
    }
    __builder.put("name", value.name)
}

/**
 * All four keys are required; admins is read as a list of profile references.
 */
public fun parse_PR_PrivateProject(json: JsonElement, context: CallContext): circlet.client.api.PR_PrivateProject {
    val p0 = json.asObject().get("key")!!.let { parse_ProjectKey(it, context) }
    val p1 = json.asObject().get("name")!!.asValue().stringValue()
    val p2 = json.asObject().get("accessAllowed")!!.asValue().boolValue()
    val p3 = json.asObject().get("admins")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val result = circlet.client.api.PR_PrivateProject(p0, p1, p2, p3)
    return result
}

/**
 * id, key, name and private are always written; description, icon and latestRepositoryActivity
 * appear only when non-null.
 */
public fun jsonify_PR_Project(value: circlet.client.api.PR_Project, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.description?.let {
        __builder.put("description", it)
    }
    value.icon?.let {
        __builder.put("icon", it)
    }
    __builder.put("id", value.id)
    __builder.putValue("key") {
        value {
            jsonify_ProjectKey(value.key, this, __registry)
        }
    }
    value.latestRepositoryActivity?.let {
        __builder.putValue("latestRepositoryActivity") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    __builder.put("name", value.name)
    __builder.put("private", value.private)
}

/**
 * Reads seven values; the four required ones come first in constructor order, then the three
 * optional ones.
 */
public fun parse_PR_Project(json: JsonElement, context: CallContext): circlet.client.api.PR_Project {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("key")!!.let { parse_ProjectKey(it, context) }
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("private")!!.asValue().boolValue()
    val p4 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p5 = json.asObject().get("icon")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("latestRepositoryActivity")?.let { parse_KDateTime(it, context) }
    val result = circlet.client.api.PR_Project(p0, p1, p2, p3, p4, p5, p6)
    return result
}

/**
 * Writes eight fields, all always present: four reference lists, a permissions object, a project
 * object, a repos array and a tags array.
 */
public fun jsonify_PR_ProjectFull(value: circlet.client.api.PR_ProjectFull, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("administrators") {
        jsonify_List_Ref_TD_MemberProfile(value.administrators, this, __registry)
    }
    __builder.putValue("administratorsTeams") {
        jsonify_List_Ref_TD_Team(value.administratorsTeams, this, __registry)
    }
    __builder.putValue("members") {
        jsonify_List_Ref_TD_MemberProfile(value.members, this, __registry)
    }
    __builder.putValue("permissions") {
        value {
            jsonify_DTO_Rights(value.permissions, this, __registry)
        }
    }
    __builder.putValue("project") {
        value {
            jsonify_PR_Project(value.project, this, __registry)
        }
    }
    __builder.putValue("repos") {
        jsonify_List_PR_RepositoryInfo(value.repos, this, __registry)
    }
    __builder.putValue("tags") {
        jsonify_List_String(value.tags, this, __registry)
    }
    __builder.putValue("teams") {
        jsonify_List_Ref_TD_Team(value.teams, this, __registry)
    }
}

/**
 * Every key is required. teams and administratorsTeams both use parse_List_Ref_TD_Team, so
 * swapping p1 and p3 would go unnoticed by the compiler.
 */
public fun parse_PR_ProjectFull(json: JsonElement, context: CallContext): circlet.client.api.PR_ProjectFull {
    val p0 = json.asObject().get("project")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("teams")!!.let { parse_List_Ref_TD_Team(it, context) }
    val p2 = json.asObject().get("members")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("administratorsTeams")!!.let { parse_List_Ref_TD_Team(it, context) }
    val p4 = json.asObject().get("administrators")!!.let { parse_List_Ref_TD_MemberProfile(it, context) }
    val p5 = json.asObject().get("repos")!!.let { parse_List_PR_RepositoryInfo(it, context) }
    val p6 = json.asObject().get("tags")!!.let { parse_List_String(it, context) }
    val p7 = json.asObject().get("permissions")!!.let { parse_DTO_Rights(it, context) }
    val result = circlet.client.api.PR_ProjectFull(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * project and repo are each nested objects opened with value { }.
 */
public fun jsonify_PR_ProjectRepo(value: circlet.client.api.PR_ProjectRepo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("project") {
        value {
            jsonify_PR_Project(value.project, this, __registry)
        }
    }
    __builder.putValue("repo") {
        value {
            jsonify_PR_RepositoryInfo(value.repo, this, __registry)
        }
    }
}

/**
 * Both keys are required.
 */
public fun parse_PR_ProjectRepo(json: JsonElement, context: CallContext): circlet.client.api.PR_ProjectRepo {
    val p0 = json.asObject().get("project")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("repo")!!.let { parse_PR_RepositoryInfo(it, context) }
    val result = circlet.client.api.PR_ProjectRepo(p0, p1)
    return result
}

/**
 * Writes the project as a nested object and the repos as an array.
 */
public fun jsonify_PR_ProjectRepos(value: circlet.client.api.PR_ProjectRepos, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("project") {
        value {
            jsonify_PR_Project(value.project, this, __registry)
        }
    }
    __builder.putValue("repos") {
        jsonify_List_PR_RepositoryInfo(value.repos, this, __registry)
    }
}

/**
 * Both keys are required; repos is read with parse_List_PR_RepositoryInfo.
 */
public fun parse_PR_ProjectRepos(json: JsonElement, context: CallContext): circlet.client.api.PR_ProjectRepos {
    val p0 = json.asObject().get("project")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("repos")!!.let { parse_List_PR_RepositoryInfo(it, context) }
    val result = circlet.client.api.PR_ProjectRepos(p0, p1)
    return result
}

/**
 * Writes projectId as a string and tags as a string array.
 */
public fun jsonify_PR_ProjectTags(value: circlet.client.api.PR_ProjectTags, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("projectId", value.projectId)
    __builder.putValue("tags") {
        jsonify_List_String(value.tags, this, __registry)
    }
}

/**
 * Both keys are required.
 */
public fun parse_PR_ProjectTags(json: JsonElement, context: CallContext): circlet.client.api.PR_ProjectTags {
    val p0 = json.asObject().get("projectId")!!.asValue().stringValue()
    val p1 = json.asObject().get("tags")!!.let { parse_List_String(it, context) }
    val result = circlet.client.api.PR_ProjectTags(p0, p1)
    return result
}

/**
 * repoSize, running and gcLog are required; lastGc is an optional Long that becomes null when
 * absent.
 */
public fun parse_PR_RepositoryGcStats(json: JsonElement, context: CallContext): circlet.client.api.PR_RepositoryGcStats {
    val p0 = json.asObject().get("repoSize")!!.let { parse_PR_RepositorySize(it, context) }
    val p1 = json.asObject().get("running")!!.asValue().boolValue()
    val p2 = json.asObject().get("lastGc")?.let { it.asValue().longValue() }
    val p3 = json.asObject().get("gcLog")!!.let { parse_List_String(it, context) }
    val result = circlet.client.api.PR_RepositoryGcStats(p0, p1, p2, p3)
    return result
}

/**
 * description, name and state are always written, with state in its value slot directly. The two
 * date-times and monthlyActivity are nested objects written only when non-null, as are the
 * optional strings initProgress and readmeName.
 */
public fun jsonify_PR_RepositoryInfo(value: circlet.client.api.PR_RepositoryInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("description", value.description)
    value.initProgress?.let {
        __builder.put("initProgress", it)
    }
    value.latestActivity?.let {
        __builder.putValue("latestActivity") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    value.monthlyActivity?.let {
        __builder.putValue("monthlyActivity") {
            value {
                jsonify_RepositoryActivity(it, this, __registry)
            }
        }
    }
    __builder.put("name", value.name)
    value.proxyPushNotification?.let {
        __builder.putValue("proxyPushNotification") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    value.readmeName?.let {
        __builder.put("readmeName", it)
    }
    __builder.putValue("state") {
        jsonify_RepositoryState(value.state, this, __registry)
    }
}

/**
 * Reads eight values; name, description and state are required, and the rest become null when
 * absent.
 */
public fun parse_PR_RepositoryInfo(json: JsonElement, context: CallContext): circlet.client.api.PR_RepositoryInfo {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("description")!!.asValue().stringValue()
    val p2 = json.asObject().get("latestActivity")?.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("proxyPushNotification")?.let { parse_KDateTime(it, context) }
    val p4 = json.asObject().get("state")!!.let { parse_RepositoryState(it, context) }
    val p5 = json.asObject().get("initProgress")?.let { it.asValue().stringValue() }
    val p6 = json.asObject().get("readmeName")?.let { it.asValue().stringValue() }
    val p7 = json.asObject().get("monthlyActivity")?.let { parse_RepositoryActivity(it, context) }
    val result = circlet.client.api.PR_RepositoryInfo(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * All three keys are required; info is parsed with parse_PR_RepositoryInfo and urls with
 * parse_RepositoryUrls.
 */
public fun parse_PR_RepositoryInfoFull(json: JsonElement, context: CallContext): circlet.client.api.PR_RepositoryInfoFull {
    val p0 = json.asObject().get("info")!!.let { parse_PR_RepositoryInfo(it, context) }
    val p1 = json.asObject().get("urls")!!.let { parse_RepositoryUrls(it, context) }
    val p2 = json.asObject().get("readOnly")!!.asValue().boolValue()
    val result = circlet.client.api.PR_RepositoryInfoFull(p0, p1, p2)
    return result
}

/**
 * All eight keys are required. size, indexSize, totalObjects, looseObjects and lfsSize are read as
 * Long, while files, packFiles and lfsFiles are read as Int.
 */
public fun parse_PR_RepositorySize(json: JsonElement, context: CallContext): circlet.client.api.PR_RepositorySize {
    val p0 = json.asObject().get("size")!!.asValue().longValue()
    val p1 = json.asObject().get("files")!!.asValue().intValue()
    val p2 = json.asObject().get("indexSize")!!.asValue().longValue()
    val p3 = json.asObject().get("totalObjects")!!.asValue().longValue()
    val p4 = json.asObject().get("looseObjects")!!.asValue().longValue()
    val p5 = json.asObject().get("packFiles")!!.asValue().intValue()
    val p6 = json.asObject().get("lfsSize")!!.asValue().longValue()
    val p7 = json.asObject().get("lfsFiles")!!.asValue().intValue()
    val result = circlet.client.api.PR_RepositorySize(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * Writes the tag name and its project count.
 */
public fun jsonify_PR_Tag(value: circlet.client.api.PR_Tag, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", value.name)
    __builder.put("projectCount", value.projectCount)
}

/**
 * Both keys are required; projectCount is read as an Int.
 */
public fun parse_PR_Tag(json: JsonElement, context: CallContext): circlet.client.api.PR_Tag {
    val p0 = json.asObject().get("name")!!.asValue().stringValue()
    val p1 = json.asObject().get("projectCount")!!.asValue().intValue()
    val result = circlet.client.api.PR_Tag(p0, p1)
    return result
}

/**
 * type is a polymorphic PackageType nested in value { }; the other five properties are plain
 * values.
 */
public fun jsonify_PackageData(value: circlet.client.api.packages.PackageData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("lastVersion", value.lastVersion)
    __builder.put("name", value.name)
    __builder.put("repository", value.repository)
    __builder.putValue("type") {
        value {
            jsonify_PackageType(value.type, this, __registry)
        }
    }
    __builder.put("updated", value.updated)
    __builder.put("versions", value.versions)
}

/**
 * All six keys are required; versions and updated are read as Long.
 */
public fun parse_PackageData(json: JsonElement, context: CallContext): circlet.client.api.packages.PackageData {
    val p0 = json.asObject().get("type")!!.let { parse_PackageType(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("versions")!!.asValue().longValue()
    val p4 = json.asObject().get("updated")!!.asValue().longValue()
    val p5 = json.asObject().get("lastVersion")!!.asValue().stringValue()
    val result = circlet.client.api.packages.PackageData(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * repository is written as a reference, and the other four properties as plain values.
 */
public fun jsonify_PackageNotification(value: circlet.client.api.packages.notifications.PackageNotification, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    __builder.put("preRelease", value.preRelease)
    __builder.putValue("repository") {
        jsonify_Ref_PackageRepository(value.repository, this, __registry)
    }
    __builder.put("stable", value.stable)
}

/**
 * All five keys are required; the constructor order is id, repository, name, stable, preRelease.
 */
public fun parse_PackageNotification(json: JsonElement, context: CallContext): circlet.client.api.packages.notifications.PackageNotification {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("repository")!!.let { parse_Ref_PackageRepository(it, context) }
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("stable")!!.asValue().boolValue()
    val p4 = json.asObject().get("preRelease")!!.asValue().boolValue()
    val result = circlet.client.api.packages.notifications.PackageNotification(p0, p1, p2, p3, p4)
    return result
}

/**
 * deleted, id, name and type are always written; description and settings appear only when
 * non-null.
 */
public fun jsonify_PackageRepository(value: circlet.client.api.packages.PackageRepository, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("deleted", value.deleted)
    value.description?.let {
        __builder.put("description", it)
    }
    __builder.put("id", value.id)
    __builder.put("name", value.name)
    value.settings?.let {
        __builder.putValue("settings") {
            value {
                jsonify_ES_PackageRepositorySettings(it, this, __registry)
            }
        }
    }
    __builder.putValue("type") {
        value {
            jsonify_PackageType(value.type, this, __registry)
        }
    }
}

/**
 * settings goes through a Nullable reader, so a present key may still give null.
 */
public fun parse_PackageRepository(json: JsonElement, context: CallContext): circlet.client.api.packages.PackageRepository {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("type")!!.let { parse_PackageType(it, context) }
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("description")?.let { it.asValue().stringValue() }
    val p4 = json.asObject().get("deleted")!!.asValue().boolValue()
    val p5 = json.asObject().get("settings")?.let { parse_ES_PackageRepositorySettingsNullable(it, context) }
    val result = circlet.client.api.packages.PackageRepository(p0, p1, p2, p3, p4, p5)
    return result
}

/**
 * Polymorphic writer: className first, then the registry's fields. Package types are always
 * written this way, whether they sit in a list or in a field.
 */
public fun jsonify_PackageType(value: circlet.client.api.packages.PackageType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", value::class.simpleName!!)
    __registry.serialize(value, value::class, __builder)
}

/**
 * Uses the non-null deserialize, so every required type key in the package parsers fails if the
 * registry cannot read it.
 */
public fun parse_PackageType(json: JsonElement, context: CallContext): circlet.client.api.packages.PackageType {
    return context.registry.deserialize<circlet.client.api.packages.PackageType>(json.asObject(), context)
}

/**
 * name, repository, type and version are always written. created, downloads, tags and updated
 * appear only when non-null.
 */
public fun jsonify_PackageVersionData(value: circlet.client.api.packages.PackageVersionData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.created?.let {
        __builder.put("created", it)
    }
    value.downloads?.let {
        __builder.put("downloads", it)
    }
    __builder.put("name", value.name)
    __builder.put("repository", value.repository)
    value.tags?.let {
        __builder.putValue("tags") {
            jsonify_List_String(it, this, __registry)
        }
    }
    __builder.putValue("type") {
        value {
            jsonify_PackageType(value.type, this, __registry)
        }
    }
    value.updated?.let {
        __builder.put("updated", it)
    }
    __builder.put("version", value.version)
}

/**
 * Reads eight values; the last four are optional, with created, updated and downloads read as Long
 * and tags as a nullable string list.
 */
public fun parse_PackageVersionData(json: JsonElement, context: CallContext): circlet.client.api.packages.PackageVersionData {
    val p0 = json.asObject().get("type")!!.let { parse_PackageType(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("version")!!.asValue().stringValue()
    val p4 = json.asObject().get("tags")?.let { parse_ListNullable_String(it, context) }
    val p5 = json.asObject().get("created")?.let { it.asValue().longValue() }
    val p6 = json.asObject().get("updated")?.let { it.asValue().longValue() }
    val p7 = json.asObject().get("downloads")?.let { it.asValue().longValue() }
    val result = circlet.client.api.packages.PackageVersionData(p0, p1, p2, p3, p4, p5, p6, p7)
    return result
}

/**
 * The same core keys as PackageVersionData but without the counters; tags is written only when
 * non-null.
 */
public fun jsonify_PackageVersionInfo(value: circlet.client.api.packages.events.PackageVersionInfo, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", value.name)
    __builder.put("repository", value.repository)
    value.tags?.let {
        __builder.putValue("tags") {
            jsonify_List_String(it, this, __registry)
        }
    }
    __builder.putValue("type") {
        value {
            jsonify_PackageType(value.type, this, __registry)
        }
    }
    __builder.put("version", value.version)
}

/**
 * Reads type, repository, name and version as required values and tags as optional.
 */
public fun parse_PackageVersionInfo(json: JsonElement, context: CallContext): circlet.client.api.packages.events.PackageVersionInfo {
    val p0 = json.asObject().get("type")!!.let { parse_PackageType(it, context) }
    val p1 = json.asObject().get("repository")!!.asValue().stringValue()
    val p2 = json.asObject().get("name")!!.asValue().stringValue()
    val p3 = json.asObject().get("version")!!.asValue().stringValue()
    val p4 = json.asObject().get("tags")?.let { parse_ListNullable_String(it, context) }
    val result = circlet.client.api.packages.events.PackageVersionInfo(p0, p1, p2, p3, p4)
    return result
}

/**
 * A Pair is written as an object with first and second keys, not as an array. Pair(date, 3)
 * becomes an object whose first holds the date object and whose second is 3.
 */
public fun jsonify_Pair_KDate_Int(value: Pair<circlet.platform.api.KDate, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        value {
            jsonify_KDate(value.first, this, __registry)
        }
    }
    __builder.put("second", value.second)
}

/**
 * Reads first and second, both required, and joins them with to.
 */
public fun parse_Pair_KDate_Int(json: JsonElement, context: CallContext): Pair<circlet.platform.api.KDate, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_KDate(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

/**
 * first is a nested project object and second an Int.
 */
public fun jsonify_Pair_PR_Project_Int(value: Pair<circlet.client.api.PR_Project, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        value {
            jsonify_PR_Project(value.first, this, __registry)
        }
    }
    __builder.put("second", value.second)
}

/**
 * Both keys are required; first is parsed as a full PR_Project.
 */
public fun parse_Pair_PR_Project_Int(json: JsonElement, context: CallContext): Pair<circlet.client.api.PR_Project, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_PR_Project(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

/**
 * first is a bare reference value, so no value { } wrapper is needed.
 */
public fun jsonify_Pair_Ref_TD_Location_Int(value: Pair<circlet.platform.api.Ref<circlet.client.api.TD_Location>, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        jsonify_Ref_TD_Location(value.first, this, __registry)
    }
    __builder.put("second", value.second)
}

/**
 * Both keys are required; second is read as an Int.
 */
public fun parse_Pair_Ref_TD_Location_Int(json: JsonElement, context: CallContext): Pair<circlet.platform.api.Ref<circlet.client.api.TD_Location>, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_Ref_TD_Location(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

/**
 * Both halves are references, each written directly into its value slot.
 */
public fun jsonify_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(value: Pair<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>, circlet.platform.api.Ref<circlet.client.api.TD_Membership>>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        jsonify_Ref_TD_MemberProfile(value.first, this, __registry)
    }
    __builder.putValue("second") {
        jsonify_Ref_TD_Membership(value.second, this, __registry)
    }
}

/**
 * Both references are required, and the result is a Pair of profile reference and membership
 * reference.
 */
public fun parse_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(json: JsonElement, context: CallContext): Pair<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>, circlet.platform.api.Ref<circlet.client.api.TD_Membership>> {
    val p0 = json.asObject().get("first")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("second")!!.let { parse_Ref_TD_Membership(it, context) }
    val result = p0 to p1
    return result
}

/**
 * first is a role reference and second an Int count.
 */
public fun jsonify_Pair_Ref_TD_Role_Int(value: Pair<circlet.platform.api.Ref<circlet.client.api.TD_Role>, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        jsonify_Ref_TD_Role(value.first, this, __registry)
    }
    __builder.put("second", value.second)
}

/**
 * Both keys are required.
 */
public fun parse_Pair_Ref_TD_Role_Int(json: JsonElement, context: CallContext): Pair<circlet.platform.api.Ref<circlet.client.api.TD_Role>, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_Ref_TD_Role(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

/**
 * first is a team reference and second an Int.
 */
public fun jsonify_Pair_Ref_TD_Team_Int(value: Pair<circlet.platform.api.Ref<circlet.client.api.TD_Team>, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        jsonify_Ref_TD_Team(value.first, this, __registry)
    }
    __builder.put("second", value.second)
}

/**
 * Both keys are required.
 */
public fun parse_Pair_Ref_TD_Team_Int(json: JsonElement, context: CallContext): Pair<circlet.platform.api.Ref<circlet.client.api.TD_Team>, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_Ref_TD_Team(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

/**
 * first is a string and second a nested file-content object; both are always written.
 */
public fun jsonify_Pair_String_GitFileContent(value: Pair<String, circlet.client.api.GitFileContent>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("first", value.first)
    __builder.putValue("second") {
        value {
            jsonify_GitFileContent(value.second, this, __registry)
        }
    }
}

/**
 * second is written only when non-null, so a pair with a null second gives an object holding only
 * first.
 */
public fun jsonify_Pair_String_GitFileContentNullable(value: Pair<String, circlet.client.api.GitFileContent?>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("first", value.first)
    value.second?.let {
        __builder.putValue("second") {
            value {
                jsonify_GitFileContent(it, this, __registry)
            }
        }
    }
}

/**
 * first is a required string and second a required list of project keys.
 */
public fun parse_Pair_String_List_ProjectKey(json: JsonElement, context: CallContext): Pair<String, List<circlet.client.api.ProjectKey>> {
    val p0 = json.asObject().get("first")!!.asValue().stringValue()
    val p1 = json.asObject().get("second")!!.let { parse_List_ProjectKey(it, context) }
    val result = p0 to p1
    return result
}

/**
 * Both halves are written as plain strings.
 */
public fun jsonify_Pair_String_String(value: Pair<String, String>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("first", value.first)
    __builder.put("second", value.second)
}

/**
 * Both keys are required; for an object whose first is "a" and second "b" the result is "a" to
 * "b".
 */
public fun parse_Pair_String_String(json: JsonElement, context: CallContext): Pair<String, String> {
    val p0 = json.asObject().get("first")!!.asValue().stringValue()
    val p1 = json.asObject().get("second")!!.asValue().stringValue()
    val result = p0 to p1
    return result
}

/**
 * first is required, and an absent second gives null, so an object holding only first yields a
 * pair whose second is null.
 */
public fun parse_Pair_String_StringNullable(json: JsonElement, context: CallContext): Pair<String, String?> {
    val p0 = json.asObject().get("first")!!.asValue().stringValue()
    val p1 = json.asObject().get("second")?.let { it.asValue().stringValue() }
    val result = p0 to p1
    return result
}

/**
 * first is a full membership object nested in value { }, and second an Int.
 */
public fun jsonify_Pair_TD_Membership_Int(value: Pair<circlet.client.api.TD_Membership, Int>, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        value {
            jsonify_TD_Membership(value.first, this, __registry)
        }
    }
    __builder.put("second", value.second)
}

/**
 * Both keys are required; first is parsed as a full TD_Membership.
 */
public fun parse_Pair_TD_Membership_Int(json: JsonElement, context: CallContext): Pair<circlet.client.api.TD_Membership, Int> {
    val p0 = json.asObject().get("first")!!.let { parse_TD_Membership(it, context) }
    val p1 = json.asObject().get("second")!!.asValue().intValue()
    val result = p0 to p1
    return result
}

/**
 * status is written directly into its value slot, and user as a reference.
 */
public fun jsonify_Participant(value: circlet.client.api.Participant, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("status") {
        jsonify_EventParticipationStatus(value.status, this, __registry)
    }
    __builder.putValue("user") {
        jsonify_Ref_TD_MemberProfile(value.user, this, __registry)
    }
}

/**
 * Both keys are required; the constructor takes user first.
 */
public fun parse_Participant(json: JsonElement, context: CallContext): circlet.client.api.Participant {
    val p0 = json.asObject().get("user")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p1 = json.asObject().get("status")!!.let { parse_EventParticipationStatus(it, context) }
    val result = circlet.client.api.Participant(p0, p1)
    return result
}

/**
 * items is required and read as a list of statistics items, each of which carries its own sub-item
 * list.
 */
public fun parse_PathStatistics(json: JsonElement, context: CallContext): circlet.client.api.PathStatistics {
    val p0 = json.asObject().get("items")!!.let { parse_List_PathStatisticsItem(it, context) }
    val result = circlet.client.api.PathStatistics(p0)
    return result
}

/**
 * fromTime and toTime are nested date-time objects, subItems is an array, and tick is an Int.
 */
public fun jsonify_PathStatisticsItem(value: circlet.client.api.PathStatisticsItem, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("fromTime") {
        value {
            jsonify_KDateTime(value.fromTime, this, __registry)
        }
    }
    __builder.putValue("subItems") {
        jsonify_List_PathStatisticsSubItem(value.subItems, this, __registry)
    }
    __builder.put("tick", value.tick)
    __builder.putValue("toTime") {
        value {
            jsonify_KDateTime(value.toTime, this, __registry)
        }
    }
}

/**
 * All four keys are required; tick comes first in the constructor.
 */
public fun parse_PathStatisticsItem(json: JsonElement, context: CallContext): circlet.client.api.PathStatisticsItem {
    val p0 = json.asObject().get("tick")!!.asValue().intValue()
    val p1 = json.asObject().get("fromTime")!!.let { parse_KDateTime(it, context) }
    val p2 = json.asObject().get("toTime")!!.let { parse_KDateTime(it, context) }
    val p3 = json.asObject().get("subItems")!!.let { parse_List_PathStatisticsSubItem(it, context) }
    val result = circlet.client.api.PathStatisticsItem(p0, p1, p2, p3)
    return result
}

/**
 * Writes the changes count and the short name.
 */
public fun jsonify_PathStatisticsSubItem(value: circlet.client.api.PathStatisticsSubItem, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("changes", value.changes)
    __builder.put("shortName", value.shortName)
}

/**
 * Both keys are required; shortName comes first in the constructor.
 */
public fun parse_PathStatisticsSubItem(json: JsonElement, context: CallContext): circlet.client.api.PathStatisticsSubItem {
    val p0 = json.asObject().get("shortName")!!.asValue().stringValue()
    val p1 = json.asObject().get("changes")!!.asValue().intValue()
    val result = circlet.client.api.PathStatisticsSubItem(p0, p1)
    return result
}

/**
 * Enum written as its constant name string.
 */
public fun jsonify_PermissionRoleScope(value: circlet.common.permissions.PermissionRoleScope, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Writes fourteen keys. expirationTime and temporaryId are left out when null, owner is a
 * reference, and votes is an array of vote-group objects.
 */
public fun jsonify_PollRecord(value: circlet.client.api.PollRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("anonymous", value.anonymous)
    __builder.put("arenaId", value.arenaId)
    __builder.put("closed", value.closed)
    __builder.put("countPeople", value.countPeople)
    __builder.put("ended", value.ended)
    value.expirationTime?.let {
        __builder.putValue("expirationTime") {
            value {
                jsonify_KDateTime(it, this, __registry)
            }
        }
    }
    __builder.put("extendable", value.extendable)
    __builder.put("id", value.id)
    __builder.put("meVote", value.meVote)
    __builder.put("multiChoice", value.multiChoice)
    __builder.putValue("owner") {
        jsonify_Ref_TD_MemberProfile(value.owner, this, __registry)
    }
    __builder.put("question", value.question)
    value.temporaryId?.let {
        __builder.put("temporaryId", it)
    }
    __builder.putValue("votes") {
        jsonify_List_VoteGroup(value.votes, this, __registry)
    }
}

/**
 * Reads fourteen values in constructor order; only expirationTime and temporaryId may be absent.
 * The six booleans from p4 to p10 are easy to mix up when reordering lines.
 */
public fun parse_PollRecord(json: JsonElement, context: CallContext): circlet.client.api.PollRecord {
    val p0 = json.asObject().get("arenaId")!!.asValue().stringValue()
    val p1 = json.asObject().get("id")!!.asValue().stringValue()
    val p2 = json.asObject().get("owner")!!.let { parse_Ref_TD_MemberProfile(it, context) }
    val p3 = json.asObject().get("question")!!.asValue().stringValue()
    val p4 = json.asObject().get("meVote")!!.asValue().boolValue()
    val p5 = json.asObject().get("countPeople")!!.asValue().intValue()
    val p6 = json.asObject().get("anonymous")!!.asValue().boolValue()
    val p7 = json.asObject().get("closed")!!.asValue().boolValue()
    val p8 = json.asObject().get("extendable")!!.asValue().boolValue()
    val p9 = json.asObject().get("multiChoice")!!.asValue().boolValue()
    val p10 = json.asObject().get("ended")!!.asValue().boolValue()
    val p11 = json.asObject().get("expirationTime")?.let { parse_KDateTime(it, context) }
    val p12 = json.asObject().get("votes")!!.let { parse_List_VoteGroup(it, context) }
    val p13 = json.asObject().get("temporaryId")?.let { it.asValue().stringValue() }
    val result = circlet.client.api.PollRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13)
    return result
}

/**
 * online is always written; timestamp is a number written only when non-null.
 */
public fun jsonify_PresenceStatus(value: circlet.client.api.PresenceStatus, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("online", value.online)
    value.timestamp?.let {
        __builder.put("timestamp", it)
    }
}

/**
 * online is required, and timestamp is an optional Long.
 */
public fun parse_PresenceStatus(json: JsonElement, context: CallContext): circlet.client.api.PresenceStatus {
    val p0 = json.asObject().get("online")!!.asValue().boolValue()
    val p1 = json.asObject().get("timestamp")?.let { it.asValue().longValue() }
    val result = circlet.client.api.PresenceStatus(p0, p1)
    return result
}

/**
 * Writes the absence reference list and the id.
 */
public fun jsonify_ProfileAbsencesRecord(value: circlet.client.api.ProfileAbsencesRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("absences") {
        jsonify_List_Ref_AbsenceRecord(value.absences, this, __registry)
    }
    __builder.put("id", value.id)
}

/**
 * Both keys are required; absences is read through parse_List_Ref_AbsenceRecord.
 */
public fun parse_ProfileAbsencesRecord(json: JsonElement, context: CallContext): circlet.client.api.ProfileAbsencesRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("absences")!!.let { parse_List_Ref_AbsenceRecord(it, context) }
    val result = circlet.client.api.ProfileAbsencesRecord(p0, p1)
    return result
}

/**
 * Writes nothing and carries no properties.
 */
public fun jsonify_ProfileCFType(value: circlet.client.api.fields.type.ProfileCFType, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
}

/**
 * Ignores the input and builds a new ProfileCFType.
 */
public fun parse_ProfileCFType(json: JsonElement, context: CallContext): circlet.client.api.fields.type.ProfileCFType {
    val result = circlet.client.api.fields.type.ProfileCFType()
    return result
}

/**
 * profile is written only when non-null, so a value with no profile gives an object with no keys.
 */
public fun jsonify_ProfileCFValue(value: circlet.client.api.fields.type.ProfileCFValue, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.profile?.let {
        __builder.putValue("profile") {
            jsonify_Ref_TD_MemberProfile(it, this, __registry)
        }
    }
}

/**
 * An absent profile gives null, and a present one goes through the RefNullable reader.
 */
public fun parse_ProfileCFValue(json: JsonElement, context: CallContext): circlet.client.api.fields.type.ProfileCFValue {
    val p0 = json.asObject().get("profile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
    val result = circlet.client.api.fields.type.ProfileCFValue(p0)
    return result
}

/**
 * emails goes through an Array_ writer of profile email objects; links, messengers and phones
 * through the string array writer; id is a plain string.
 */
public fun jsonify_ProfileContactsRecord(value: circlet.client.api.ProfileContactsRecord, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("emails") {
        jsonify_Array_TD_ProfileEmail(value.emails, this, __registry)
    }
    __builder.put("id", value.id)
    __builder.putValue("links") {
        jsonify_Array_String(value.links, this, __registry)
    }
    __builder.putValue("messengers") {
        jsonify_Array_String(value.messengers, this, __registry)
    }
    __builder.putValue("phones") {
        jsonify_Array_String(value.phones, this, __registry)
    }
}

/**
 * All five keys are required, and the constructor order is id, emails, phones, messengers, links.
 */
public fun parse_ProfileContactsRecord(json: JsonElement, context: CallContext): circlet.client.api.ProfileContactsRecord {
    val p0 = json.asObject().get("id")!!.asValue().stringValue()
    val p1 = json.asObject().get("emails")!!.let { parse_Array_TD_ProfileEmail(it, context) }
    val p2 = json.asObject().get("phones")!!.let { parse_Array_String(it, context) }
    val p3 = json.asObject().get("messengers")!!.let { parse_Array_String(it, context) }
    val p4 = json.asObject().get("links")!!.let { parse_Array_String(it, context) }
    val result = circlet.client.api.ProfileContactsRecord(p0, p1, p2, p3, p4)
    return result
}

/**
 * Writes only the profile reference, and no matching reader appears among the functions above.
 */
public fun jsonify_ProfileLinkPreview(value: circlet.client.api.ProfileLinkPreview, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("profile") {
        jsonify_Ref_TD_MemberProfile(value.profile, this, __registry)
    }
}
