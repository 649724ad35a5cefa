/*
 * Shows a camera scanner that decodes one code of any supported format, reads its text as a URI
 * and opens WorkspacesActivity with it. onCreate builds and configures the CodeScanner and its
 * callbacks. onResume starts the preview and onPause releases the camera, so the scanner only
 * holds the camera while the screen is visible. Because the scan mode is single, tapping the
 * scanner view restarts the preview to allow another scan.
 */
package circlet.android.ui.qr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import circlet.android.runtime.BaseActivity
import circlet.android.ui.WorkspacesActivity
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.jetbrains.circlet.R
import libraries.klogging.KLogging

class CodeScannerActivity : BaseActivity() {
    private lateinit var codeScanner: CodeScanner

    companion object : KLogging() {
        fun open(context: Context) {
            logger.info { "CodeScannerActivity:open" }
            context.startActivity(Intent(context, CodeScannerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.code_scanner)
        val scannerView = findViewById<CodeScannerView>(R.id.scanner_view)
        codeScanner = CodeScanner(this, scannerView)
        codeScanner.camera = -1
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        codeScanner.decodeCallback = DecodeCallback {
            // The decode callback runs off the main thread, so the toast and the activity start
            // are posted to the UI thread.
            runOnUiThread {
                val url = it.text
                // If parsing throws, a short toast names the text and uri stays null, so nothing
                // is opened; the raw text is still logged below.
                val uri: Uri? = try {
                    Uri.parse(url)
                } catch (e: Exception) {
                    Toast.makeText(this, "Can't parse uri from $url", Toast.LENGTH_SHORT).show()
                    null
                }

                logger.info("Scan result: $url")
                if (uri != null) {
                    WorkspacesActivity.open(this, uri)
                }
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            // Camera errors are only reported, by toast and log; the scanner is not restarted
            // here.
            runOnUiThread {
                val message = "Camera initialization error: ${it.message}"
                Toast.makeText(
                    this, message.toString(), Toast.LENGTH_SHORT
                ).show()
                logger.info(message)
            }
        }
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview must restart on every resume because onPause releases the camera.
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
