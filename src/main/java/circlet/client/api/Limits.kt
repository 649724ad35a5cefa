/*
 * A suspending lookup of limits whose result is nullable.
 */
package circlet.client.api

interface Limits {
    suspend fun limits(): DTO_Limits?
}
