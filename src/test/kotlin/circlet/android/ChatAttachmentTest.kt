/*
 * One Robolectric test opens the chat "general", then attaches an image and a text file by
 * answering the app's chooser intents with content URIs for files it wrote itself. It then sends
 * the message and checks the upload in the server's store before checking the screen. Finally it
 * opens the gallery, and it grants the storage permission for the file download. The download
 * manager request is replayed with OkHttp, which proves that its URI and Authorization header
 * really fetch the file from the server.
 */
package circlet.android

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import circlet.android.app.DefaultFilesProvider
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.FileAttachment
import circlet.client.api.ImageAttachment
import circlet.client.api.M2ChatReader
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** An image and a file attached to a message and sent; the image opens in the gallery, the file downloads. */
// Real image decoding, as the input's preview and the upload decode the picked image
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop
     * shuts down afterwards.
     */
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `an image and a file are sent, the image opens in the gallery and the file downloads`() {
        val chat = AppStart.openGeneral(server)
        // An existing message showing means the chat has loaded before the attach menu is used.
        assertTrue(AppStart.waitFor { "Hello everyone!" in AppStart.show(chat) })
        // Two files on the device, which a picker hands over as content URIs
        val dir = File(chat.getExternalFilesDir(null), "logs").apply { mkdirs() }
        // A 40 by 30 RGB PNG, whose size the sent ImageAttachment must report later.
        val image = File(dir, "photo.png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        val file = File(dir, "plan.txt").apply { writeText("Plan for the week") }
        // Clicks the attach menu's item whose texts contain item, and expects the app to start a
        // chooser for a result. The test then answers that request as a picker would, with a
        // content URI from DefaultFilesProvider, and single fails the test unless exactly one menu
        // entry matches.
        fun pick(item: String, picked: File) {
            chat.findViewById<View>(R.id.chat_new_message_attach).performClick()
            AppStart.idle()
            val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.bottom_sheet_dialog_menu)
            (0 until menu.childCount).map { menu.getChildAt(it) }.single { item in AppStart.texts(it) }.performClick()
            val chooser = shadowOf(chat).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
            shadowOf(chat).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(DefaultFilesProvider.getUri(chat, picked)))
            AppStart.idle()
        }
        pick("Image", image)
        pick("File", file)
        // Both files wait as pending attachments until the message is sent.
        assertEquals(2, chat.findViewById<ViewGroup>(R.id.chat_new_message_attachments).childCount)

        // Sent: both uploaded, the message carries them
        chat.findViewById<View>(R.id.chat_new_message_send).performClick()
        // The chat's id comes from the signed-in member's single chat reader record; single fails
        // if that member reads more than one chat.
        val general = server.store.all<M2ChatReader>(ChatReadersArena.prefix, "malice").single().id
        // Returns null until the message with attachments is stored, and also when there is more
        // than one such message.
        fun sent() = server.store.all<ChannelItemRecord>(ChatArena.prefix + general).singleOrNull { !it.attachments.isNullOrEmpty() }
        assertTrue(AppStart.waitFor { sent() != null })
        // The destructuring expects the attachments in the order they were picked: image first,
        // file second.
        val (sentImage, sentFile) = sent()!!.attachments!!.map { it.details }
        sentImage as ImageAttachment
        sentFile as FileAttachment
        assertEquals("plan.txt", sentFile.filename)
        assertEquals(40 to 30, sentImage.width to sentImage.height)
        // The stored upload must match the picked file byte for byte.
        assertArrayEquals(image.readBytes(), server.store.files.getValue(sentImage.id).bytes)
        assertEquals(0, chat.findViewById<ViewGroup>(R.id.chat_new_message_attachments).childCount)

        // Shown in the chat: the file by its name; a tap on the image opens the gallery, back closes it
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages_recycler_view)
        // The latest visible row that shows the file name; it is null until the recycler has laid
        // out the sent message.
        fun row(): View? = (0 until messages.childCount).map { messages.getChildAt(it) }.lastOrNull { "plan.txt" in AppStart.texts(it) }
        assertTrue(AppStart.waitFor { row() != null })
        row()!!.findViewById<ViewGroup>(R.id.chat_message_fat_attachments_images_container).getChildAt(0).performClick()
        AppStart.idle()
        val gallery = chat.findViewById<ViewGroup>(R.id.chat_pictures_gallery_container)
        assertEquals(View.VISIBLE, gallery.visibility)
        // Back closes the gallery overlay while the chat itself stays open.
        chat.onBackPressed()
        assertEquals(View.GONE, gallery.visibility)

        // A tap on the file asks to write storage; once allowed, the download manager fetches it from the server
        (row()!!.findViewById<View>(R.id.chat_message_attachments_file_text).parent as View).performClick()
        AppStart.idle()
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(chat).lastRequestedPermission.requestedPermissions.single())
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The grant is recorded on the shadow application, and then the test delivers the
        // permission result itself with the request code the activity used.
        chat.onRequestPermissionsResult(shadowOf(chat).lastRequestedPermission.requestCode, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppStart.idle()
        val downloads = shadowOf(chat.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        // single fails the test unless the request carries exactly one Authorization header; that
        // header is reused so the server accepts the fetch.
        val authorization = request.requestHeaders.single { it.first == "Authorization" }.second
        val downloaded = OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).header("Authorization", authorization).build()).execute()
            .use { it.body()!!.string() }
        assertEquals("Plan for the week", downloaded)
    }
}
