/*
 * Exposes a team-directory member profile and its related records as reactive properties for a UI.
 * Each property starts as null and is filled by a coroutine launched on the UI dispatcher for the
 * given lifetime, wrapped in backoff. Extension records and custom fields keep mirroring live
 * updates, while team leads are fetched once. Properties initialize in declaration order, and
 * presence reads profile during construction.
 */
package circlet.android.domain.teamdir

import circlet.app.UserStatusCache
import circlet.client.api.PresenceStatus
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileManagersRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.impl.teamDirectory
import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.toExtensionRef
import circlet.teams.profileCustomFields
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.ui

class MemberProfileViewModel(
    private val lifetime: Lifetime,
    private val client: KCircletClient,
    private val userStatusCache: UserStatusCache,
    private val profileRef: Ref<TD_MemberProfile>
) {
    /**
     * Resolves on every access instead of caching, so it follows the ref's current value.
     */
    val profile: TD_MemberProfile get() = profileRef.resolve()

    val memberships: Property<ProfileMembershipRecord?> = profileExtension()
    val locations: Property<ProfileLocationsRecord?> = profileExtension()
    val managers: Property<ProfileManagersRecord?> = profileExtension()
    val teamLeads: Property<List<Ref<TD_MemberProfile>>?> = profileTeamLeads()
    val contacts: Property<ProfileContactsRecord?> = profileExtension()
    val sensitiveData: Property<ProfileSensitiveDataRecord?> = profileExtension()
    val absences: Property<ProfileAbsencesRecord?> = profileExtension()
    val customFields: Property<CustomFieldsRecord?> = customFieldsExtension()

    /**
     * Runs during construction, so profileRef must already resolve here; the status is looked up
     * by the profile id.
     */
    val presence: Property<PresenceStatus?> = userStatusCache.getStatus(profile.id)

    // Fetches the profile extension of type T with retries, then mirrors its live updates.
    private inline fun <reified T : ExtRecord<TD_MemberProfile>> profileExtension(): Property<T?> {
        // Returned before loading finishes, so callers see null until the first record arrives.
        val exposedProperty: MutableProperty<T?> = mutableProperty(null)

        launch(lifetime, ui) {
            backoff {
                // The reified T selects which extension of this profile to load, which is why the
                // function is inline.
                val extRef = profileRef.toExtensionRef(TD_MemberProfile::class, T::class)

                val arecord = extRef.resolveOrFetch()

                // The subscription is tied to the view model's lifetime, so updates stop when that
                // lifetime ends.
                arecord.property(client).forEach(lifetime) {
                    exposedProperty.value = it
                }
            }
        }
        return exposedProperty
    }

    private fun customFieldsExtension(): Property<CustomFieldsRecord?> {
        val exposedProperty: MutableProperty<CustomFieldsRecord?> = mutableProperty(null)

        launch(lifetime, ui) {
            backoff {
                // This can be null; the safe calls then skip subscribing and the property stays
                // null.
                val arecord = profileRef.profileCustomFields()

                arecord?.property(client)?.forEach(lifetime) {
                    exposedProperty.value = it
                }
            }
        }
        return exposedProperty
    }

    private fun profileTeamLeads(): Property<List<Ref<TD_MemberProfile>>?> {
        val exposedProperty: MutableProperty<List<Ref<TD_MemberProfile>>?> = mutableProperty(null)

        launch(lifetime, ui) {
            backoff {
                // Unlike the extensions, leads are read once with no live subscription, so later
                // changes are not reflected.
                val arecord = client.api.teamDirectory()
                exposedProperty.value = arecord.leads(profileRef.resolve().id)
            }
        }
        return exposedProperty
    }
}
