/*
 * Keeps an observable list of absence reasons and reloads it on request. Each refresh() takes the
 * next lifetime from loadLifetimes, marks the current value as syncing and launches load() on the
 * Ui dispatcher. load() calls the fetcher and stores either success with the list or failure with
 * the error.
 */
package circlet.android.domain

import circlet.client.api.AbsenceReasonRecord
import circlet.common.entity.SyncableEntity
import circlet.common.entity.failure
import circlet.common.entity.success
import circlet.common.entity.syncing
import circlet.common.entity.unknown
import circlet.platform.api.Ref
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes

internal class AbsenceReasonsSource(
    val lifetime: Lifetime,
    val fetcher: suspend () -> List<Ref<AbsenceReasonRecord>>
) {
    private val _reasons = Property.createMutable(SyncableEntity.unknown<List<Ref<AbsenceReasonRecord>>>())
    val reasons: Property<SyncableEntity<List<Ref<AbsenceReasonRecord>>>> = _reasons

    private val loadLifetimes = SequentialLifetimes(lifetime)

    fun refresh() {
        val lt = loadLifetimes.next()
        // The value is marked syncing before the launch, so observers see the load start before
        // any result arrives.
        _reasons.value = _reasons.value.syncing()
        launch(lt, Ui) { load() }
    }

    private suspend fun load() {
        try {
            val list = fetcher()
            _reasons.value = _reasons.value.success(list)
        } catch (e: CancellationException) {
            if (log.isDebugEnabled) {
                log.debug(e, "Canceled while loading absence reasons.")
            }
        } catch (t: Throwable) {
            if (log.isWarnEnabled) {
                log.warn(t, "Error while loading absence reasons.")
            }
            _reasons.value = _reasons.value.failure(t)
        }
    }
}
