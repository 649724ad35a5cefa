/*
 * Models one layer of image history; id, statement and command must always be given.
 */
package circlet.packages.container.model

class EContainerImageLayer(val id: String, val created: Long? = null, val statement: String, val command: String, val size: Long? = null)
