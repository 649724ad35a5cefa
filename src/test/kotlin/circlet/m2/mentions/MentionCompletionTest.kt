/*
 * Checks how mention text moves between what the user types and the server form. A resolver backed
 * by the people arena turns completed or typed mentions into server form through decorate.
 * MentionsConverter turns server text into plain or editable text. A resolver built from existing
 * server text maps that text's mentions back without an arena lookup.
 */
package circlet.m2.mentions

import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.goto_.GotoItem
import circlet.goto_.providers.GotoProfile
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.json.jsonObjectNode
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.ui

/**
 * A member picked from the mention popup, or typed by username, goes to the server as
 * "@{id,username,p,Full Name}"; the server form reads back as "@Full Name", and a message being
 * edited keeps the mentions it had.
 */
class MentionCompletionTest {

    /** Never yields a token, so the client never dials out. */
    private object NoToken : TokenSource {
        override fun lastToken(): TokenInfo = error("no token")
        override suspend fun token(): TokenInfo = awaitCancellation()
    }

    /**
     * Only the id, the username and the first and last names vary; every other profile field is
     * fixed.
     */
    private fun member(id: String, username: String, first: String, last: String) =
        TD_MemberProfile(id, username, TD_ProfileName(first, last), true, null, null, null, emptyList(), false, false, null, null, null)

    @Test
    fun pickedAndTypedMentionsGoToServerFormAndBack() = runBlocking(ui) {
        val lifetime = LifetimeSource()
        val client = KCircletClient(lifetime, NoToken, "http://127.0.0.1:9", InMemoryPersistence(), PersistenceConfiguration())
        try {
            val nat = member("u1", "nat", "Nat", "Lee")
            val people = client.arena.lookupArena(PeopleArena.prefix)
            // Both members are known locally: Nat is picked from the popup, while Bob is only
            // typed by username.
            people.applyUpdate(listOf(nat to jsonObjectNode { }, member("u2", "bob", "Bob", "Ray") to jsonObjectNode { }))
            val resolver = MentionsTextResolver(lifetime, client, listOf(UserMentionArenaResolver(lifetime, client, true)))

            // "@na" completed with the picked member
            val picked = GotoItem("profile/u1", 0, "Nat Lee", GotoProfile(nat, false))
            assertEquals("@Nat Lee", picked.clientView())
            // Passing the pick to the resolver lets decorate map the text "@Nat Lee" to member u1.
            resolver.onCompleteItem(picked.details!!)

            // Trace: "@Nat Lee" comes from the pick, "@bob" matches a username in the people
            // arena, and "@zed" matches no one and is left as typed.
            val server = resolver.decorate("hi @Nat Lee and @bob but not @zed")
            assertEquals("hi @{u1,nat,p,Nat Lee} and @{u2,bob,p,Bob Ray} but not @zed", server)
            assertEquals("hi @Nat Lee and @Bob Ray but not @zed", MentionsConverter.plain(server))

            // editing the sent message: its mentions are known without any lookup
            val editing = MentionsTextResolver(lifetime, client, emptyList(), server)
            assertEquals(server, editing.decorateSync(MentionsConverter.edit(server)))
        } finally {
            lifetime.terminate()
        }
    }

    @Test
    fun deletingOneMentionOfAnEditedMessageKeepsTheOthers() = runBlocking(ui) {
        val lifetime = LifetimeSource()
        val client = KCircletClient(lifetime, NoToken, "http://127.0.0.1:9", InMemoryPersistence(), PersistenceConfiguration())
        try {
            // The text being edited holds two mentions of kind t, and the edited text below has
            // dropped the first of them.
            val editing = MentionsTextResolver(lifetime, client, emptyList(), "@{t1,Design,t} and @{t2,Ops,t}")
            editing.resolveAllNamesAsync("and @Ops") { _, _ -> }
            // The remaining "@Ops" still maps to t2 from the original text, even though the Design
            // mention is gone.
            assertEquals("and @{t2,Ops,t}", editing.decorateSync("and @Ops"))
        } finally {
            lifetime.terminate()
        }
    }
}
