/*
 * Groups three internal global rights for loggers, UI hints and feature flags; the abstract class
 * serves only as a namespace and cannot be instantiated.
 */
package circlet.common.permissions

abstract class InternalGlobalRights {
    object EditLoggers : GlobalRight(UniqueRightCode("Loggers.Edit"),
        "Edit",
        RightGroup.Loggers,
        internal = true)

    object EditHints : GlobalRight(UniqueRightCode("Hints.Edit"),
        "Enable and disable UI hints",
        RightGroup.UiHints,
        internal = true)

    object EditFeatureFlags : GlobalRight(UniqueRightCode("FeatureFlags.Edit"),
        "Enable and disable feature flags",
        RightGroup.FeatureFlags,
        internal = true)
}
