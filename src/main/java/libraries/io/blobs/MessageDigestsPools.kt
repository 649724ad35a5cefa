/*
 * Lazily creates and caches one MessageDigestPool per algorithm name, guarding the shared map with
 * a lock.
 */
package libraries.io.blobs

object MessageDigestsPools {
    private val pools = mutableMapOf<String, MessageDigestPool>()

    fun getPool(algorithm: String) =
        synchronized(pools) { pools.getOrPut(algorithm) { MessageDigestPool(algorithm) } }
}
