/*
 * Converts attachment collections to and from a JSON object whose items array carries each
 * attachment's type ordinal and Uri. Neither direction throws: each logs any exception at info
 * level. On failure, deserialize returns an empty collection and serialize returns an empty
 * string.
 */
package circlet.android.ui.chat

import android.net.Uri
import libraries.klogging.KLogging
import runtime.json.getNumber
import runtime.json.getString
import runtime.json.jsonObject
import runtime.json.jsonObjectText
import runtime.json.map
import runtime.json.mapArray

class MessageAttachmentSerialization {
    fun deserialize(entityString: String) : MessageAttachmentCollection {
        return try {
                jsonObject(entityString).map {
                    val items = mapArray("items") {
                        // An unknown type number gives null here, so the !! throws and the whole
                        // collection falls back to empty.
                        val type = MessageAttachmentTypeUtil.fromInt(getNumber())!!
                        val uri = Uri.parse(getString())
                        MessageAttachment(type, uri)
                    }
                    MessageAttachmentCollection(items = items)
                }
            } catch (ex: Exception) {
                logger.info(ex)
                MessageAttachmentCollection(emptyList()) }
            }


    fun serialize(entity: MessageAttachmentCollection) : String {
        return try {
                jsonObjectText {
                    putArray("items") {
                        for(item in entity.items) {
                            // Stored as the ordinal, which MessageAttachmentTypeUtil.fromInt maps
                            // back.
                            push(item.type.ordinal)
                            push(item.uri)
                        }
                    }
                }
            } catch (ex: Exception) {
                logger.info(ex)
                ""
            }

    }

    companion object : KLogging()
}
