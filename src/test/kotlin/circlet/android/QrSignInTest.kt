package circlet.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Button
import circlet.android.ui.WorkspacesActivity
import circlet.android.ui.main.MainActivity
import circlet.android.ui.qr.CodeScannerActivity
import circlet.standin.StandinServer
import circlet.standin.qrSignInCode
import com.budiyev.android.codescanner.CodeScanner
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in by the workspace's QR code: the scanner opens once the camera is allowed; a used code is refused, a fresh one signs in. */
@RunWith(RobolectricTestRunner::class)
class QrSignInTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a scanned QR code signs in to the workspace it names`() {
        val add = AppStart.addWorkspace()

        // The camera is asked for first: refused, no scanner; allowed, the scanner opens
        val qrButton = add.findViewById<Button>(R.id.app_workspace_qr_button)
        // The system's permission dialog answers as Android does, through the activity's result
        fun answer(result: Int) {
            val dialog = shadowOf(add).nextStartedActivity
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
            shadowOf(add).receiveResult(dialog, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
            AppStart.idle()
        }
        qrButton.performClick()
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(add, AppStart.follow(add))
        qrButton.performClick()
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        val scanner = AppStart.follow(add)
        assertEquals(CodeScannerActivity::class.java, scanner.javaClass)
        fun cameraOf(scanner: Activity) = scanner.javaClass.getDeclaredField("codeScanner").apply { isAccessible = true }.get(scanner) as CodeScanner

        // A code already used is refused: the workspaces screen comes back with the reason
        val code = qrSignInCode(server, "bob")
        cameraOf(scanner).decode(code.replace(Regex("code=\\w+"), "code=used"))
        val refused = AppStart.follow(scanner)
        assertEquals(WorkspacesActivity::class.java, refused.javaClass)
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Can't connect") == true })

        // A fresh one, scanned again, signs Bob in to the workspace it names
        refused.findViewById<Button>(R.id.workspaces_add_new).performClick()
        val addAgain = AppStart.follow(refused)
        addAgain.findViewById<Button>(R.id.app_workspace_qr_button).performClick()
        var screen = AppStart.follow(addAgain)
        cameraOf(screen).decode(code)
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is MainActivity })
        assertTrue(AppStart.waitFor { "general" in AppStart.show(screen) })
    }
}
