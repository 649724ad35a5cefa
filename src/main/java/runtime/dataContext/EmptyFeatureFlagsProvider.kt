/*
 * Fallback provider whose properties start with hasFeatureFlags true and an empty flag list.
 */
package runtime.dataContext

import runtime.reactive.Property
import runtime.reactive.property

internal object EmptyFeatureFlagsProvider : FeatureFlagsProvider {
    override val hasFeatureFlags: Property<Boolean> = property(true)
    override val featureFlags: Property<List<String>> = property(listOf())
}
