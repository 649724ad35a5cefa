/*
 * Declares one shared ExtendedType constant, built from "abs" and "Absence".
 */
package circlet.client.api.fields.extended

import circlet.platform.api.customFields.ExtendedType

val absenceExtendedType = ExtendedType("abs", "Absence")
