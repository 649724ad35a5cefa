/*
 * Converts settings descriptors into serializable form and reads or writes typed setting values.
 * Values are wrapped in Setting subclasses chosen by their runtime type. settingEntry is the one
 * place that does this mapping, so put and descriptor conversion both throw on unsupported types.
 * get and isApplicable require a stored value's class to match the field default's class.
 */
@file:JvmName("NotificationSettingsKt")

package circlet.client.api

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor

/**
 * Recurses through groups so nested descriptors convert too. Each field becomes a Setting that
 * holds its default.
 */
fun SettingsDescriptor.toSerializableDescriptor(): SerializableDescriptor =
    SerializableDescriptor(ownName, description, fields.map { it.toSettingFieldDescription() }, groups.map { it.toSerializableDescriptor() }, featureFlag)

private fun SettingField<*>.toSettingFieldDescription(): SettingFieldDescription =
    SettingFieldDescription(settingEntry(selector, default), description)

/**
 * Only Boolean, Long, Int, NotificationFilter and M2EmailNotificationType are wrapped; a String
 * value, for example, throws IllegalArgumentException.
 */
private fun settingEntry(key: SettingSelector, value: Any): Setting = when (value) {
    is Boolean -> SBoolean(key, value)
    is Long -> SLong(key, value)
    is Int -> SInt(key, value)
    is NotificationFilter -> SNotificationFilter(key, value)
    is M2EmailNotificationType -> SM2NotificationType(key, value)
    else -> throw IllegalArgumentException("Values of type ${value::class.simpleName} is not supported. Create value wrapper, see #settingEntry(key, value)")
}

const val CHANNEL_PREFERENCES_ARENA_PREFIX = "channel-prefs_"
const val CHANNEL_SUBSCRIBERS_COUNTER_ARENA_PREFIX = "channel-counter_"
const val PROFILE_SETTINGS_ARENA_PREFIX = "v2-profile-settings"

private val anyChannelSettingsSelector: SettingSelector = "Channels"

fun notificationDefaults(
    filter: NotificationFilter,
    push: Boolean,
    email: M2EmailNotificationType
) = ChannelSpecificDefaults(filter, push, email)

/**
 * Returns true only if some field has the update's selector and its default has exactly the update
 * value's class. An Int update for a field with a Long default gives false.
 */
fun SettingsDescriptor.isApplicable(update: Setting): Boolean =
    (allFields.find { it.selector == update.selector }?.let { sf ->
        sf.default::class == update.value::class
    } ?: false)

/**
 * Falls back to the field default when the map has no entry for this selector.
 */
fun <T:Any> SettingField<T>.from(availableSettings: Map<SettingSelector, Setting>): T =
    get(availableSettings[selector])

/**
 * A null entry yields the default. A mismatched selector or value class throws, so the unchecked
 * cast only ever sees a value of the default's class.
 */
@Suppress("UNCHECKED_CAST")
fun <T:Any> SettingField<T>.get(entry: Setting?): T {
    if(entry == null) {
        return default
    }
    if(entry.selector != selector){
        throw IllegalArgumentException("Entry selector (${entry.selector}) does not match this field (${this})")
    }

    if(entry.value::class != default::class) {
        throw IllegalArgumentException("Inconsistent value type: expected ${default::class}, got ${entry.value::class}")
    }

    return entry.value as T
}

fun <T:Any> SettingField<T>.put(value: T): Setting =
    settingEntry(selector, value)
