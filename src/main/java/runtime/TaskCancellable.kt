/*
 * Cancels a Future-backed task without interrupting it if it is already running.
 */
package runtime

import java.util.concurrent.Future

class TaskCancellable(val future: Future<*>): Cancellable {
    override fun cancel() {
        future.cancel(false)
    }
}
