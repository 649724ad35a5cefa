/*
 * Exception type that carries the underlying failure when loading an entity times out.
 */
package circlet.common.entity

class EntityLoadTimeoutException(cause: Throwable) : Throwable(cause)
