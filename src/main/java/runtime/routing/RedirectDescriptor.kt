/*
 * Route descriptor that holds only a target location string, toLocation.
 */
package runtime.routing

class RedirectDescriptor(val toLocation: String) : RouteDescriptor()
