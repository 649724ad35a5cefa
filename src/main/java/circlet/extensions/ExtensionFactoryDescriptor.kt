package circlet.extensions

/**
 * Names a kind of extension that factories are registered for, under [id], each creating a
 * [TExtension] from a [TContext]. TContext is `in`, so a trait described for a class takes
 * factories for its subclasses.
 */
abstract class ExtensionFactoryDescriptor<TExtension : Extension, in TContext>(val id: String)
