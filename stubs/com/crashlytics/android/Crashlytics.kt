// Stand-in for the crash reporter's SDK (com.crashlytics.android.Crashlytics), outside code that can't be
// had here: what the app would send to the crash reporting service goes to the Android log instead.
package com.crashlytics.android

import android.util.Log

object Crashlytics {
    private const val Tag = "Crashlytics"

    @JvmStatic
    fun log(msg: String) {
        Log.i(Tag, msg)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(Tag, "Non-fatal: ${throwable.message}", throwable)
    }
}
