package circlet.code.api

import circlet.common.GotoContextDefKind
import circlet.common.TopLevelGotoContextDef

/**
 * Repository goto context: several may exist at once, and one may be current.
 */
val GotoContextRepoDef: TopLevelGotoContextDef = TopLevelGotoContextDef(
    GotoContextDefKind.Blessed, "repo", "Repositories",
    singleton = false,
    canBeCurrent = true
)
