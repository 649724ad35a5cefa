/*
 * Holds a shared constant naming the web UI service.
 */
package circlet.client.api

object Services {
    const val WEB_UI = "circlet-web-ui"
}
