/*
 * Uploads Android content URIs as chat attachments. Each upload reads the whole stream into
 * memory, builds a URL from the client's server, an upload path requested for "attachments" and a
 * file name, then posts the bytes with the client's access token. Image uploads also read the
 * bitmap's dimensions and attach a tiny Base64 PNG preview. Exceptions from the HTTP post are
 * logged and turned into null.
 */
package circlet.android.runtime

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import circlet.android.domain.chats.AttachmentUploads
import io.ktor.http.ContentType
import java.io.ByteArrayOutputStream
import libraries.io.random.Random
import libraries.klogging.KLoggers
import runtime.Base64
import runtime.net.Http

private val logger = KLoggers.logger(AttachmentUploads::class)

suspend fun AttachmentUploads.uploadFile(context: Context, file: Uri) : FileAttachmentUploadResult? {
    val contentResolver = context.contentResolver
    val server = client.server

    // When the provider reports no display name, a random 10-character name is used; either way
    // the name is URI-encoded in the URL.
    val name = getFileName(contentResolver, file) ?: Random.nextString(10)
    val contentType = contentResolver.getType(file)
    // An unreadable URI returns null before an upload URL is requested.
    val data = contentResolver.openInputStream(file)?.use { it.readBytes() } ?: return null
    val attachmentUrl = "$server${this.uploads.requestUploadURL("attachments")}/${Uri.encode(name)}"

    if (logger.isInfoEnabled) {
        logger.info("upload file. file ${file}. name $name. url $attachmentUrl. contentType $contentType. size ${data.size}.")
    }
    return try {
        val result = Http.uploadFile(attachmentUrl, data, ContentType.Application.Any, client.token.accessToken)
        FileAttachmentUploadResult(result, data.size.toLong(), name)
    } catch (e: Exception) {
        logger.error(e)
        null
    }
}

suspend fun AttachmentUploads.uploadImage(context: Context, file: Uri) : ImageAttachmentUploadResult? {
    val contentResolver = context.contentResolver
    val server = client.server

    // Image names are always random and are inserted without encoding.
    val name = Random.nextString(10)
    val contentType = contentResolver.getType(file)
    val data = contentResolver.openInputStream(file)?.use { it.readBytes() } ?: return null
    val attachmentUrl = "$server${this.uploads.requestUploadURL("attachments")}/${name}"

    // These options receive the decoded size, so the width and height come from this decode. If
    // the descriptor cannot be opened, the image is null and the dimensions stay at the options'
    // defaults.
    val options = BitmapFactory.Options()
    val image = contentResolver.openFileDescriptor(file, "r")?.use { parcelFileDescriptor ->
        BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor, null, options)
    }
    val width = options.outWidth
    val height = options.outHeight

    if (logger.isInfoEnabled) {
        logger.info("upload image. file ${file}. name $name. url $attachmentUrl. contentType $contentType. size ${data.size}. width $width. height $height")
    }
    return try {
        // Uses the resolver's type when it has one and falls back to image/jpeg otherwise.
        val result = Http.uploadFile(attachmentUrl, data, contentType?.let { ContentType.parse(it) } ?: ContentType.Image.JPEG, client.token.accessToken)
        ImageAttachmentUploadResult(result, width, height, createPreview(image))
    } catch (e: Exception) {
        logger.error(e)
        null
    }
}

private fun createPreview(image: Bitmap?): String? {
    if (image == null)
        return null

    // Scaling to 8x8 keeps the preview string tiny. PNG is lossless, so the quality value of 50
    // has no effect.
    val mini = Bitmap.createScaledBitmap(image, 8, 8, true)
    return encodeToBase64(mini, Bitmap.CompressFormat.PNG, 50)
}

/**
 * Returns a Base64-encoded string of the input bitmap image,
 * compressed with the given format and quality
 */
fun encodeToBase64(image : Bitmap, compressFormat : Bitmap.CompressFormat, quality : Int) : String {
    ByteArrayOutputStream().use { stream ->
        image.compress(compressFormat, quality, stream)
        val byteArray = stream.toByteArray()
        return Base64.encodeBytes(byteArray)
    }
}

/**
 * Only the text after the last comma is decoded, so "data:image/png;base64,AAAA" decodes "AAAA"
 * and plain Base64 passes through. Null input or a decoding error yields null.
 */
fun decode(bytes: String?): Bitmap? {
    try {
        val imageDataBytes = bytes?.split(',')?.lastOrNull()
                ?.let { Base64.decodeBytes(it) }
                ?: return null

        return BitmapFactory.decodeByteArray(imageDataBytes, 0, imageDataBytes.size)
    } catch (e: Exception) {
        logger.error(e)
        return null
    }
}

/**
 * Reads the DISPLAY_NAME column of the first row. A null or empty cursor gives null.
 */
private fun getFileName(cr: ContentResolver, uri: Uri): String? {
    return cr.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { metaCursor ->
            if (!metaCursor.moveToFirst())
                null
            else
                metaCursor.getString(0)
        }
}
