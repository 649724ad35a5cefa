/*
 * Contract for launching named tasks that run with a Lifetime receiver.
 */
package circlet.android.domain.workspace

import libraries.coroutines.extra.Lifetime

interface WorkspacesDaemon {

    fun runGlobal(taskName: String, code: suspend Lifetime.() -> Unit)
}
