/*
 * Declares the Blogs settings with one group for published articles; the all articles toggle
 * defaults off and the targeted articles toggle defaults on.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

object BlogsNotifications : SettingsDescriptor("Blogs", null) {

    init {
        group(BLOG_CREATED)
    }

    object BLOG_CREATED : SettingsDescriptor("blogCreated", "Blogs", "When an article is published, notify me about:") {
        val ALL = BLOG_CREATED.field("all", false, "All articles")

        val FOR_ME = BLOG_CREATED.field("forMe", true, "Articles targeted to me (by team or location)")
    }
}
