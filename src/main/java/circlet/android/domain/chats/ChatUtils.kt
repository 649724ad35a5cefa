/*
 * Extension properties that split a message's attachments by kind: entries without details are
 * dropped first, then only images or only files are kept.
 */
package circlet.android.domain.chats

import circlet.client.api.FileAttachment
import circlet.client.api.ImageAttachment
import circlet.m2.M2MessageVm

val M2MessageVm.imagesAttachments: List<ImageAttachment>
    get() = attachmentsInfos
        .mapNotNull { a -> a.details }
        .filterIsInstance<ImageAttachment>()

val M2MessageVm.filesAttachments: List<FileAttachment>
    get() = attachmentsInfos
        .mapNotNull { a -> a.details }
        .filterIsInstance<FileAttachment>()
