/*
 * Implements the Drafts API on the client by turning each call into a remote request through the
 * given ApiService. Every method packs its arguments into a JSON object keyed by parameter name,
 * then hands the service the name "Drafts", the method's own name and that object. Methods with no
 * result go through makeCall, and those that return data go through makeCallNotNull with a parse
 * function for the declared type. The constructor registers a version string for "Drafts" before
 * any method of the instance can send a call.
 */
package circlet.client.api.impl

import circlet.client.api.DR_Draft
import circlet.client.api.DR_DraftHeader
import circlet.client.api.Drafts
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class DraftsProxy(val __service: ApiService) : Drafts {
    init {
        // Runs once at construction, so the version is registered before any method below is
        // reachable on this instance.
        __service.registerVersion("Drafts", "e9745acbb0ad502c69c12397163c1c4d6f225bc1")
    }

    /**
     * Sends the draft and editor identifiers as two string fields; removeEditor sends the same
     * shape under its own method name.
     */
    override suspend fun addEditor(draft: String, editor: String): Unit {
        val _params = jsonObjectNode {
            put("draft", draft)
            put("editor", editor)
        }
        return __service.makeCall("Drafts", "addEditor", _params)
    }

    /**
     * Same two-field shape as addEditor, but with a team identifier; removeEditorsTeam mirrors it.
     */
    override suspend fun addEditorsTeam(draft: String, team: String): Unit {
        val _params = jsonObjectNode {
            put("draft", draft)
            put("team", team)
        }
        return __service.makeCall("Drafts", "addEditorsTeam", _params)
    }

    override suspend fun alterDraft(
        id: String,
        title: String?,
        text: String?,
        textVersion: KOption<Long>,
        location: KOption<String>,
        team: KOption<String>,
        calendarEvent: Boolean?,
        start: KDateTime?,
        end: KDateTime?,
        timezone: KOption<String>,
        rooms: Array<String>?,
        allDay: Boolean?
    ): DR_Draft {
        val _params = jsonObjectNode {
            // id is always written; title and text are added only when non-null, so passing null
            // leaves them out of the request.
            id?.let { _k -> put("id", _k) }
            title?.let { _k -> put("title", _k) }
            text?.let { _k -> put("text", _k) }
            // Unlike the plain nullable fields, each KOption argument always emits its key, with
            // the content written by the matching jsonify_KOption function using the service
            // registry.
            putValue("textVersion") {
                value {
                    textVersion?.let { jsonify_KOption_LongNullable(it, this, __service.registry) }
                }
            }
            putValue("location") {
                value {
                    location?.let { jsonify_KOption_StringNullable(it, this, __service.registry) }
                }
            }
            putValue("team") {
                value {
                    team?.let { jsonify_KOption_StringNullable(it, this, __service.registry) }
                }
            }
            calendarEvent?.let { _k -> put("calendarEvent", _k) }
            // start and end are added only when given, each encoded by jsonify_KDateTime with the
            // registry.
            start?.let { _k ->
                putValue("start") {
                    value {
                        jsonify_KDateTime(_k, this, __service.registry)
                    }
                }
            }
            end?.let { _k ->
                putValue("end") {
                    value {
                        jsonify_KDateTime(_k, this, __service.registry)
                    }
                }
            }
            putValue("timezone") {
                value {
                    timezone?.let { jsonify_KOption_StringNullable(it, this, __service.registry) }
                }
            }
            // rooms becomes a JSON array in the given order; null omits the key, while an empty
            // array sends an empty list. For example, arrayOf("a", "b") gives "rooms": ["a", "b"].
            rooms?.let { _k ->
                putArray("rooms") {
                    for (_kel in _k) {
                        push(_kel)
                    }
                }
            }
            allDay?.let { _k -> put("allDay", _k) }
        }
        // The reply and its token go to parse_DR_Draft, so the result is the draft decoded from
        // the response.
        return __service.makeCallNotNull("Drafts", "alterDraft", _params) { it, token ->
            parse_DR_Draft(it, token)
        }
    }

    override suspend fun deleteDraft(id: String): Unit {
        // Only the id is sent; nothing is parsed from the reply.
        val _params = jsonObjectNode { put("id", id) }
        return __service.makeCall("Drafts", "deleteDraft", _params)
    }

    override suspend fun draft(id: String): DR_Draft {
        val _params = jsonObjectNode { put("id", id) }
        return __service.makeCallNotNull("Drafts", "draft", _params) { it, token ->
            parse_DR_Draft(it, token)
        }
    }

    override suspend fun draftHeaders(
        batchInfo: BatchInfo, dateFrom: KDateTime?, dateTo: KDateTime?,
        query: String?
    ): Batch<DR_DraftHeader> {
        // batchInfo is always written, encoded by jsonify_BatchInfo; the date bounds and query are
        // added only when non-null, so a call with all three null sends just batchInfo.
        val _params = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) }
                }
            }
            dateFrom?.let { _k ->
                putValue("dateFrom") {
                    value {
                        jsonify_KDateTime(_k, this, __service.registry)
                    }
                }
            }
            dateTo?.let { _k ->
                putValue("dateTo") {
                    value {
                        jsonify_KDateTime(_k, this, __service.registry)
                    }
                }
            }
            query?.let { _k -> put("query", _k) }
        }
        // parse_Batch_DR_DraftHeader decodes the reply into one batch of draft headers.
        return __service.makeCallNotNull("Drafts", "draftHeaders", _params) { it, token ->
            parse_Batch_DR_DraftHeader(it, token)
        }
    }

    override suspend fun editors(id: String): List<Ref<TD_MemberProfile>> {
        val _params = jsonObjectNode { put("id", id) }
        // The reply is decoded by parse_List_Ref_TD_MemberProfile into references to member
        // profiles.
        return __service.makeCallNotNull("Drafts", "editors", _params) { it, token ->
            parse_List_Ref_TD_MemberProfile(it, token)
        }
    }

    override suspend fun editorsTeams(id: String): List<Ref<TD_Team>> {
        val _params = jsonObjectNode { put("id", id) }
        // The reply is decoded by parse_List_Ref_TD_Team into references to teams.
        return __service.makeCallNotNull("Drafts", "editorsTeams", _params) { it, token ->
            parse_List_Ref_TD_Team(it, token)
        }
    }

    override suspend fun removeEditor(draft: String, editor: String): Unit {
        val _params = jsonObjectNode {
            put("draft", draft)
            put("editor", editor)
        }
        return __service.makeCall("Drafts", "removeEditor", _params)
    }

    override suspend fun removeEditorsTeam(draft: String, team: String): Unit {
        val _params = jsonObjectNode {
            put("draft", draft)
            put("team", team)
        }
        return __service.makeCall("Drafts", "removeEditorsTeam", _params)
    }

    override suspend fun userLeft(draft: String): Unit {
        // Sends only the draft identifier; the caller is not named in the request.
        val _params = jsonObjectNode { put("draft", draft) }
        return __service.makeCall("Drafts", "userLeft", _params)
    }
}
