/*
 * Lazily creates one App from the application context and clears it when that App's lifetime ends,
 * so the next call builds a fresh one.
 */
package circlet.android.app.workspace

import android.content.Context

internal object Instance {
    private var instance: App? = null

    fun app(context: Context): App {
        var instance = this.instance
        if (instance == null) {
            // Using applicationContext keeps the App from holding on to an Activity or Service
            // context.
            instance = App(context.applicationContext)
            instance.lifetime.add { this.instance = null }
            this.instance = instance
        }
        return instance
    }
}
