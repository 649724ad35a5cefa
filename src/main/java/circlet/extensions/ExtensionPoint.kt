/*
 * Descriptor for extensions that need no context, so the context type is fixed to Unit.
 */
package circlet.extensions

abstract class ExtensionPoint<TExtension : Extension>(id : String) : ExtensionFactoryDescriptor<TExtension, Unit>(id)
