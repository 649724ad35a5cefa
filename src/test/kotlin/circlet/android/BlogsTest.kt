package circlet.android

import android.text.Spanned
import android.view.View
import android.widget.TextView
import circlet.android.ui.blogs.BlogsActivity
import circlet.android.ui.chat.ChatActivity
import circlet.client.api.ArticleChannelArena
import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ChatRecordArena
import circlet.client.api.M2ChannelRecord
import circlet.standin.StandinServer
import circlet.standin.publishArticle
import circlet.standin.sendChatMessage
import com.jetbrains.circlet.R
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A blog article: announced in a chat, it opens on its own screen with its markdown rendered, its author and its replies, which open its comments chat. */
@Config(qualifiers = "h2400dp") // a tall screen: the chat shows down to its latest messages
@RunWith(RobolectricTestRunner::class)
class BlogsTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `an article announced in a chat opens with its markdown rendered`() {
        initFirebase()
        val store = server.store
        val general = store.locked { store.channelMembers.keys.toList() }
            .single { store.get<M2ChannelRecord>(ChatRecordArena.prefix + it, it)?.contact?.defaultName == "general" }
        val article = publishArticle(store, "mcarol", "Moving day", "# New home\n\nWe moved to **127.0.0.1**, see [the map](https://standin.test/map).", general)
        sendChatMessage(store, store.get<ArticleChannelRecord>(ArticleChannelArena.prefix, article)!!.channel.id, "mbob", "Congrats!")
        val main = AppStart.signedIn(server)

        // The announcement in the chat: the article's title and the start of its text; a click opens the article
        fun click(view: View?) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        click(AppStart.findText(main.window.decorView) { it == "general" })
        val chat = AppStart.follow(main)
        assertTrue(AppStart.waitFor { AppStart.show(chat).let { "Moving day" in it && it.any { text -> text.startsWith("# New home") } } })
        click(AppStart.findText(chat.window.decorView) { it == "Moving day" })
        val blog = AppStart.follow(chat)
        assertEquals(BlogsActivity::class.java, blog.javaClass)

        // The article: title, author, its markdown rendered (no marks left, the bold part bold) and one reply
        assertTrue(AppStart.waitFor { blog.findViewById<TextView>(R.id.blogs_article_replies).text.toString() == "1 reply" })
        assertEquals("Moving day", blog.findViewById<TextView>(R.id.blogs_article_title).text.toString())
        assertEquals(blog.getString(R.string.blogs_article_author, "Carol Cooper"), blog.findViewById<TextView>(R.id.blogs_article_author).text.toString())
        val content = blog.findViewById<TextView>(R.id.blogs_article_content).text as Spanned
        assertEquals("New home\nWe moved to 127.0.0.1, see the map.", content.toString().trim().replace(Regex("\n+"), "\n"))
        val bold = content.getSpans(0, content.length, StrongEmphasisSpan::class.java).single()
        assertEquals("127.0.0.1", content.substring(content.getSpanStart(bold), content.getSpanEnd(bold)))

        // The replies open the article's comments chat
        blog.findViewById<TextView>(R.id.blogs_article_replies).performClick()
        var comments = blog
        assertTrue(AppStart.waitFor { comments = AppStart.follow(blog); comments is ChatActivity })
        assertTrue(AppStart.waitFor { AppStart.show(comments).containsAll(listOf("Moving day", "Congrats!")) })
    }
}
