// Stand-in for the camera code scanner's scan mode setting (com.budiyev.android:code-scanner), outside
// code that can't be had here.
package com.budiyev.android.codescanner

enum class ScanMode {
    SINGLE
}
