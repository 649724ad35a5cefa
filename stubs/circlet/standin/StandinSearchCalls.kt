// Stand-in for the workspace server, which can't be had: full-text search (FullTextSearch) over the members' profiles.
package circlet.standin

import circlet.client.api.FTS_Profile
import circlet.client.api.FTS_Snippet
import circlet.client.api.FTS_User
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.jsonify_FTS_Profile
import circlet.platform.api.Ref
import runtime.json.asObject
import runtime.json.get
import runtime.json.getInt
import runtime.json.getString
import runtime.json.jsonObjectNode

internal fun searchCalls(api: StandinApi) {
    // Members whose username or name holds the query (any case); each matched field is a snippet. Paged from the batch's offset.
    api.handle("FullTextSearch/searchProfiles") { call ->
        val query = call.payload.getString("query")!!.trim()
        val hits = call.store.all<TD_MemberProfile>(PeopleArena.prefix).filter { !it.archived }.mapNotNull { member ->
            val fields = listOf("username" to member.username, "name" to "${member.name.firstName} ${member.name.lastName}")
            val snippets = fields.filter { (_, text) -> query.isNotEmpty() && text.contains(query, ignoreCase = true) }
                .map { (field, text) -> FTS_Snippet(field, arrayOf(text)) }
            if (snippets.isEmpty()) null
            else FTS_Profile(FTS_User(member.id, member.username, member.name, member.smallAvatar, emptyArray(), false), snippets.toTypedArray(), Ref(member.id, PeopleArena.prefix))
        }
        val batchInfo = call.payload["batchInfo"]?.asObject()
        val offset = batchInfo?.getString("offset")?.toIntOrNull() ?: 0
        val page = hits.drop(offset).take(batchInfo?.getInt("batchSize") ?: hits.size)
        jsonObjectNode {
            put("next", (offset + page.size).toString())
            put("totalCount", hits.size)
            putArray("data") { page.forEach { pushObject { jsonify_FTS_Profile(it, this, call.store.registry) } } }
        }
    }
}
