/*
 * Identifies a view type by holder class plus tag; equality compares both fields.
 */
package circlet.android.runtime.widgets.recycler.sourced

import kotlin.reflect.KClass

data class XARecyclerViewTypeId(
    val holderClass: KClass<*>,
    val tag: String = ""
)
