/*
 * The unit a limit is counted in: bytes or entities.
 */
package circlet.client.api

enum class LimitUnit { BYTES, ENTITIES }
