package circlet.platform.api

/**
 * The platform's own timing marker for a [Mark]; the JVM has none, so it carries nothing.
 */
class NativeMarker
