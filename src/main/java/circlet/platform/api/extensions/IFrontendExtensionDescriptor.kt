/*
 * Gathers, under one module name, the component, menu, routing, hint and API class extensions that
 * a single frontend extension supplies.
 */
package circlet.platform.api.extensions

/**
 * This interface describes a frontend extension
 */
interface IFrontendExtensionDescriptor {
    val module: String
    val componentExtension: Array<out IComponentExtension>
    val menuExtensions: Array<out IExtensionMenuItem>
    val routingExtensions: Array<RoutingExtension>
    val hintExtensions: Array<ExtensionHintItem>
    val apiClassesExtensions: Array<String>
}
