package runtime.routing

/**
 * What a route resolves to, e.g. a RouteDescriptor.
 */
interface RouteResult
