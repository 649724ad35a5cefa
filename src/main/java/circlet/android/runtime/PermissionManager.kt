/*
 * Runs an action only once the activity holds a given permission, and asks the user for it when it
 * is missing. A pending action is kept under its request code until the activity forwards the
 * result. On a grant of the first permission, the action is launched on the ui dispatcher within
 * the lifetime.
 */
package circlet.android.runtime

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

import runtime.ui

class PermissionManager(private val lifetime: Lifetime, private val activity: Activity) {
    private val waiters: MutableMap<Int, () -> Any> = mutableMapOf()

    fun withPermission(permission: String, uniqueId: Int, action: () -> Any) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // A reused uniqueId replaces any action still waiting under it.
            waiters[uniqueId] = action
            ActivityCompat.requestPermissions(activity, arrayOf(permission), uniqueId)
        } else {
            action()
        }
    }

    /**
     * Forwards the permission request results of the activity.
     *
     * Call it from the activity's onRequestPermissionsResult with the original parameters.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        waiters[requestCode]?.also { waiter ->
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                lifetime
                    .launch(ui) { waiter.invoke() }
            }
            // The waiter is removed on both grant and denial, so a denied action is dropped.
            waiters.remove(requestCode)
        }
    }
}
