/*
 * Seeds the general chat with one message of every kind that the chat screen renders, each written
 * straight into the StandinServer store, and adds an article and a message with a thread. It then
 * opens the chat and checks that each expected text shows somewhere in the list. The RecyclerView
 * lays out only the rows near its scroll position, so the test scrolls to every adapter position
 * in turn and gathers the texts shown after each scroll. Finally it archives the threaded message
 * while the chat is open and expects a deleted mark in its place.
 */
package circlet.android

import androidx.recyclerview.widget.RecyclerView
import circlet.blogs.api.M2BlogItemContent
import circlet.client.api.AbsenceRecord
import circlet.client.api.ChatReadersArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.CodeReviewState
import circlet.client.api.M2AbsenceItemContent
import circlet.client.api.M2ChannelArchivedItemDetails
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelCreatedItemDetails
import circlet.client.api.M2ChatReader
import circlet.client.api.M2TextItemContent
import circlet.client.api.MembersAddedItemDetails
import circlet.client.api.MembershipArea
import circlet.client.api.PeopleArena
import circlet.client.api.ReviewRevisionsChangedType
import circlet.client.api.ReviewerChangedType
import circlet.client.api.packages.chat.M2PackageCreatedDetails
import circlet.client.api.packages.events.PackageVersionInfo
import circlet.client.api.td.M2MembershipCreatedContent
import circlet.client.api.td.M2MembershipTerminatedContent
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.packages.maven.MavenPackageType
import circlet.planning.IssueCreatedDetails
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.standin.StandinServer
import circlet.standin.createChannel
import circlet.standin.postItem
import circlet.standin.publishArticle
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each kind of message that the chat screen knows shows in its own way. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageTypesTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `each kind of message shows`() {
        val store = server.store
        // The general chat is the only chat reader that "malice" has, and single() fails if the
        // seed gives that user more or fewer.
        val general = store.all<M2ChatReader>(ChatReadersArena.prefix, "malice").single().id
        // Carol's absence record is built here so that the absence message in the map can refer to
        // it by id and arena.
        val absence = AbsenceRecord("acarol", false, Ref("mcarol", PeopleArena.prefix), "vacation", null, "Skiing", KDate("2026-12-21"), KDate("2026-12-24"), null, false, null, null)
        // Stored before the message that refers to it is posted.
        store.put(absence)
        // What each kind shows -> the message (its text and kind) that the server posts
        val shows = mapOf(
            "Plain words" to postItem(store, general, "mbob", "Plain words", M2TextItemContent(true)),
            "Unsupported message: From the future" to postItem(store, general, "mbob", "From the future", null),
            "Channel archived" to postItem(store, general, "mbob", "Channel archived", M2ChannelArchivedItemDetails()),
            "Channel created" to postItem(store, general, "mbob", "Channel created", M2ChannelCreatedItemDetails()),
            "Carol was added" to postItem(store, general, "mbob", "Carol was added", MembersAddedItemDetails(emptyList(), emptyList())),
            "Bob joined Engineering as Member" to postItem(store, general, "mbob", "Bob joined Engineering", M2MembershipCreatedContent(Ref("msbobtengineering", MembershipArea.prefix))),
            "Carol left Design as Member" to postItem(store, general, "mbob", "Carol left Design", M2MembershipTerminatedContent(Ref("mscaroltdesign", MembershipArea.prefix))),
            "closed the review" to postItem(store, general, "mbob", "", ReviewStateChangedEvent(CodeReviewState.Closed, null)),
            "accepted the changes" to postItem(store, general, "mbob", "", ReviewCompletionStateChangedEvent(CodeReviewParticipantState.Accepted)),
            "started tracking branch" to postItem(store, general, "mbob", "", ReviewBranchTrackEvent("standin", "main", true)),
            "Carol Cooper is added as a reviewer" to postItem(store, general, "mbob", "", ReviewerChangedEvent(Ref("mcarol", PeopleArena.prefix), ReviewerChangedType.Joined)),
            "No new commits added\n" to postItem(store, general, "mbob", "", ReviewRevisionsChangedEvent(emptyList(), ReviewRevisionsChangedType.Added, null, null)),
            "Issue STAND-1 created" to postItem(store, general, "mbob", "Issue STAND-1 created", IssueCreatedDetails()),
            "Published standin-core" to postItem(store, general, "mbob", "Published", M2PackageCreatedDetails(PackageVersionInfo(MavenPackageType(), "releases", "standin-core", "1.0"))),
            "Skiing" to postItem(store, general, "mcarol", "", M2AbsenceItemContent(Ref(absence.id, absence.arenaId)))
        )
        // Posted into the general chat; the article's body text, not only its title, is expected
        // in the list.
        publishArticle(store, "mbob", "Release notes", "What changed this week", general)
        // The returned id serves both as the thread's id and, prefixed with
        // ChatRecordArena.prefix, as its record arena.
        val thread = createChannel(store, M2ChannelContact("Who is in?", "thread/lunch", null), listOf("malice", "mbob", "mcarol"))
        // postItem has already stored the message without a thread, so the copy with the thread
        // set is put again over it.
        val lunch = postItem(store, general, "mbob", "Lunch on Friday?", M2TextItemContent(true)).copy(thread = Ref(thread, ChatRecordArena.prefix + thread))
            .also { store.put(it) }

        val chat = AppStart.openGeneral(server)
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages_recycler_view)
        // The chat opens at its first unread message; the newest shows once the list is scrolled down to it
        assertTrue(AppStart.waitFor {
            // Scrolls to the last row on every poll, so rows that arrive after the first scroll
            // are brought into view too.
            messages.adapter?.let { messages.scrollToPosition(it.itemCount - 1) }
            // Idling runs pending layout and data delivery before the texts are read.
            AppStart.idle()
            "Release notes" in AppStart.show(chat)
        })
        // The list shows a screenful at a time: every row, scrolled into view
        val shown = (0 until messages.adapter!!.itemCount).flatMap { messages.scrollToPosition(it); AppStart.idle(); AppStart.show(chat) }.toSet()
        // Lists the expected texts that never showed, so a failure names every kind that failed to
        // render. Keys are compared exactly, which is why the revisions key keeps its trailing
        // newline and the message without content is expected with an "Unsupported message:"
        // prefix.
        assertEquals(emptyList<String>(), (shows.keys + "What changed this week" + "Lunch on Friday?").filter { it !in shown })

        // A message with a thread that its author deletes while the chat is open stays as a deleted mark
        store.put(lunch.copy(archived = true))
        // The archived copy arrives while the chat is open, so this checks the live update; the
        // last row is scrolled to again on every poll.
        assertTrue(AppStart.waitFor {
            messages.scrollToPosition(messages.adapter!!.itemCount - 1)
            AppStart.idle()
            // Requires both at once: the deleted mark shows, and the original text is gone.
            AppStart.show(chat).let { "This message was deleted" in it && "Lunch on Friday?" !in it }
        })
    }
}
