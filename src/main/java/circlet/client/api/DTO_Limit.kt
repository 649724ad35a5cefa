/*
 * Holds one named limit as an estimate with optional soft and hard caps in its unit.
 */
package circlet.client.api

data class DTO_Limit(val name: String,
                     val unit: LimitUnit,
                     val estimate: Long,
                     val softCap: Long?,
                     val hardCap: Long?)
