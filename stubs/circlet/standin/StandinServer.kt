// Stand-in for the workspace server, which can't be had: HTTP (settings, OAuth, downloads, uploads) and the WebSocket API on 127.0.0.1.
package circlet.standin

import circlet.client.api.AppSettings
import circlet.client.api.COrgMode
import circlet.client.api.RoutingSettings
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import runtime.json.jsonObjectText
import java.net.InetAddress

/**
 * Listens on 127.0.0.1 at [port] (0: any free port; the default comes from the system property
 * `circlet.standin.port`). Point the app at [url] (its custom-workspace server URL).
 */
class StandinServer(
    private val port: Int = Integer.getInteger("circlet.standin.port", 0),
    val store: StandinStore = seededStore(),
    val settings: AppSettings = AppSettings("standin", RoutingSettings(COrgMode.SINGLE_ORG, emptyArray(), ""), emptyArray(), null, 1)
) {
    private val server = MockWebServer()
    private val oauth = StandinOAuth(store)
    val api = StandinApi(store)

    val url: String get() = "http://127.0.0.1:${server.port}"

    fun start(): StandinServer {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        })
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun shutdown() {
        api.closeAll()
        server.shutdown()
    }

    private fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.encodedPath()
        return when {
            path == "/settings.json" -> json(200, settingsJson())
            path == "/oauth/auth" -> oauth.auth(request)
            path == "/oauth/token" -> oauth.token(request)
            path.matches(Regex("/api/[^/]+/connect")) -> connect(url.queryParameter("token"))
            path.startsWith("/d/") -> download(path.removePrefix("/d/"))
            path.startsWith("$UPLOADS_PATH/") && request.method == "PUT" -> upload(request)
            else -> MockResponse().setResponseCode(404).setBody("Not found: $path")
        }
    }

    private fun settingsJson(): String = jsonObjectText {
        put("serverVersion", settings.serverVersion)
        putObject("routing") {
            put("orgMode", settings.routing.orgMode.name)
            putArray("baseDomains") { settings.routing.baseDomains.forEach { push(it) } }
            put("entrypointUrl", settings.routing.entrypointUrl)
        }
        putArray("frontendExtensions") { }
        settings.devLogin?.let { put("devLogin", it) }
        settings.apiSnapshotVersion?.let { put("apiSnapshotVersion", it) }
    }

    /** The WebSocket takes the access token in its query; an unknown one is refused with 401. */
    private fun connect(token: String?): MockResponse {
        val memberId = token?.let { store.memberOfToken(it) } ?: return MockResponse().setResponseCode(401)
        return MockResponse().withWebSocketUpgrade(api.newSession(memberId, token))
    }

    private fun download(id: String): MockResponse {
        val file = store.locked { store.files[id] } ?: return MockResponse().setResponseCode(404)
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", file.contentType ?: "application/octet-stream")
            .setBody(Buffer().write(file.bytes))
    }

    /** PUT <upload url>/<name> with a bearer token; the answer is the new file's id, served at /d/<id>. Each upload url takes one file. */
    private fun upload(request: RecordedRequest): MockResponse {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        if (token == null || store.memberOfToken(token) == null) return MockResponse().setResponseCode(401)
        val segments = request.requestUrl.pathSegments()
        val uploadId = segments.getOrNull(1)
        val id = store.newId()
        store.locked {
            if (uploadId == null || !store.uploadUrls.remove(uploadId)) return@locked null
            store.files[id] = StandinStore.StoredFile(request.body.readByteArray(), request.getHeader("Content-Type"), segments.getOrNull(2))
        } ?: return MockResponse().setResponseCode(404)
        return MockResponse().setResponseCode(200).setBody(id)
    }

    private fun json(code: Int, text: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(text)

    companion object {
        /** Uploads/requestUploadURL hands out paths under this one. */
        const val UPLOADS_PATH = "/uploads"
    }
}
