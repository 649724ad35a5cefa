/*
 * Starts Android activities from a Context or an EmailTemplate, and ties a broadcast receiver to a
 * Lifetime. Viewing a URI and sending an email both catch ActivityNotFoundException and show a
 * short toast instead of letting it propagate. sendIntent builds the bare ACTION_SEND intent, and
 * launchSend wraps it in a chooser before starting it. registerReceiver registers at once and adds
 * the matching unregister call to the lifetime.
 */
package circlet.android.runtime.utils

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.Toast
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime

/**
 * Used both as the send intent's type and as the text in the toast when no email app can handle
 * the chooser.
 */
private const val EMAIL_MIME_TYPE = "message/rfc822"

fun Context.launchActionViewIntent(uriString: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
    } catch (anfe: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.runtime_uri_navigator_no_activity, uriString), Toast.LENGTH_SHORT).show()
    }
}

fun Context.registerReceiver(lifetime: Lifetime, filter: IntentFilter, handler: (Context, Intent) -> Unit) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The non-null assertions throw NullPointerException inside onReceive if the system
            // passes a null context or intent.
            handler(context!!, intent!!)
        }
    }
    registerReceiver(receiver, filter)
    // The receiver is unregistered when the lifetime ends
    lifetime.add {
        unregisterReceiver(receiver)
    }
}

fun EmailTemplate.sendIntent(): Intent {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = EMAIL_MIME_TYPE
    intent.putExtra(Intent.EXTRA_EMAIL, recipients)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    // Copied into a local val so that the null check below also covers the value passed to
    // putExtra.
    val attachment = attachment
    if (attachment != null) {
        intent.putExtra(Intent.EXTRA_STREAM, attachment)
        // Grants the receiving activity temporary read access to URIs carried by the intent, such
        // as the attachment.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return intent
}

fun EmailTemplate.launchSend(context: Context) {
    val intent = Intent.createChooser(this.sendIntent(), context.getString(R.string.runtime_send_email_chooser_title))
    try {
        context.startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(R.string.runtime_uri_navigator_no_activity, EMAIL_MIME_TYPE), Toast.LENGTH_SHORT).show()
    }
}
