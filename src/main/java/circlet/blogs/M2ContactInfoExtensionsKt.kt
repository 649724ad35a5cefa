/*
 * Registers a contact-info trait for article comment channels that shows the blog icon and the
 * fixed description "Blog comments". Nothing is registered until registerBlogContactInfoExtensions
 * is called.
 */
@file:JvmName("M2ContactInfoExtensionsKt")

package circlet.blogs

import circlet.blogs.api.M2ChannelContactArticle
import circlet.extensions.registerTrait
import circlet.m2.extensions.ContactInfoExtensions
import circlet.m2.extensions.ContactInfoPresentation
import circlet.m2.ui.ChatIcon

internal fun registerBlogContactInfoExtensions() {
    ContactInfoPresentation.registerTrait(M2ChannelContactArticle::class) {
        object : ContactInfoExtensions {
            override fun icon(): ChatIcon.FontIcon = ChatIcon.blog()
            override fun description(): String {
                return "Blog comments"
            }
        }
    }
}
