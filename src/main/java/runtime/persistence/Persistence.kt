/*
 * Defines an asynchronous string key-value store with JSON helpers, batch variants, key listing
 * and change subscriptions scoped to a Lifetime. substorage views a store through a key prefix and
 * forwards each call with the prefix prepended. devnull is a store that keeps nothing.
 */
package runtime.persistence

import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement

interface Persistence {
   suspend fun getJson(key: String): JsonElement?
   suspend fun putJson(key: String, value: JsonElement)
   suspend fun batchPutJson(keyValuePairs: List<Pair<String, JsonElement>>)

   suspend fun put(key: String, value: String)
   suspend fun get(key: String): String?
   suspend fun batchGetJson(keys: List<String>): List<Pair<String, JsonElement?>>

   suspend fun delete(key: String)
   suspend fun batchDelete(keys: List<String>)
   suspend fun clear()

   /**
    * Subscribes callback to one key while lifetime lasts; InMemoryPersistence passes null when the
    * key is deleted.
    */
   fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit)
   suspend fun getAllKeys(): List<String>

   /**
    * Every key is prefixed: with ownPrefix "user." the key "id" reaches the parent as "user.id". A
    * substorage of a substorage stacks both prefixes.
    */
   fun substorage(ownPrefix: String): Persistence {
      return object : Persistence {
         override suspend fun put(key: String, value: String) {
            this@Persistence.put(ownPrefix + key, value)
         }

         override suspend fun putJson(key: String, value: JsonElement) {
            this@Persistence.putJson(ownPrefix + key, value)
         }

         override suspend fun batchPutJson(keyValuePairs: List<Pair<String, JsonElement>>) {
            this@Persistence.batchPutJson(keyValuePairs.map { (ownPrefix + it.first) to it.second })
         }

         override suspend fun get(key: String): String? {
            return this@Persistence.get(ownPrefix + key)
         }

         override suspend fun getJson(key: String): JsonElement? {
            return this@Persistence.getJson(ownPrefix + key)
         }

         override suspend fun batchGetJson(keys: List<String>): List<Pair<String, JsonElement?>> {
            return this@Persistence.batchGetJson(keys.map { ownPrefix + it })
         }

         override suspend fun delete(key: String) {
            this@Persistence.delete(ownPrefix + key)
         }

         override suspend fun batchDelete(keys: List<String>) {
            this@Persistence.batchDelete(keys.map { ownPrefix + it })
         }

         /**
          * Removes only this prefix's keys. getAllKeys yields stripped keys and batchDelete adds
          * the prefix back, so the rest of the parent is left intact.
          */
         override suspend fun clear() {
            batchDelete(getAllKeys())
         }

         override fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {
            this@Persistence.forEach(lifetime, ownPrefix + key, callback)
         }

         override suspend fun getAllKeys(): List<String> {
            // Keys outside the prefix are hidden: "user.id" becomes "id" and "other" is dropped.
            return this@Persistence.getAllKeys().filter { it.startsWith(ownPrefix) }.map { it.removePrefix(ownPrefix) }
         }

      }
   }

   companion object {
      /**
       * Discards all writes; every read returns null or an empty list, and subscriptions never
       * fire.
       */
      val devnull = object : Persistence {
         override suspend fun put(key: String, value: String) {
         }

         override suspend fun putJson(key: String, value: JsonElement) {
         }

         override suspend fun batchPutJson(keyValuePairs: List<Pair<String, JsonElement>>) {
         }

         override suspend fun get(key: String): String? = null

         override suspend fun getJson(key: String): JsonElement? = null

         override suspend fun batchGetJson(keys: List<String>): List<Pair<String, JsonElement?>> =
            emptyList()

         override suspend fun delete(key: String) {
         }

         override suspend fun batchDelete(keys: List<String>) {
         }

         override suspend fun clear() {
         }

         override suspend fun getAllKeys(): List<String> = emptyList()

         override fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {
         }
      }
   }
}
