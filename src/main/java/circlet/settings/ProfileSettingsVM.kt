/*
 * Keeps a live local map of the current user's profile settings, keyed by selector, and exposes
 * each field as a reactive property cached per field. A launch on the UI dispatcher loads the
 * settings arena, reconciles the map with it, subscribes to arena updates and then sets ready.
 * Properties built from the map follow later changes to their own selector. alterSetting first
 * writes an existing property, then sends the change to the server, and rolls the property back if
 * that call throws.
 */
package circlet.settings

import circlet.client.api.ProfileSetting
import circlet.client.api.ProfileSettingsArena
import circlet.client.api.Setting
import circlet.client.api.from
import circlet.client.api.get
import circlet.client.api.put
import circlet.client.api.impl.me
import circlet.client.api.impl.notificationSettings
import circlet.common.settings.SettingField
import circlet.platform.client.KCircletClient
import circlet.platform.client.records
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.ObservableMap
import runtime.reactive.Property
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.reactive.view

class ProfileSettingsVM(
    override val lifetime: Lifetime,
    val client: KCircletClient
) : Lifetimed {

    private val profileSettings = ObservableMap.mutable<String, Setting>(mapOf())
    private val propertyMap = mutableMapOf<SettingField<*>, MutableProperty<*>>()
    private val mReady = mutableProperty(false)
    val ready: Property<Boolean> = mReady

    init {
        lifetime.launch(Ui) {
            // The map is reconciled rather than rebuilt, so running this block again leaves no
            // stale keys.
            backoff {
                val settingsArena = client.arena.lookupArena(ProfileSettingsArena.prefix, true)
                settingsArena.ready.awaitValue(lifetime, true)
                val currentSettingsMap = mutableMapOf<String, Setting>()
                settingsArena.records<ProfileSetting>().forEach {
                    val setting = it as ProfileSetting
                    currentSettingsMap[setting.setting.selector] = setting.setting
                }
                // drop settings that are no longer present in the arena
                profileSettings.keys.toList().forEach {
                    if (!currentSettingsMap.containsKey(it))
                        profileSettings.remove(it)
                }
                profileSettings.putAll(currentSettingsMap)
                settingsArena.updates.forEach(lifetime) {
                    it as ProfileSetting
                    profileSettings[it.setting.selector] = it.setting
                }
                // ready becomes true only after the snapshot is in the map and the update
                // subscription is registered.
                mReady.value = true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getProperty(field: SettingField<T>): Property<T> {
        // The first call for a field seeds a property from the current map and registers a view on
        // it. Later calls return the same instance, so at most one view exists per field.
        return propertyMap.getOrPut(field) {
            val p = mutableProperty(field.from(profileSettings))
            profileSettings.view(lifetime) { change ->
                if (change.key == field.selector && change.newValue != change.oldValue) {
                    p.value = field.get(change.newValue)
                }
            }
            p
        } as Property<T>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> alterSetting(field: SettingField<T>, value: T) {
        // If getProperty was never called for this field, there is no property, so nothing changes
        // locally and only the server call is made.
        val p = propertyMap[field] as MutableProperty<T>?
        val oldValue = p?.value
        p?.value = value
        try {
            val notificationSettings = client.api.notificationSettings()
            val me = client.api.me()
            val profileId = me.info().profile.id
            notificationSettings.alterSetting(profileId, field.put(value))
        } catch (th: Throwable) {
            // restore the previous value if the update failed
            oldValue?.let { p?.value = oldValue }
            throw th
        }
    }
}
