/*
 * Declares one shared ExtendedType constant, built from "mem" and "Membership".
 */
package circlet.client.api.fields.extended

import circlet.platform.api.customFields.ExtendedType

val membershipExtendedType = ExtendedType("mem", "Membership")
