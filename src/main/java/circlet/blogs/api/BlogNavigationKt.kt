@file:JvmName("BlogNavigationKt")

package circlet.blogs.api

import circlet.client.api.Navigator
import circlet.common.GotoContextDefKind
import circlet.common.TopLevelGotoContextDef

/**
 * The path comes from Navigator.blog, so this context follows that route. Articles show in goto.
 */
public val GotoContextBlogDef: TopLevelGotoContextDef = TopLevelGotoContextDef(
    kind = GotoContextDefKind.Blessed,
    tag = "blogs",
    description = "Blogs",
    hasFullTextSearch = false,
    hasGoto = true,
    path = Navigator.blog.path
)
