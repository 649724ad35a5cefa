/*
 * Queues reaction callbacks raised while an action runs and invokes them once, after the outermost
 * action returns, while reactions raised outside any action run at once. The singleton's isAction
 * flag and pending list are the shared state that triggerReaction and action coordinate through.
 */
package runtime.reactive

object TransactionalCellReactionsTracker {
    private var isAction: Boolean = false
    private var triggeredReactions: MutableList<Function0<Unit>> = mutableListOf()

    fun triggerReaction(reaction: Function0<Unit>) {

        if (!isAction) signalLog.warnR { "You should trigger reactions only in actions" }

        // mark for processing later
        if (isAction) {
            // Duplicates are dropped, so a reaction triggered several times in one action runs
            // only once afterwards.
            if (!triggeredReactions.contains(reaction)) {
                triggeredReactions.add(reaction)
            }
        } else {
            // process immediately
            reaction.invoke()
        }
    }

    fun <T> action(actionHandler: () -> T): T {

        // A nested action runs inside the outer one, and its reactions stay queued for the
        // outermost action to flush.
        return if (isAction) {
            // don't remark 'isAction' field
            val result = actionHandler.invoke()
            result
        } else {
            // A non-empty list here means earlier reactions were never flushed, so it throws
            // rather than mixing them into this action.
            if (triggeredReactions.isNotEmpty()) {
                throw ReactionsNotEmptyAtStartOfAction()
            }

            isAction = true
            val result = try {
                CellTracker.untrack(actionHandler)
            } catch (e: Throwable) {
                // On failure the queued reactions are discarded and never run, and the next action
                // starts with an empty list.
                triggeredReactions = mutableListOf()
                throw e
            } finally {
                isAction = false
            }

            // The list is swapped out before invoking, so anything queued while these reactions
            // run lands in a fresh list.
            val toInvoke = triggeredReactions
            triggeredReactions = mutableListOf()

            // not chain reactions
            for (item in toInvoke) {
                if (!triggeredReactions.contains(item)) {
                    item.invoke()
                } else {
                    signalLog.warnR { "chain reactions" }
                }
            }

            result
        }
    }
}
