/*
 * Holds shared hint identifier constants, here the one for the global profile menu.
 */
package circlet.platform.api.extensions

object PlatformHintIds {
    const val globalProfileMenu = "Global.Profile"
}
