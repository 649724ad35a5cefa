/*
 * Typed accessors over DataContext: missing feature flags fall back to an empty provider, and
 * dataContext() builds a context with no entries.
 */
package runtime.dataContext

import runtime.reactive.live
import runtime.routing.Location

val DataContext.baseLocation: Location?
    get() = get(DataConstants.BaseLocation)

val DataContext.enabledFeatureFlags: List<String>
    get() = (get(DataConstants.EnabledFeatureFlags) ?: EmptyFeatureFlagsProvider).featureFlags.live

fun dataContext(): DataContext = DataContext(mapOf())
