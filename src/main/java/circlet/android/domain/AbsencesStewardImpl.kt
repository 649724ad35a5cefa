/*
 * Implements AbsencesSteward by wrapping an AbsenceReasonsSource whose fetcher asks the client's
 * absence API for reasons, and starts the first load as soon as it is constructed. addAbsence gets
 * its command from IdentitiesCache under the identity handle and AddAbsenceCommand, so repeated
 * calls for one handle go through the same cache entry.
 */
package circlet.android.domain

import circlet.android.runtime.IdentitiesCache
import circlet.android.runtime.IdentityHandle
import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.impl.absence
import circlet.common.entity.SyncableEntity
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.intersect
import runtime.reactive.Property

class AbsencesStewardImpl(
    private val lifetime: Lifetime,
    private val identitiesCache: IdentitiesCache,
    private val client: KCircletClient
) : AbsencesSteward {

    override val possibleReasons: Property<SyncableEntity<List<Ref<AbsenceReasonRecord>>>>

    private val reasonsSource = AbsenceReasonsSource(lifetime) {
        client.api.absence().absenceReasons()
    }

    /**
     * Initializers and init blocks run in textual order, so reasonsSource already exists here when
     * the first refresh is started.
     */
    init {
        possibleReasons = reasonsSource.reasons
        refreshPossibleReasons()
    }

    override fun refreshPossibleReasons() = reasonsSource.refresh()

    override fun addAbsence(handle: IdentityHandle): AddAbsenceCommand =
        identitiesCache.entry(handle, AddAbsenceCommand::class) {
            // The command's lifetime is intersected with the cache entry's lifetime and with this
            // steward's lifetime.
            AddAbsenceCommandImpl(it.intersect(lifetime), client)
        }
}
