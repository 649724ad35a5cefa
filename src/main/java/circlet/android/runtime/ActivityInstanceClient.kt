/*
 * Reports whether the wrapped activity is finishing, read fresh on every access.
 */
package circlet.android.runtime

import android.app.Activity

class ActivityInstanceClient(private val activity: Activity) : InstancedClient {
    override val isFinishing: Boolean get() = activity.isFinishing
}
