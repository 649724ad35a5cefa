/*
 * Exposes the bound service's binder as a reactive value tied to a lifetime.
 */
package circlet.android.app.workspace

import runtime.reactive.LifetimedValue
import runtime.reactive.Source

interface WorkspacesServiceConnectionAccess {
    val connected: Source<LifetimedValue<WorkspacesServiceBinder>>
}
