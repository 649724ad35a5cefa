/*
 * Shares app files with other apps as content URIs through the androidx FileProvider.
 */
package circlet.android.app

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class DefaultFilesProvider : FileProvider() {

    companion object {
        private const val Suffix = "default-files-provider"

        fun getUri(context: Context, file: File): Uri {
            val applicationContext = context.applicationContext
            // The authority is the package name plus ".default-files-provider", so it must match
            // the provider's authority in the manifest; getUriForFile rejects files outside its
            // configured paths.
            return getUriForFile(context, applicationContext.packageName + ".${Suffix}", file)
        }
    }

}
