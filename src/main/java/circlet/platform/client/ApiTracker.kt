/*
 * Tracks client RPC calls and keeps a running summary of their server statistics. Each call is
 * created through record, which keeps it in the shared observable list only while enable is true,
 * and is then finished by doneSuccessfully or failed. A successful call rebuilds briefServerStats
 * from the stats of every listed call. Access to the list is synchronized on the list itself, and
 * reset clears both the list and the summary.
 */
package circlet.platform.client

import circlet.platform.api.Mark
import circlet.platform.api.ServerStats
import circlet.platform.api.UserTiming
import circlet.platform.api.services.ArenaResponse
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.async.EmptyAnnotation
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.reactive.MutableProperty
import runtime.reactive.ObservableList
import runtime.reactive.ObservableMutableList
import runtime.reactive.mutableProperty

private val log: KLogger = KLoggers.logger { "client/ApiTracker.kt" }

@EmptyAnnotation
object ApiTracker {
    class Call(val service: String, val method: String, val payload: JsonObject) {
        val key: Int
        var stats: ServerStats? = null
        var response: JsonElement? = null
        var updates: Array<ArenaResponse.Update>? = null
        val mark: Mark
        var failure: String? = null
        var resObj : Any ?= null

        init {
            // seq is incremented even for calls that are not kept, so keys are unique but can have
            // gaps.
            key = seq++
            mark = UserTiming.start("RPC:$service/$method")
        }

        fun doneSuccessfully(
            _stats: ServerStats?,
            _response: JsonElement,
            _updates: Array<ArenaResponse.Update>?,
            _resObj: Any?
        ) {
            stats = _stats
            response = _response
            updates = _updates
            resObj = _resObj
            // Calls without stats (pending or failed) are skipped, so only completed calls count.
            val list = synchronized(calls) {
                calls.mapNotNull { call -> call.stats }
            }
            // Example: completed calls with 3 and 2 queries give 2 calls and 5 queries. The
            // suspicious flag reflects only this call. If any call has null remaining tokens, the
            // result is 0.
            briefServerStats.value =
                BriefServerStats(
                    list.size,
                    list.sumBy { it.dbQueries.size },
                    list.sumBy { it.timeSpent },
                    list.sumBy { it.responseSize },
                    hasSuspicious(this),
                    list.minByOrNull { it.limitsTokensRemaining ?: 0L }?.limitsTokensRemaining ?: 0L)
        }

        fun failed(e: Throwable) {
            failure = e.message
        }
    }

    val calls: ObservableMutableList<Call> = ObservableList.mutable<Call>()
    var enable = false
    private var seq = 0

    fun record(service: String, method: String, payload: JsonObject): Call = synchronized(calls) {
        val call = Call(service, method, payload)
        // The call is returned either way, so its timing mark still starts.
        if (enable)
            calls.add(call)
        call
    }

    fun reset() = synchronized(calls) {
        calls.clear()
        briefServerStats.value = BriefServerStats(0, 0, 0, 0, false, 0)
    }

    var briefServerStats: MutableProperty<BriefServerStats> = mutableProperty(
        BriefServerStats(
            0,
            0,
            0,
            0,
            false,
            0))
}

fun hasSuspicious(call: ApiTracker.Call): Boolean {
    val queries = call.stats?.dbQueries?.filter { it.stackTrace.isNotEmpty()} ?: listOf()
    // repeated stack traces or repeated queries are treated as suspicious
    if (queries.map { it.stackTrace }.toSet().size == queries.size) {
        val distQueries = call.stats?.dbQueries?.map { dbQuery -> dbQuery.query }?.toSet()?.size
        return distQueries != call.stats?.dbQueries?.size
    }
    return true
}
