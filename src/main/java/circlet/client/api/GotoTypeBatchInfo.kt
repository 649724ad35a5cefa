/*
 * Pairs a tag string with an integer offset; as a plain class, two instances compare by reference.
 */
package circlet.client.api

class GotoTypeBatchInfo(val tag: String, val offset: Int)
