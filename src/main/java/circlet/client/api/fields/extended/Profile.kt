/*
 * Declares one shared ExtendedType constant, built from "ppl" and "User".
 */
package circlet.client.api.fields.extended

import circlet.platform.api.customFields.ExtendedType

val profileExtendedType = ExtendedType("ppl", "User")
