/*
 * Routing extension holding just one prefix string and nothing else.
 */
package circlet.platform.api.extensions

class RoutingExtension(val prefix: String)
