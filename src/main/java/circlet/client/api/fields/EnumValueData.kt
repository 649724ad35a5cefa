/*
 * Pairs an enum option's text with its id, which may be null.
 */
package circlet.client.api.fields

data class EnumValueData(val id: String?, val value: String)
