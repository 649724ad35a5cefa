/*
 * Groups an upload service and a client so both pass as one dependency.
 */
package circlet.android.domain.chats

import circlet.client.api.Uploads
import circlet.platform.client.KCircletClient

class AttachmentUploads(
    val uploads: Uploads,
    val client: KCircletClient
)
