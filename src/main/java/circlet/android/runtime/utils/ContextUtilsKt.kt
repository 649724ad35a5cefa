/*
 * Adds shortcuts on Context for the connectivity service and for this app's own package info.
 */
package circlet.android.runtime.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager

val Context.appPackageInfo: PackageInfo
    get() = packageManager.getPackageInfo(packageName, 0)
