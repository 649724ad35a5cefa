/*
 * Each read of jvm creates a new lifetime source; the JVM's shutdown hook terminates it on exit.
 */
package runtime.utils

import kotlin.concurrent.thread
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource

val Lifetime.Companion.jvm: Lifetime
    get() = LifetimeSource().also { source ->
        Runtime.getRuntime().addShutdownHook(thread(start = false, name = "JVM lifetime termination") {
            source.terminate()
        })
    }
