/*
 * Bundles what a goto source needs for one search: lifetime, workspace, matcher, and optional
 * implicit and explicit contexts.
 */
package circlet.goto_

import circlet.common.GotoContextDef
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher
import runtime.persistence.PersistenceKey

class GotoSourceContext(
    val lifetime: Lifetime,
    val workspace: Workspace,
    val matcher: ClientMatcher,
    val implicitContext: GotoContextDef?,
    val explicitContext: GotoContextDef?
) {
    /**
     * Read anew on each access from the client's Arena persistence setting.
     */
    val loadFully get() = workspace.client.persistenceConfiguration.enabled(PersistenceKey.Arena)
}
