/*
 * Pairs buildings with random keys and converts between the reference, resolved and id-only forms.
 * Only the factory functions draw a new key, while the conversions keep the existing one.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Location
import circlet.meetings.BuildingIdWithKey
import circlet.meetings.BuildingWithKey
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import libraries.io.random.Random

/**
 * Each call yields a new key, so pairing the same building twice gives two distinct keys.
 */
private fun nextBuildingKey(): String =
    Random.nextUID().id

fun buildingIdWithKey(buildingId: String): BuildingIdWithKey =
    BuildingIdWithKey(buildingId, nextBuildingKey())

fun buildingWithKey(building: Ref<TD_Location>): BuildingWithKey =
    BuildingWithKey(building, nextBuildingKey())

fun resolvedBuildingWithKey(building: TD_Location): ResolvedBuildingWithKey =
    ResolvedBuildingWithKey(building, nextBuildingKey())

/**
 * Reuses this.key rather than drawing a fresh one, so the resolved form matches the original
 * pairing.
 */
fun BuildingWithKey.resolve(): ResolvedBuildingWithKey =
    ResolvedBuildingWithKey(this.building.resolve(), this.key)

fun ResolvedBuildingWithKey.toBuildingIdWithKey(): BuildingIdWithKey =
    BuildingIdWithKey(this.building.id, this.key)
