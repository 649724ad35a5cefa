/*
 * Resolves usernames to mention data from the locally loaded people arena, which is looked up on
 * the UI dispatcher at construction; the ready flag gates every read.
 */
package circlet.m2.mentions

import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.Ui
import circlet.platform.client.ClientArena

class UserMentionArenaResolver(val lifetime: Lifetime, val client: KCircletClient, val loadFully: Boolean) : MentionResolver {
    private lateinit var arena: ClientArena
    private val ready = mutableProperty(false)

    init {
        launch(lifetime, Ui) {
            arena = client.arena.lookupArena(PeopleArena.prefix, loadFully)
            // Set after arena is assigned, so seeing true implies the lateinit field is
            // initialized.
            ready.value = true
        }
    }

    override val serverType: String = "p"

    override suspend fun resolve(username: String): MentionData? {
        ready.awaitTrue(lifetime)
        return resolveSync(username)
    }

    override fun resolveSync(username: String): MentionData? {
        // Throws IllegalStateException before the lookup completes.
        check(ready.value) { "PeopleArena should be ready for UserMentionResolver to work" }

        // Linear scan with exact match; if two profiles share a username the first record wins.
        val result = arena.allRecords<TD_MemberProfile>().firstOrNull { (it as TD_MemberProfile).username == username } as TD_MemberProfile?
        return result?.let { profile ->
            MentionData(serverType, profile.id, profile.username, profile.englishFullName())
        }
    }
}
