// Stand-in for the camera code scanner (com.budiyev.android:code-scanner), outside code that can't be had
// here: there is no camera. It keeps the settings that CodeScannerActivity makes, and hands the decode
// callback the text of a scan through decode(text), as the camera would after reading a code.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.Result

class CodeScanner(context: Context, view: CodeScannerView) {
    var camera: Int = -1
    var formats: List<String> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    /**
     * No camera to start: scans come through [decode].
     */
    fun startPreview() {
    }

    fun releaseResources() {
    }

    /**
     * Hands [text] to the decode callback as the result of a scan.
     */
    fun decode(text: String) {
        decodeCallback?.onDecoded(Result(text))
    }

    companion object {
        /**
         * The barcode formats by name; the stand-in reads none of them itself.
         */
        val ALL_FORMATS: List<String> = listOf(
            "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
            "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"
        )
    }
}
