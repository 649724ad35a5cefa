/*
 * Builds a feedback email to two configured recipients, with a device and version summary below a
 * separator and the exported log attached when one exists, then hands it to launchSend.
 */
package circlet.android.ui.main

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import circlet.android.app.DefaultFilesProvider
import circlet.android.runtime.utils.EmailTemplate
import circlet.android.runtime.utils.exportDefaultLogFile
import circlet.android.runtime.utils.appPackageInfo
import circlet.android.runtime.utils.launchSend
import com.jetbrains.circlet.R

// provides feedback sending scenario

fun sendFeedbackEmail(context: Context) {
    val template = EmailTemplate().apply {
        addRecipient(context.getString(R.string.main_screen_feedback_email))
        addRecipient(context.getString(R.string.main_screen_feedback_email_2))
        subject = context.getString(R.string.main_screen_feedback_title, context.getString(R.string.app_name))
        // The two blank lines before the dashed separator leave empty space above the diagnostic
        // block.
        body = """


----------------
${context.feedbackInfo()}"""
        // If exportDefaultLogFile returns null, getUri is skipped and the email has no attachment.
        attachment = exportDefaultLogFile(context)?.let { DefaultFilesProvider.getUri(context, it) }
    }
    template.launchSend(context)
}

@Suppress("DEPRECATION")
fun Context.feedbackInfo(): String {
    // trimIndent strips the shared indentation, giving four lines: app version name and long
    // version code, Android release and SDK level, product/device, and manufacturer/brand/model.
    return """
    ${getString(R.string.app_name)} v${appPackageInfo.versionName} (${PackageInfoCompat.getLongVersionCode(appPackageInfo)})        
    Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})
    ${Build.PRODUCT} / ${Build.DEVICE}
    ${Build.MANUFACTURER} / ${Build.BRAND} / ${Build.MODEL}
    """.trimIndent()
}
