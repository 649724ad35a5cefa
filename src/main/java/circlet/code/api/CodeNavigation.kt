package circlet.code.api

import circlet.common.GotoContextDefKind
import circlet.common.TopLevelGotoContextDef

/**
 * Repository goto context: its items show in goto, with no full-text search.
 */
val GotoContextRepoDef: TopLevelGotoContextDef = TopLevelGotoContextDef(
    GotoContextDefKind.Blessed, "repo", "Repositories",
    hasFullTextSearch = false,
    hasGoto = true
)
