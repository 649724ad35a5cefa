/*
 * Describes what a merge or change function decided for a queued modification: keep it, replace
 * it, or drop it.
 */
package circlet.platform.client.modifications

sealed class ModificationChangeResult<ModificationT> {
    class Unchanged<ModificationT> : ModificationChangeResult<ModificationT>()
    class Changed<ModificationT>(val changed: ModificationT) : ModificationChangeResult<ModificationT>()
    class Removed<ModificationT> : ModificationChangeResult<ModificationT>()
}
