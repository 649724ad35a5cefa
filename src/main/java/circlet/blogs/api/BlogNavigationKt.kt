@file:JvmName("BlogNavigationKt")

package circlet.blogs.api

import circlet.client.api.Navigator
import circlet.common.GotoContextDefKind
import circlet.common.TopLevelGotoContextDef

/**
 * The path comes from Navigator.blog, so this context follows that route. Users may leave and
 * share it.
 */
public val GotoContextBlogDef: TopLevelGotoContextDef = TopLevelGotoContextDef(
    kind = GotoContextDefKind.Blessed,
    id = "blogs",
    title = "Blogs",
    canLeave = true,
    canShare = true,
    navigationPath = Navigator.blog.path
)
