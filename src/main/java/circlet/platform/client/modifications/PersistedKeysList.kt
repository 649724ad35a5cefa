/*
 * Holds an array of integer keys behind an internal wrapper class.
 */
package circlet.platform.client.modifications

internal class PersistedKeysList(val keys: Array<Int>)
