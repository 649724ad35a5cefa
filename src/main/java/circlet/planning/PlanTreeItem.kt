/*
 * Wraps a plan item reference with an optional stamp and mutable, nullable text and done values.
 */
package circlet.planning

import circlet.platform.api.Ref

data class PlanTreeItem(val ref: Ref<PlanItem>, val selfUpdateStamp: Int? = null, var optimisticText: String? = null, var optimisticDone: Boolean? = null)
