/*
 * Lets the user attach images or files by showing a two-entry menu and collecting the content URIs
 * that the system pickers return. selectFile fires a MenuDialog on newMenuSignal, and each entry's
 * action starts a chooser for result under its own request code. The host activity must forward
 * results to handleOnActivityResult, which turns each accepted URI into an IMAGE or FILE
 * attachment in selectedFiles. onSaveInstanceState and onCreate carry that list through a Bundle
 * string, so selections survive the activity being recreated.
 */
package circlet.android.domain.attach

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import circlet.android.domain.MenuDialogOwner
import circlet.android.ui.chat.MessageAttachment
import circlet.android.ui.chat.MessageAttachmentCollection
import circlet.android.ui.chat.MessageAttachmentSerialization
import circlet.android.ui.chat.MessageAttachmentType
import circlet.android.ui.chat.messages.MenuDialog
import circlet.android.ui.chat.messages.MenuDialogElement
import circlet.ui.CircletFontIconTypeface

import com.jetbrains.circlet.R

import libraries.klogging.KLogging

import runtime.reactive.Signal
import runtime.reactive.Source

class FileAttacher(private val activity: Activity) : MenuDialogOwner {
    private val newMenuSignal = Signal.create<MenuDialog>()

    override val signal: Source<MenuDialog>
        get() = newMenuSignal

    /**
     * Filled only by picker results and by restore. Nothing here removes entries or skips
     * duplicates.
     */
    val selectedFiles: MutableList<MessageAttachment> = ArrayList()

    fun selectFile() {
        newMenuSignal.fire(createMenuDialog())
    }

    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.warn { "onActivityResult $requestCode $resultCode $data" }

        // Results with any other request code are ignored, so the activity can forward every
        // result here.
        if (requestCode == IMAGE_SEARCH_FOR_ATTACH_REQUEST_CODE ||
            requestCode == FILE_SEARCH_FOR_ATTACH_REQUEST_CODE
        ) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                // A cancelled pick or an intent without data adds nothing.
                if (uri != null) {
                    // For example, request code 42 becomes IMAGE and 47 becomes FILE.
                    val ft = if (requestCode == IMAGE_SEARCH_FOR_ATTACH_REQUEST_CODE)
                        MessageAttachmentType.IMAGE
                    else
                        MessageAttachmentType.FILE
                    selectedFiles.add(MessageAttachment(ft, uri))
                }
            } else {
                logger.info { "onActivityResult $requestCode. bad result $resultCode" }
            }
        }
    }

    fun onSaveInstanceState(state: Bundle) {
        val ser = MessageAttachmentSerialization()
        val content = ser.serialize(MessageAttachmentCollection(selectedFiles))
        logger.info { "save $content" }
        // When the serialized text is blank, nothing is stored, so onCreate later reads null and
        // leaves the list as it is.
        if (content.isNotBlank()) {
            state.putString(FILE_ATTACHER_STORED_FILES, content)
        }
    }

    /**
     * Appends restored items to whatever selectedFiles already holds. A null state, as on first
     * creation, adds nothing.
     */
    fun onCreate(state: Bundle?) {
        val content = state?.getString(FILE_ATTACHER_STORED_FILES)
        if (content != null) {
            val ser = MessageAttachmentSerialization()
            val res = ser.deserialize(content)
            logger.info { "loaded ${res.items}" }
            selectedFiles.addAll(res.items)
        }
    }


    /**
     * The lambdas run only when the user taps an entry, long after this method returns.
     */
    private fun createMenuDialog(): MenuDialog {
        val items = ArrayList<MenuDialogElement>()



        items.add(MenuDialogElement(
            CircletFontIconTypeface.MOUNTAINS,
            activity.resources.getString(R.string.chat_menu_attachment_image),
            {
                val pick = createIntentPhotoPick()
                val chooser = Intent.createChooser(pick, "Select Image")
                // The request code set here is what handleOnActivityResult later uses to tag the
                // attachment as an image.
                activity.startActivityForResult(chooser, IMAGE_SEARCH_FOR_ATTACH_REQUEST_CODE)
            }
        ))



        items.add(MenuDialogElement(
            CircletFontIconTypeface.FILE,
            activity.resources.getString(R.string.chat_menu_attachment_file),
            {
                val intent = createIntentForFileFromDisk()
                val chooser = Intent.createChooser(intent, "Select File")
                // Results from this chooser come back under request code 47 and are stored as FILE
                // attachments.
                activity.startActivityForResult(chooser, FILE_SEARCH_FOR_ATTACH_REQUEST_CODE)
            }
        ))


        return MenuDialog(items)
    }


    private fun createIntentPhotoPick(): Intent {
        val gallery = Intent(Intent.ACTION_PICK)
        gallery.type = "image/*"
        gallery.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))

        return gallery
    }

    fun createIntentForFileFromDisk(): Intent {
        // ACTION_OPEN_DOCUMENT exists only from KitKat on, so older devices fall back to
        // GET_CONTENT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            var intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.type = "*/*"
            return intent
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            // CATEGORY_OPENABLE limits results to documents that can be opened as streams.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            return intent
        }
    }


    /**
     * The two request codes must differ so that results can be told apart. The key names the saved
     * string in the Bundle.
     */
    companion object : KLogging() {
        const val IMAGE_SEARCH_FOR_ATTACH_REQUEST_CODE = 42
        const val FILE_SEARCH_FOR_ATTACH_REQUEST_CODE = 47

        private const val FILE_ATTACHER_STORED_FILES = "Space.FileAttacher.Stored.Files"
    }
}
