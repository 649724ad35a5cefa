package circlet.platform.api

/**
 * The call form of [kOption]; a file of its own, since on the JVM it has the extension's signature.
 */
public fun <T> kOption(value: T): KOption<T> = KOption.value(value)
