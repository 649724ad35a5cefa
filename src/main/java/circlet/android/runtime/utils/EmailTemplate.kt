/*
 * Holds the parts of an email: subject, body, an optional attachment, and recipients in the order
 * they were added.
 */
package circlet.android.runtime.utils

import android.net.Uri

class EmailTemplate {

    private val _recipients = mutableListOf<String>()

    var subject: String = ""

    var body: String = ""

    var attachment: Uri? = null

    val recipients: Array<String>
        get() = _recipients.toTypedArray()

    fun addRecipient(email: String) {
        _recipients.add(email)
    }
}
