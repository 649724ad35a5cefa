/*
 * Matches workspace locations against the goto query and turns hits into goto items, starring
 * those the current user belongs to. The init block keeps myLocations in step with the current
 * user's location record and fires updated on each change so results reload. loadFromArena returns
 * nothing until that record has arrived.
 */
package circlet.goto_.providers

import circlet.batchSource.BatchSourceOverArena
import circlet.client.api.LocationArena
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.common.goto_.withStar
import circlet.goto_.GotoItem
import circlet.goto_.GotoSourceContext
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.platform.client.property
import circlet.platform.client.uiRefResolver
import circlet.teams.locations
import circlet.teams.path
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.matchers.ClientMatcher
import runtime.matchers.match
import runtime.reactive.fire
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.ui

class GotoLocationSource(val context: GotoSourceContext) :
    BatchSourceOverArena<GotoItem, TD_Location>(context.lifetime, context.workspace.client, LocationArena, true) {

    /**
     * Null until the current user's locations arrive, and while null, no locations are returned.
     */
    private val myLocations = mutableProperty<ProfileLocationsRecord?>(null)

    init {
        context.workspace.me.view(lifetime) { lt, user ->
            launch(lt, ui) {
                val arena = client.arena
                // Rebuilds a reference to the current user's profile in the client arena so its
                // locations property can be observed.
                val me = Ref<TD_MemberProfile>(user.id, user.arenaId, uiRefResolver(arena.lifetime, arena))
                me.locations()?.property(client)?.forEach(lt) { myLocations.value = it }
            }
        }

        // Tells the source to refresh whenever the user's locations change.
        myLocations.forEach(lifetime) { updated.fire() }
    }

    override suspend fun loadFromArena(
        lifetime: Lifetime,
        matcher: ClientMatcher,
        records: List<TD_Location>
    ): Sequence<GotoItem> {
        // A blank query returns no locations rather than listing every one.
        if (matcher.text.isBlank()) {
            return emptySequence()
        }

        return myLocations.value?.let { myLocations ->
            val myIds = myLocations.locations.map { it.location.id }.toSet()
            // Records with weight zero or less are dropped, and the rest are sorted by matched
            // weight, highest first.
            records.asSequence().mapNotNull {
                val path = it.path()
                // The name is the whole path, so a path Europe then Berlin gives "Europe /
                // Berlin".
                val name = path.joinToString(" / ") { it.name }
                val weight = matcher.matchResult(name)

                if (weight > 0) {
                    val isMyProject = myIds.contains(it.id)
                    val arena = client.arena
                    // The match weight gets the 0x200 bit set, so a weight of 5 becomes 517 before
                    // withStar applies membership.
                    GotoItem(
                        "location/${it.id}",
                        withStar(weight or 0x200, isMyProject),
                        name,
                        GotoLocation(Ref<TD_Location>(it.id, it.arenaId, uiRefResolver(arena.lifetime, arena)), isMyProject),
                        ChatIcon.FontIcon(CircletFontIconTypeface.LOCATION_SMALL),
                        star = isMyProject
                    )
                } else {
                    null
                }
            }.sortedByDescending { it.weight.match() }
        } ?: emptySequence()
    }

}
