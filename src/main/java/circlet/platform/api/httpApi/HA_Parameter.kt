/*
 * Pairs a field with a flag telling whether it is bound in the path.
 */
package circlet.platform.api.httpApi

class HA_Parameter(val field: HA_Field, val path: Boolean)
