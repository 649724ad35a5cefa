/*
 * Defines the shared tag that marks URL custom field types and values.
 */
@file:JvmName("UrlCFTypeKt")

package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

public val urlCFTag: CFTag = CFTag("URL")
