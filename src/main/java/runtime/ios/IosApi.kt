package runtime.ios

/**
 * Marks declarations that the iOS client uses.
 */
annotation class IosApi
