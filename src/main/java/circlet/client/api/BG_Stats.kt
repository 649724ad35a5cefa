/*
 * Blog statistics returned by Blogs.stats: a total blog count, plus arrays pairing team refs,
 * projects and location refs each with an Int value.
 */
package circlet.client.api

import circlet.platform.api.Ref

class BG_Stats {
    val totalBlogs: Int
    val teams: Array<Pair<Ref<TD_Team>, Int>>
    /**
     * The constructor still requires and stores this field even though it is deprecated.
     */
    @Deprecated("This field is no longer used.")
    val projects: Array<Pair<PR_Project, Int>>
    val locations: Array<Pair<Ref<TD_Location>, Int>>

    constructor(
        totalBlogs: Int,
        teams: Array<Pair<Ref<TD_Team>, Int>>,
        projects: Array<Pair<PR_Project, Int>>,
        locations: Array<Pair<Ref<TD_Location>, Int>>
    ) : super() {
        this.totalBlogs = totalBlogs
        this.teams = teams
        this.projects = projects
        this.locations = locations
    }
}
