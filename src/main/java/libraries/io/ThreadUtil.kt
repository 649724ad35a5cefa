package libraries.io

object ThreadUtil
{
    /**
     * Set name of current thread to provide more information in logs.
     *
     * It puts new name in front of the current name and restores the old name afterwards.
     */
    @Suppress("unused")
    inline fun <T> threadName(name: String, action: () -> T): T {
        val thread = Thread.currentThread()
        val oldName = thread.name
        // Example: "fetch" on thread "worker-1" gives "fetch @ worker-1".
        thread.name = "$name @ $oldName"
        try {
            val x = action()
            return x
        } finally {
            // Restored in finally, so the old name returns even when the action throws.
            thread.name = oldName
        }
    }
}
