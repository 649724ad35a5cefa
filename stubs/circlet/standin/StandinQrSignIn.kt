// Stand-in for the workspace server, which can't be had: the sign-in QR code that its web page shows a signed-in member, for their phone.
package circlet.standin

import java.net.URLEncoder

/**
 * The text of a sign-in QR code for [username] on [server]: the workspace's URL and a one-use code, which
 * /oauth/token takes with the qr_code grant.
 */
fun qrSignInCode(server: StandinServer, username: String): String {
    val store = server.store
    val code = store.newId()
    store.locked { store.qrCodes[code] = store.accounts.single { it.username == username }.memberId }
    return "circlet://qr-token?org_url=${URLEncoder.encode(server.url, "UTF-8")}&code=$code"
}
