/*
 * Pairs a code with an array of the codes it depends on.
 */
package circlet.client.api

class DTO_RightsDeps(val code: String, val deps: Array<String>)
