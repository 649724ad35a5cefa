/*
 * Bundles what a frontend module contributes: routes, menu items, hints, component extensions and
 * API class names, each as an array. Its menu and component arrays hold this package's
 * ExtensionMenuItem and ComponentExtension classes.
 */
package circlet.common.extensions

import circlet.platform.api.extensions.ExtensionHintItem
import circlet.platform.api.extensions.IFrontendExtensionDescriptor
import circlet.platform.api.extensions.RoutingExtension

class FrontendExtensionDescriptor(
        override val module: String,
        override val routingExtensions: Array<RoutingExtension>,
        override val menuExtensions: Array<ExtensionMenuItem>,
        override val hintExtensions: Array<ExtensionHintItem>,
        override val componentExtension: Array<ComponentExtension>,
    override val apiClassesExtensions: Array<String>
) : IFrontendExtensionDescriptor
