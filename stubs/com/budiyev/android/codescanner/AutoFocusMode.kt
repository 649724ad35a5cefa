// Stand-in for the camera code scanner's auto focus setting (com.budiyev.android:code-scanner), outside
// code that can't be had here.
package com.budiyev.android.codescanner

enum class AutoFocusMode {
    SAFE
}
