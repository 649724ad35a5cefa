/*
 * Extension helpers that pair a Location with a title as a PresentableLocation.
 */
@file:JvmName("PlatformNavigatorKt")

package circlet.platform.api

import runtime.routing.Location

/**
 * Keeps the title and replaces only the location.
 */
public fun PresentableLocation.withLocation(location: Location): PresentableLocation = PresentableLocation(
    location = location,
    title = title
)

public fun Location.presentable(title: String): PresentableLocation = PresentableLocation(
    location = this,
    title = title
)
