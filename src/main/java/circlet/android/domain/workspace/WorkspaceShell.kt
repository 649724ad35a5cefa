package circlet.android.domain.workspace

import circlet.android.app.Endpoint
import circlet.common.entity.SyncableEntity

import runtime.reactive.LifetimedValue
import runtime.reactive.Property
import runtime.reactive.Source

/**
 * Lifetimed entry point for workspace-specific entities, etc.
 * Actually a sort of service locator for the current workspace.
 */
interface WorkspaceShell {
    val endpoint: Endpoint
    val login: WorkspaceLogin
    /**
     * Each session lives for its workspace's lifetime; there is no value while no workspace is
     * present.
     */
    val userSession: Source<LifetimedValue<WorkspaceUserSession>>
    val settings: Property<SyncableEntity<WorkspaceSettings>>
}
