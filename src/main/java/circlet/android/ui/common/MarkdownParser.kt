/*
 * Renders markdown into styled text for TextViews, turning mentions into entity deeplinks and
 * routing link taps to a LinksClickListener. The Markwon instance is built once per parser. A
 * preprocessing plugin rewrites mentions into markdown links, and a custom link resolver decodes
 * taps back into team or profile ids. Callers render with toMarkdown, then attach the result with
 * setParsedMarkdown.
 */
package circlet.android.ui.common

import android.content.Context
import android.text.Spanned
import android.widget.TextView

import circlet.android.app.GlideStoreImpl
import circlet.android.app.assembleEntityDeeplink
import circlet.android.app.disassembleEntityDeeplink
import circlet.android.runtime.thirdparty.BetterLinkMovementMethod
import circlet.common.Mention

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import libraries.klogging.KLogging

import org.commonmark.node.SoftLineBreak

class MarkdownParser(
    context: Context,
    private val linksClickListener: LinksClickListener,
    glideStore: GlideStoreImpl? = null
) {
    companion object : KLogging()
    private val markwon: Markwon = Markwon.builder(context)
        .apply {
            usePlugin(MovementMethodPlugin.create(BetterLinkMovementMethod.getInstance()))
            usePlugin(LinkifyPlugin.create())
            // Adding mentions support
            usePlugin(object : AbstractMarkwonPlugin() {
                // Runs on the raw text before parsing, so each mention becomes an ordinary
                // markdown link whose clicks reach resolveLinkClick.
                override fun processMarkdown(text: String): String {
                    logger.debug { "processMarkdown $text" }
                    return Mention.replace(text) { id, type, view, alternateView ->
                        mentionLink(id, type, view, alternateView)
                    }
                }
            })
            usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    builder.linkResolver(LinkResolver { _, link ->
                        resolveLinkClick(link)
                    })
                }
            })

            /**
             * Only when a Glide store is given are images loaded and soft line breaks forced into
             * new lines; otherwise both keep Markwon defaults.
             */
            if (glideStore != null) {
                usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
                        //treat soft line breaks as hard ones
                        builder.on(SoftLineBreak::class.java) { visitor, _ ->
                            visitor.forceNewLine()
                        }
                    }
                })
                usePlugin(GlideImagesPlugin.create(glideStore))
            }
        }
        .build()

    private fun mentionLink(id: String, type: String, view: String, alternateView: String?): String {
        // With view "dev" and no alternateView this yields "[@dev](" plus the deeplink built from
        // type and id plus ")"; a non-null alternateView replaces view in the label.
        return "[@${alternateView ?: view}](${assembleEntityDeeplink(type, id)})"
    }

    private fun resolveLinkClick(link: String) {
        logger.debug { "resolveLinkClick $link" }
        // A null result means the link is not an entity deeplink and goes to the generic handler;
        // deeplink types other than "t" or "p" are ignored.
        val entityDeeplink = disassembleEntityDeeplink(link)
        if (entityDeeplink != null) {
            when (entityDeeplink.type) {
                "t" -> linksClickListener.onTeamClick(entityDeeplink.id)
                "p" -> linksClickListener.onProfileClick(entityDeeplink.id)
                else -> { /* NOP - not supported */ }
            }
        } else {
            linksClickListener.onGenericLinkClick(link)
        }
    }

    fun toMarkdown(input: String): Spanned = markwon.toMarkdown(input)

    fun setParsedMarkdown(textView: TextView, markdown: Spanned) = markwon.setParsedMarkdown(textView, markdown)
}
