/*
 * Queues a download of an attachment into the public Downloads folder through the system
 * DownloadManager, authenticating with the client's current bearer token. Every step, including
 * the toast, URL building and enqueueing, runs inside the block passed to
 * permissionManager.withPermission for WRITE_EXTERNAL_STORAGE.
 */
package circlet.android.runtime

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import circlet.android.app.Endpoint
import circlet.platform.client.KCircletClient

import io.ktor.http.HttpHeaders

import libraries.klogging.KLogging

class FileDownloader(private val endpoint: Endpoint, private val permissionManager: PermissionManager, val client : KCircletClient) {
    companion object : KLogging()

    fun download(context: Context, id: String, filename: String) {
        permissionManager.withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 667) {
            val toast = Toast.makeText(context, "downloading file $filename", Toast.LENGTH_SHORT)
            toast.show()
            // The URL comes from endpoint.pictureUrl for whatever attachment id is passed, files
            // included.
            val url = endpoint.pictureUrl(id)
            logger.info {"download file. id '$id'. url '$url'"}
            val request = DownloadManager.Request(Uri.parse(url))
            // The token string is fixed when the request is built, so a token refreshed later is
            // not seen by an already queued download.
            request.addRequestHeader(HttpHeaders.Authorization, "Bearer ${client.token.accessToken}")
            // filename is used as given for the saved file's name under Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.allowScanningByMediaScanner();
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            manager!!.enqueue(request)
        }
    }
}
