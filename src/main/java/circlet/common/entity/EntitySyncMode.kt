/*
 * Models sync modes as a closed set of singletons: StoreMode plus three load modes. includes()
 * reports which modes a mode covers; StoreMode never covers itself.
 */
package circlet.common.entity

sealed class EntitySyncMode {
    abstract fun includes(mode: EntitySyncMode): Boolean

    abstract class LoadMode : EntitySyncMode()
    object StoreMode : EntitySyncMode() {
        override fun includes(mode: EntitySyncMode): Boolean {
            return mode == LoadStorageOnly || mode == LoadFetchIfMissing
        }
    }

    object LoadStorageOnly : LoadMode() {
        override fun includes(mode: EntitySyncMode): Boolean {
            return mode == this
        }
    }

    object LoadFetchIfMissing : LoadMode() {
        override fun includes(mode: EntitySyncMode): Boolean {
            return mode == this || mode == LoadStorageOnly
        }
    }

    object LoadForceFetch : LoadMode() {
        override fun includes(mode: EntitySyncMode): Boolean {
            // Covers itself and every other load mode, but not StoreMode.
            return mode != StoreMode
        }
    }
}
