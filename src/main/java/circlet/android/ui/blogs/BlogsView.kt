/*
 * Binds the current article in a BlogsViewModel to the article screen's title, author, markdown
 * content, reactions and reply-count views. The constructor looks up every view first, then
 * subscribes to vm.article for the given lifetime. Each emission gets a fresh lifetime from a
 * SequentialLifetimes and updates the views in a coroutine on the Ui dispatcher. Reaction updates
 * and reaction toggles run under that per-article lifetime, while tapping the reply count opens
 * the article's chat.
 */
package circlet.android.ui.blogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import circlet.android.app.GlideStoreImpl
import circlet.android.ui.chat.ChatActivity
import circlet.android.ui.common.LinksClickListenerImpl
import circlet.android.ui.common.MarkdownParser
import circlet.android.ui.common.ReactionViewModel
import circlet.android.ui.common.ReactionsViewImpl
import circlet.android.ui.common.ScreenNavigationImpl
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogging
import runtime.Ui
import runtime.reactive.SequentialLifetimes

class BlogsView(
    lifetime: Lifetime,
    vm: BlogsViewModel,
    activity: AppCompatActivity,
    glideStoreImpl: GlideStoreImpl?
) {
    /**
     * Supplies the logger that prints the raw markdown before parsing.
     */
    companion object : KLogging()

    /**
     * The !! makes construction throw a NullPointerException if the activity's layout lacks this
     * view id.
     */
    val title: TextView = activity.findViewById<TextView>(R.id.blogs_article_title)!!
    val author: TextView = activity.findViewById<TextView>(R.id.blogs_article_author)!!
    val content: TextView = activity.findViewById<TextView>(R.id.blogs_article_content)!!
    val reactions = ReactionsViewImpl(
        activity.findViewById<ViewGroup>(R.id.blogs_article_reactions)!!,
        LayoutInflater.from(activity)
    )
    val replies: TextView = activity.findViewById<TextView>(R.id.blogs_article_replies)!!

    init {
        val articleLifetimes = SequentialLifetimes(lifetime)
        vm.article.forEach(lifetime) { article ->
            val articleLifetime = articleLifetimes.next()
            launch(articleLifetime, Ui) {
                // A null article only resets the title, so author, content and replies keep
                // whatever the previous article set.
                if (article == null) {
                    title.text = "loading"
                } else {
                    title.text = article.title()
                    author.text = activity.getString(R.string.blogs_article_author, article.author())
                    val parser = MarkdownParser(activity, LinksClickListenerImpl(ScreenNavigationImpl(activity)), glideStoreImpl)
                    val markdown = article.content()
                    logger.debug { "Article content $markdown" }
                    parser.setParsedMarkdown(content, parser.toMarkdown(markdown))

                    val reactionsVm = article.reactions()
                    reactionsVm.reactions.forEach(articleLifetime) {
                        val reactionsViewModels = it.map { ReactionViewModel(it.meReacted, it.type, it.count) }
                        // Toggle coroutines use the article's own lifetime, so each toggle is
                        // scoped to the article whose reactions produced it.
                        reactions.addAll(reactionsViewModels, { launch(articleLifetime, Ui) { reactionsVm.toggleReaction(it) } })
                    }


                    val i = article.repliesCount()
                    // Only a count of exactly 1 is singular; for example, 0 gives "0 replies".
                    replies.text = if (i == 1) "1 reply" else "$i replies"
                    replies.setOnClickListener {
                        // This launch uses the outer view lifetime rather than articleLifetime.
                        launch(lifetime, Ui) {
                            val chatId = article.chatId()
                            ChatActivity.open(activity, chatId)
                        }
                    }
                }
            }
        }

    }

}
