// Stand-in for the camera code scanner's decode callback (com.budiyev.android:code-scanner), outside code
// that can't be had here.
package com.budiyev.android.codescanner

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}
