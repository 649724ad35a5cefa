/*
 * Holds the chat app-bar items, currently the pin item, from onCreateOptionsMenu.
 */
package circlet.android.ui.chat

import android.view.MenuItem

class ChatActivityMenu(
    val pinItem : MenuItem
)
