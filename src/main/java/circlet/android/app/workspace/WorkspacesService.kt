/*
 * Android bound service that gives each client a binder carrying the app's workspaces and push
 * dispatcher, both taken from Instance.app, and keeps haveBindings in step with whether clients
 * are bound.
 */
package circlet.android.app.workspace

import android.app.Service
import android.content.Intent
import android.os.IBinder

internal const val ShutdownTimeoutMillis = 60000L // one minute

class WorkspacesService : Service() {
    override fun onCreate() {
        super.onCreate()

        log.info { "WorkspacesService::onCreate." }
        Instance.app(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        log.info { "WorkspacesService::onDestroy." }
    }

    override fun onBind(intent: Intent?): IBinder {
        val app = Instance.app(this)
        app.haveBindings = true
        return WorkspacesServiceBinder(app.workspaces, app.pushDispatcher)
    }

    override fun onRebind(intent: Intent?) {
        Instance.app(this).haveBindings = true
    }

    /**
     * Returning true makes Android call onRebind on later binds, which sets haveBindings back to
     * true.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Instance.app(this).haveBindings = false
        return true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Android does not recreate the service on its own after killing it.
        return START_NOT_STICKY
    }
}
