package circlet.platform.client.modifications

/**
 * Storage that mirrors the pending list, so modifications survive until their batch is sent.
 */
interface ModificationsListPersistence<ModificationT> {
    fun restore(): List<ModificationT>
    fun add(modification: ModificationT)
    fun replace(old: ModificationT, replacement: ModificationT)
    fun remove(old: List<ModificationT>)
    suspend fun clear()
    suspend fun awaitPersisted()
}
