// Stand-in for the camera code scanner's error callback (com.budiyev.android:code-scanner), outside code
// that can't be had here.
package com.budiyev.android.codescanner

fun interface ErrorCallback {
    fun onError(thrown: Throwable)
}
