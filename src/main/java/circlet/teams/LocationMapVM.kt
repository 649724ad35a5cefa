/*
 * Keeps the state of one location's map view: the location, its map and loaded image, and the
 * member items placed on or off it. Every change goes to TeamDirectory first, then either reloads
 * everything through reload or patches the items list in place. The items list feeds the derived
 * markedItems and unmarkedItems. Deleting the map or a mark returns a lifetime from an undo
 * manager that ends after 30 seconds. The caller keeps the deleted map id or item to pass to the
 * matching undo method. Until init has run, the properties hold only their initial values.
 */
package circlet.teams

import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_MemberInLocationMapList
import circlet.client.api.TeamDirectory
import circlet.platform.api.KOption
import circlet.platform.api.getMillis
import circlet.platform.client.resolve
import libraries.collections.replaceAt
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.map
import runtime.reactive.mutableProperty

val MapItem.location: Ref<TD_Location> get() = memberLocation.location

val MapItem.member: Ref<TD_MemberProfile> get() = memberLocation.member

class LocationMapVM(
    location: TD_Location,
    private val td: TeamDirectory,
    private val loadLocationMapImage: suspend (TD_LocationMap) -> LocationMapImage,
    private val includeUnmarked: Boolean,
    override val lifetime: LifetimeSource
) : Lifetimed {
    val locationId = location.id

    /**
     * Starts true so the view shows loading before init finishes the first reload.
     */
    val isLoading = mutableProperty(true)

    /**
     * Keyed by Unit, so only one map deletion is tracked at a time, and a newer deletion replaces
     * the older entry.
     */
    private val deletedMapUndoManager = UndoLifetimeManager<Unit>(lifetime)
    /**
     * Keyed by member-location id, so each item has at most one tracked mark deletion.
     */
    private val deletedItemsUndoManager = UndoLifetimeManager<String>(lifetime)

    val items: MutableProperty<List<MapItem>> = mutableProperty(emptyList())
    val location: MutableProperty<TD_Location> = mutableProperty(location)
    /**
     * If map has been uploaded for the current location, then contains some TD_LocationMap, null otherwise.
     */
    val locationMap: MutableProperty<TD_LocationMap?> = mutableProperty(null)
    val locationMapImage: MutableProperty<LocationMapImage?> = mutableProperty(null)

    val selectedItem: MutableProperty<SelectedMapItem?> = mutableProperty(null)

    val markedItemsChanged: Signal<MarkedMapItem> = Signal.create()
    val unmarkedItemsChanged: Signal<UnmarkedMapItem> = Signal.create()

    /**
     * Recomputed on every items change, numbering marks from 1 by point creation time; points
     * created at times 5, 2 and 9 get numbers 2, 1 and 3.
     */
    val markedItems: Property<List<NumberedMarkedMapItem>> =
        map(items) {
            it.filterIsInstance<MarkedMapItem>()
                .sortedBy { it.point.created.getMillis() }
                .mapIndexed { index, mapItem -> NumberedMarkedMapItem(mapItem.point, mapItem.memberLocation, index + 1) }
        }

    val unmarkedItems: Property<List<UnmarkedMapItem>> =
        map(items) {
            it.filterIsInstance<UnmarkedMapItem>()
        }

    suspend fun init() {
        reload()
    }

    /**
     * Ends every open undo window for both the map and the marks before reloading from the server.
     */
    suspend fun alterLocationMap(attachmentId: String) {
        td.alterLocationMap(locationId, attachmentId)
        deletedMapUndoManager.terminateAll()
        deletedItemsUndoManager.terminateAll()
        reload()
    }

    /**
     * The returned lifetime stays open for up to 30 seconds, or until alterLocationMap ends it.
     */
    suspend fun deleteLocationMap(): Lifetime {
        td.updateLocation(locationId, mapId = KOption.value(null))
        val lt = deletedMapUndoManager.create(Unit)
        reload()
        return lt
    }

    suspend fun undoLocationMapDeletion(previousMapId: String) {
        td.updateLocation(locationId, mapId = KOption.value(previousMapId))
        reload()
    }

    /**
     * All four fetches finish before any property is assigned, so a failing call leaves the old
     * state intact. The finally block still clears isLoading when that happens.
     */
    private suspend fun reload() {
        isLoading.value = true

        try {
            val location = td.locationById(locationId)
                ?: throw NoSuchElementException("Unable to find location with id=$locationId")
            // With no mapId, both map and mapImage stay null, and no image load happens.
            val map = location.mapId?.let { td.locationMap(it) }
            val mapImage = map?.let { loadLocationMapImage(it) }
            val members = td.locationMapMembers(location.id, includeUnmarked)

            this.location.value = location
            this.locationMap.value = map
            this.locationMapImage.value = mapImage
            this.items.value = membersToItems(members)
        } finally {
            isLoading.value = false
        }
    }

    /**
     * Throws if no map is loaded. Ending the undo window for this item first means an earlier
     * deletion of its mark can no longer be undone over the new point.
     */
    suspend fun alterItemLocation(item: MapItem, coordinates: MapCoordinates) {
        val mapId = locationMap.value?.id
            ?: throw IllegalStateException("Unable to alter item location as location has no uploaded plan")
        deletedItemsUndoManager.terminate(item.id)

        // A null point means the item was unmarked; only that case fires markedItemsChanged below.
        val itemWasUnmarked = item.point?.id == null

        // An existing point is moved in place, and a missing one is created on the current map.
        val point = item.point?.let {
            td
                .updateMemberLocationPoint(
                    it.id,
                    item.memberLocation.id,
                    coordinates.x,
                    coordinates.y,
                    mapId
                )
                .resolve()
        } ?: td
            .createMemberLocationPoint(item.memberLocation.id, coordinates.x, coordinates.y, mapId)
            .resolve()

        val index = this.items.value.indexOfFirst { it.id == item.id }

        val newItem = MarkedMapItem(point, item.memberLocation)
        // An item not in the list is appended rather than replaced.
        if (index == -1) {
            this.items.value += newItem
        } else {
            this.items.value = this.items.value.replaceAt(index, newItem)
        }

        if (itemWasUnmarked) {
            markedItemsChanged.fire(newItem)
        }
    }

    /**
     * Swaps the item for an unmarked one at the same index. Returns an undo lifetime keyed by item
     * id.
     */
    suspend fun deleteMark(item: MarkedMapItem): LifetimeSource {
        td.deleteMemberLocationPoint(item.point.id, true)
        val newItem = UnmarkedMapItem(item.memberLocation)

        // getIndex throws IllegalArgumentException if the item is no longer in the list.
        this.items.value = this.items.value.replaceAt(getIndex(item), newItem)
        unmarkedItemsChanged.fire(newItem)

        return deletedItemsUndoManager.create(item.id)
    }

    /**
     * Puts back the original item object, with its old point, at the position the item now
     * occupies.
     */
    suspend fun undoMarkDeletion(item: MarkedMapItem) {
        td.deleteMemberLocationPoint(item.point.id, false)
        this.items.value = this.items.value.replaceAt(getIndex(item), item)
        markedItemsChanged.fire(item)
    }

    private fun getIndex(prevItem: MapItem): Int {
        val index = this.items.value.indexOfFirst { it.id == prevItem.id }
        if (index == -1) throw IllegalArgumentException("Item with id ${prevItem.id} is not found")
        return index
    }

    /**
     * Keeps the server order; members with a map point become marked items, and the rest become
     * unmarked.
     */
    private fun membersToItems(members: Array<TD_MemberInLocationMapList>): List<MapItem> =
        members.map {
            it.locationMapPoint?.let { point ->
                MarkedMapItem(
                    point,
                    it.memberLocation
                )
            } ?: UnmarkedMapItem(it.memberLocation)
        }
}
