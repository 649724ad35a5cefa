/*
 * Carries a go-to context definition as the details of a go-to item.
 */
package circlet.batchSource

import circlet.common.GotoContextDef
import circlet.goto_.GotoItemDetails

open class GotoContextDetails(val context: GotoContextDef) : GotoItemDetails
