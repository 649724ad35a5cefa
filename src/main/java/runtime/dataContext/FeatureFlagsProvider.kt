package runtime.dataContext

import runtime.reactive.Property

/**
 * Can be used to provide feature flags located in the data context.
 */
interface FeatureFlagsProvider {
    /**
     * Stream of feature flags which have been enabled.
     */
    val featureFlags: Property<List<String>>

    /**
     * Denotes if the provider has actually given feature flags configuration, or is still in the initializing state.
     */
    val hasFeatureFlags: Property<Boolean>
}
