/*
 * Defines the fixed set of internal hints. Each hint is tied to an anchor string and carries a
 * title, a text that may hold a Markdown link with a %profile% token, an optional link, a priority
 * that defaults to 0, and a list of other hints it obsoletes. Three entries each obsolete a single
 * earlier entry, and each has a priority five higher than the entry it replaces.
 */
package circlet.client.api

/**
 * Entries named in obsoletes must be declared above the entry, since enum
 * entries initialize in declaration order.
 */
internal enum class Hint(
    val anchor: String,
    val title: String,
    val text: String,
    val link: String? = null,
    val priority: Int = 0,
    val obsoletes: List<Hint> = emptyList()
) {
    /**
     * Shares its Global.Profile anchor with LOCATIONS_MAIN; the two differ in priority, 10 against
     * 30.
     */
    VACATION_MANAGEMENT_MAIN("Global.Profile", "Manage vacations", "Manage your vacation directly from your [profile](%profile%) without sending emails back and forth.",
                             link = "https://jb.gg/circlet-vacation-tracking",
                             priority = 10),
    /**
     * Obsoletes VACATION_MANAGEMENT_MAIN, and its priority of 15 is five above that entry's 10.
     */
    VACATION_MANAGEMENT_PROFILE("Profile.Absence",
                                "Add a new vacation",
                                "When you\u2019re planning a vacation, add a new absence period of type Vacation and get approval from your team lead.",
                                link = "https://jb.gg/circlet-vacation-tracking",
                                priority = 15,
                                obsoletes = listOf(VACATION_MANAGEMENT_MAIN)),
    LOCATIONS_MAIN("Global.Profile", "Check the location plan from your Profile", "Click the \u2018Show on plan\u2019 link under the location section to check your location on the plan. Check the location of your colleague\u0027s from their profile.",
                   link = "https://jb.gg/circlet-location-map",
                   priority = 30),
    /**
     * Obsoletes LOCATIONS_MAIN, rising from that entry's priority of 30 to 35.
     */
    LOCATIONS_PROFILE("Profile.Location", "Check and move your location", "Check your location on the plan and change it by dragging the dot around.",
                      link = "https://jb.gg/circlet-location-map",
                      priority = 35,
                      obsoletes = listOf(LOCATIONS_MAIN)),
    /**
     * Has the same priority of 35 as LOCATIONS_PROFILE but lists no obsoleted entries.
     */
    LOCATIONS_LOCATION("Location.Plan", "Browse the location plan", "Navigate between different floors for a visual tour of the whole office.",
                       link = "https://jb.gg/circlet-location-map",
                       priority = 35),
    BLOG_CREATE_ARTICLE_MAIN("Global.Add", "Write a New Article Using WYSIWYG Editor", "Draft your articles concurrently as a team, using the new collaborative WYSIWYG editor. Drag your images and GIFs into the editor, or use Ctrl+V like in Markdown mode.",
                             link = "https://jb.gg/circlet-wysiwyg",
                             priority = 40),
    /**
     * Obsoletes BLOG_CREATE_ARTICLE_MAIN, with a priority of 45 against that entry's 40.
     */
    BLOG_CREATE_ARTICLE("Blog.Create", "Try the Collaborative WYSIWYG Editor", "The new rich format editor makes writing and formatting articles easier than ever. Draft your articles concurrently as a team. Both PCs and mobile devices are supported.",
                        link = "https://jb.gg/circlet-wysiwyg",
                        priority = 45,
                        obsoletes = listOf(BLOG_CREATE_ARTICLE_MAIN)),
    /**
     * Omits link, priority and obsoletes, so it gets null, 0 and an empty list; together with
     * CREATE_INVITATION, it has the lowest priority here.
     */
    CUSTOMIZE_NAV_BAR_MAIN("Global.More", "Quick access to your favorite projects", "Drag and drop your most-used projects to the navigation bar to access them quickly."),
    CREATE_INVITATION("Invitation.Create", "Invite New Members to Space", "Invitations let you ask people to join your organization and collaborate with you in Space. The list of pending invitations helps you troubleshoot requests that expired or were not delivered.")

}
