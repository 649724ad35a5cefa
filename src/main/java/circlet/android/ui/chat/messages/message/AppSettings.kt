package circlet.android.ui.chat.messages.message

object AppSettings {
    /**
     * Whether to load full images in chat.
     */
    val loadFullImagesInChat: Boolean = true
}
