package circlet.goto_.providers

import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.json.jsonObjectNode
import runtime.matchers.ClientMatcher
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.ui

/**
 * A go-to query keeps only the teams whose name it matches, best match first: exact, then prefix,
 * then word start, then anywhere; among equal matches a starred team comes first. An empty query
 * offers the starred teams alone, by name.
 */
class GotoTeamMatchTest {

    /** Never yields a token, so the client never dials out. */
    private object NoToken : TokenSource {
        override fun lastToken(): TokenInfo = error("no token")
        override suspend fun token(): TokenInfo = awaitCancellation()
    }

    private fun team(id: String, name: String) = TD_Team(id, name, "", null, null, null, false, null, null)

    @Test
    fun queryMatchesAndOrdersTeams() = runBlocking(ui) {
        val lifetime = LifetimeSource()
        val client = KCircletClient(lifetime, NoToken, "http://127.0.0.1:9", InMemoryPersistence(), PersistenceConfiguration())
        try {
            val teams = listOf(
                team("t1", "Backend dev"), team("t2", "abcdevxyz"), team("t3", "Design"),
                team("t4", "dev"), team("t5", "Developers"), team("t6", "QA devices")
            )
            client.arena.lookupArena(TeamArena.prefix).applyUpdate(teams.map { it to jsonObjectNode { } })
            val source = GotoTeamSource(lifetime, client, true)

            fun names(query: String, starred: Set<String>) =
                source.loadFromArena(lifetime, ClientMatcher(query), teams, starred).map { it.text }.toList()

            assertEquals(listOf("dev", "Developers", "Backend dev", "QA devices", "abcdevxyz"), names("dev", emptySet()))
            assertEquals(listOf("dev", "Developers", "QA devices", "Backend dev", "abcdevxyz"), names("dev", setOf("t6")))
            assertEquals(listOf("Design", "dev"), names("", setOf("t4", "t3")))
        } finally {
            lifetime.terminate()
        }
    }
}
