/*
 * Defines the shared tag that marks string custom field types and values.
 */
@file:JvmName("StringCFTypeKt")

package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

public val stringCFTag: CFTag = CFTag("STRING")
