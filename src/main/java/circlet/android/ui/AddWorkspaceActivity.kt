/*
 * Lets the user add a workspace in three ways: scanning a QR code, typing an address, or a test
 * login with typed credentials. onCreate subscribes to the activity's workspaces service and
 * copies its current Workspaces into workspacesLive. The manual path reads that value, normalizes
 * the typed address with fixCustomWorkspace and switches the active workspace to it. Permission
 * results must be forwarded to permissionManager, or the camera-gated QR flow does not continue.
 */
package circlet.android.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.domain.workspace.WorkspaceInfo
import circlet.android.domain.workspace.Workspaces
import circlet.android.runtime.BaseActivity
import circlet.android.runtime.PermissionManager
import circlet.android.ui.qr.CodeScannerActivity
import com.jetbrains.circlet.R
import libraries.klogging.KLogging
import runtime.reactive.MutableProperty
import runtime.reactive.Property

class AddWorkspaceActivity : BaseActivity() {
    companion object : KLogging() {
        fun open(context: Context) {
            logger.info { "open" }
            context.startActivity(Intent(context, AddWorkspaceActivity::class.java))
        }
    }

    /**
     * Stays null until the workspaces service first emits, so a manual add before that point takes
     * the error branch in tryHandleAdd.
     */
    private val workspacesLive: MutableProperty<Workspaces?> = Property.createMutable(null)
    val permissionManager = PermissionManager(lifecycleLifetime, this)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_workspace)

        findViewById<Button>(R.id.app_workspace_qr_button).setOnClickListener {
            // CodeScannerActivity opens only from the permission manager's callback, once the
            // camera permission is available.
            permissionManager.withPermission(Manifest.permission.CAMERA, 5388) {
                CodeScannerActivity.open(this)
            }
        }

        val loginField = findViewById<EditText>(R.id.app_workspace_test_user)
        val passwordField = findViewById<EditText>(R.id.app_workspace_test_password)
        findViewById<Button>(R.id.app_workspace_test_button).setOnClickListener {
            val login = loginField.text.toString()
            val password = passwordField.text.toString()
            // Skips address entry and passes a fixed URL plus the typed login and password
            // straight to WorkspacesActivity.
            WorkspacesActivity.open(this, "https://android-test.example/", login, password)
        }

        activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState)
            .workspacesView
            .forEach(lifecycleLifetime.lifetime) { workspacesAccess ->
                workspacesLive.value = workspacesAccess.value.workspaces
            }

        val addressView = findViewById<EditText>(R.id.app_workspace_address)
        findViewById<Button>(R.id.app_workspace_manual_button).setOnClickListener {
            tryHandleAdd(addressView.text.toString())
        }
    }

    /**
     * Returns false and shows a toast when no Workspaces has arrived yet. Returns false without a
     * message when fixCustomWorkspace yields null or blank.
     */
    private fun tryHandleAdd(url: String): Boolean {
        val ws = workspacesLive.value
        if (ws == null) {
            logger.error { "workspace is null" }
            Toast.makeText(this, "internal error", Toast.LENGTH_SHORT).show()
            return false
        }
        val space = fixCustomWorkspace(this, url)
        if (!space.isNullOrBlank()) {
            ws.switchActiveWorkspace(WorkspaceInfo(space), true)
            return true
        }
        return false
    }
}
