package runtime.routing

/**
 * Thrown by a route branch that does not match, so the router tries the next branch.
 */
class RouteBuilderFailure : Exception()
