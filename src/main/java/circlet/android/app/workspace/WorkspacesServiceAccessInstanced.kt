/*
 * Assembles an InstancedWorkspacesServiceAccess for an activity. It uses a connector that binds
 * the workspaces service as the activity lifecycle reaches RESUMED, an ActivityInstanceClient and
 * the lifecycle's lifetime. State saved in the bundle is restored before the instance is returned.
 */
package circlet.android.app.workspace

import android.app.Activity
import android.os.Bundle
import circlet.android.runtime.ActivityInstanceClient
import circlet.android.runtime.ActivityLifecycle
import circlet.android.runtime.Lifecycle

fun activityInstancedWorkspacesServiceAccess(
    activity: Activity,
    lifecycle: Lifecycle<ActivityLifecycle.Event>,
    savedInstanceState: Bundle?
): InstancedWorkspacesServiceAccess {
    val connector = activityBoundWorkspacesServiceConnector(activity, lifecycle)

    val instanceClient = ActivityInstanceClient(activity)

    val instance = InstancedWorkspacesServiceAccess(lifecycle.lifecycleLifetime, connector, instanceClient)
    instance.onRestoreInstanceState(savedInstanceState)

    return instance
}
