/*
 * Suspending request for an upload URL under a storage prefix.
 */
package circlet.client.api

interface Uploads {
    suspend fun requestUploadURL(storagePrefix: String): String
}
