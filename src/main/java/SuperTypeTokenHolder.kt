/**
 * Subclassed anonymously to capture T in the generic superclass, where reflection can read it.
 */
abstract class SuperTypeTokenHolder<T>
