/*
 * Declares the blobs package's default pool capacity, 256.
 */
package libraries.io.blobs

const val DEFAULT_POOL_SIZE = 256
