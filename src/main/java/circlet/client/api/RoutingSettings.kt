/*
 * Carries the org mode, base domain list and entrypoint URL together.
 */
package circlet.client.api

class RoutingSettings(val orgMode : COrgMode, val baseDomains : Array<String>, val entrypointUrl: String)
