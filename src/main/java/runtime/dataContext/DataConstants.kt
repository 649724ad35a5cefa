package runtime.dataContext

import runtime.routing.Location

/**
 * Contains various data constants that are applicable to different scenarios.
 */
object DataConstants {
    /**
     * Keys match by name string, so each name must stay unique across constants.
     */
    val BaseLocation: DataConstant<Location> = DataConstant("BaseLocation")
    val EnabledFeatureFlags: DataConstant<FeatureFlagsProvider> = DataConstant("EnabledFeatureFlags")
}
