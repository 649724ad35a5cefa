// Stand-in for the camera code scanner's preview view (com.budiyev.android:code-scanner), outside code
// that can't be had here: a plain view where the camera preview would be.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
