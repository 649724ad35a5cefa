/*
 * Runs action with this loader as the thread's context class loader, then restores the previous
 * loader even if action throws.
 */
package libraries.basics

fun <T> ClassLoader.withContextClassLoader(action: () -> T): T {
    val thread = Thread.currentThread()
    val currentClassLoader = thread.contextClassLoader
    thread.contextClassLoader = this
    try {
        return action()
    } finally {
        assert(Thread.currentThread() == thread)
        thread.contextClassLoader = currentClassLoader
    }
}
