/*
 * Shared string key constants used across workspace code.
 */
package circlet.platform.workspaces

const val iframetoken = "token"

const val iframeexpires = "expires"

const val iframeerror = "error"

const val workspaceStateKey = "workspace-state-key"
