/*
 * Binds WorkspacesService for a context and publishes the received binder through connected. Each
 * connect call takes a fresh lifetime from a sequence, intersected with the caller's limit. It
 * then binds with auto-create, and when that lifetime ends it unbinds and clears the published
 * binder. The activity-bound factory calls connect with the lifetime the lifecycle supplies for
 * the RESUMED event, so bindings follow the activity's resumed periods.
 */
package circlet.android.app.workspace

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import circlet.android.runtime.ActivityLifecycle
import circlet.android.runtime.Lifecycle
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.intersect
import runtime.reactive.LifetimedValue
import runtime.reactive.LifetimedValueSource
import runtime.reactive.SequentialLifetimes
import runtime.reactive.Source

class WorkspacesServiceConnector(
    val lifetime: Lifetime,
    private val context: Context
) : WorkspacesServiceConnectionAccess {
    private var connectorActive: Boolean = false

    /**
     * Each next() ends the lifetime it handed out before, so a new connect ends the previous
     * binding first.
     */
    private val connectionsLifetimes = SequentialLifetimes(lifetime)

    private val serviceIntent: Intent = Intent(context, WorkspacesService::class.java)

    private inner class AndroidServiceConnection(private val connectionLifetime: Lifetime) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Callbacks for a connection whose lifetime has ended are ignored, so they cannot
            // overwrite the binder published by a newer connection.
            if (connectionLifetime.isTerminated) {
                log.error { "Bogus service connection from android or a bug?" }
                return
            }

            // Only a WorkspacesServiceBinder can be published; anything else is logged and
            // dropped.
            if (binder == null || binder !is WorkspacesServiceBinder) {
                log.error { "Received bad binder from android." }
                return
            }

            log.info { "Service connected." }

            _connected.setValue(binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            if (connectionLifetime.isTerminated) {
                log.error { "Bogus service disconnected callback from android or a bug?" }
                return
            }

            // Clears the binder for consumers while the binding itself stays registered until the
            // connection lifetime ends.
            _connected.clearValue()
        }
    }

    private val _connected = LifetimedValueSource<WorkspacesServiceBinder>(lifetime)
    override val connected: Source<LifetimedValue<WorkspacesServiceBinder>> get() = _connected

    fun connect(connectionLifetimeLimit: Lifetime) {
        // This only logs; connecting still proceeds, and next() below ends the earlier connection.
        if (connectorActive) {
            log.error { "Attempting to connect workspaces service, while already active." }
        }

        val connectionLifetime = connectionsLifetimes.next().intersect(connectionLifetimeLimit)

        val connection = AndroidServiceConnection(connectionLifetime)

        // The flag is set before bindService and reset if bindService returns false, so it stays
        // true only for bindings Android accepted.
        connectorActive = true
        if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE or Context.BIND_DEBUG_UNBIND)) {
            connectorActive = false

            log.error { "Failed to initiate service connection." }
            return
        }

        // Registered only after a successful bindService, so unbindService is never called for a
        // failed bind; it runs when either the sequence advances or the caller's limit ends.
        connectionLifetime.add {
            log.info { "Service connection terminated." }

            context.unbindService(connection)

            connectorActive = false

            _connected.clearValue()
        }
    }
}

fun activityBoundWorkspacesServiceConnector(
    context: Context,
    lifecycle: Lifecycle<ActivityLifecycle.Event>
): WorkspacesServiceConnector {
    val connector = WorkspacesServiceConnector(lifecycle.lifecycleLifetime, context)

    // connect is called with the lifetime the lifecycle supplies for the RESUMED event.
    lifecycle.lifecycledLifetime(ActivityLifecycle.Event.RESUMED, false) { lt ->
        connector.connect(lt)
    }

    return connector
}
