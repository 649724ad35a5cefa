/*
 * Keeps a server's settings available as a reactive entity. Init wires everything once: a
 * persisted copy, stored under the class name through WorkspaceSettingsSerialization, and a
 * fetcher that downloads settings.json from the endpoint both feed an EntitySource bound to the
 * given lifetime. Consumers read only settingsState, which is that source's entity.
 */
package circlet.android.domain.workspace

import circlet.android.app.Endpoint
import circlet.common.entity.EntityPersistence
import circlet.common.entity.EntitySource
import circlet.common.entity.EntityStorageImpl
import circlet.common.entity.SyncableEntity

import libraries.coroutines.extra.Lifetime

import runtime.json.asValue
import runtime.json.get
import runtime.json.intValue
import runtime.json.jsonObject
import runtime.net.Http
import runtime.persistence.Persistence
import runtime.reactive.Property

class WorkspaceSettingsSource(centerLifetime: Lifetime, persistence: Persistence, endpoint: Endpoint) {
    private val storage: EntityStorageImpl<WorkspaceSettings>
    private val fetcher: suspend () -> WorkspaceSettings
    private val source: EntitySource<WorkspaceSettings>
    val settingsState: Property<SyncableEntity<WorkspaceSettings>>

    init {
        val serialization = WorkspaceSettingsSerialization()
        // The simple class name keys the persisted entity; it exists here because
        // WorkspaceSettings is a named top-level class.
        val entityName = WorkspaceSettings::class.simpleName!!
        storage = run {
            val entityPersistence = EntityPersistence(persistence, entityName, 0)
            EntityStorageImpl(entityPersistence, entityName, serialization) {}
        }
        fetcher = fetch@{
            val response = Http.get("${endpoint.serverUrl}/settings.json")
            // Any status other than 200 throws, with the response body as the message, instead of
            // parsing the body.
            if (response.statusCode != 200.toShort()) {
                throw Throwable(response.text)
            }
            val json = jsonObject(response.text)
            // A missing apiSnapshotVersion key gives a null version rather than an error, so {}
            // yields WorkspaceSettings(null).
            val version = json["apiSnapshotVersion"]?.asValue()?.intValue()
            val settings = WorkspaceSettings(version)
            return@fetch settings
        }
        source = EntitySource(centerLifetime, storage, false, fetcher)
        settingsState = source.entity
    }
}
