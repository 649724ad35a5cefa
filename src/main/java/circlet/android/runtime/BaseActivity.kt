/*
 * Forwards each Android lifecycle callback to a private ActivityLifecycle, after super has run,
 * and exposes that object's lifetime, current event and binding functions through the Lifecycle
 * interface so subclasses can tie work to lifecycle events. The Lifecycle members are final and
 * only delegate, so subclasses cannot change how events are tracked or bound.
 */
package circlet.android.runtime

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import libraries.coroutines.extra.Lifetime

abstract class BaseActivity : AppCompatActivity(), Lifecycle<ActivityLifecycle.Event> {

    /**
     * Sole source of lifecycle state for this activity; it only sees events that the overridden
     * callbacks below pass to it.
     */
    private val lifecycle = ActivityLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.onEvent(ActivityLifecycle.Event.CREATED)
    }

    override fun onStart() {
        super.onStart()
        lifecycle.onEvent(ActivityLifecycle.Event.STARTED)
    }

    override fun onResume() {
        super.onResume()
        lifecycle.onEvent(ActivityLifecycle.Event.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        lifecycle.onEvent(ActivityLifecycle.Event.PAUSED)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.onEvent(ActivityLifecycle.Event.STOPPED)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.onEvent(ActivityLifecycle.Event.DESTROYED)
    }

    final override val lifecycleLifetime: Lifetime get() = lifecycle.lifecycleLifetime

    final override val lifecycleCurrentEvent get() = lifecycle.lifecycleCurrentEvent

    final override fun lifecycleDefaultUnbind(bindEvent: ActivityLifecycle.Event) =
        lifecycle.lifecycleDefaultUnbind(bindEvent)

    /**
     * All arguments are passed through unchanged; the pairing of bind and unbind events and the
     * oneShot handling happen inside ActivityLifecycle.
     */
    final override fun lifecycledLifetime(
        bindEvent: ActivityLifecycle.Event,
        oneShot: Boolean,
        unbindEvent: ActivityLifecycle.Event,
        clientLifetime: Lifetime,
        client: (Lifetime) -> Unit
    ) = lifecycle.lifecycledLifetime(
        bindEvent,
        oneShot,
        unbindEvent,
        clientLifetime,
        client
    )
}
