/*
 * Names one DTO field with its HA_Type and an optional deprecation.
 */
package circlet.platform.api.httpApi

data class HA_Field(val name: String, val type: HA_Type, val deprecation: HA_Deprecation?)
