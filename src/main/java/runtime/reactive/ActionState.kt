/*
 * Closed set of action states: pending, in progress, completed, or failed with its Throwable. Each
 * overrides toString with a readable name, and Failed also shows the message.
 */
package runtime.reactive

sealed class ActionState {
    object Pending : ActionState() {
        override fun toString(): String {
            return "ActionState.Pending"
        }
    }

    object InProgress : ActionState() {
        override fun toString(): String {
            return "ActionState.InProgress"
        }
    }

    object Completed : ActionState() {
        override fun toString(): String {
            return "ActionState.Completed"
        }
    }

    class Failed(val throwable: Throwable) : ActionState() {
        override fun toString(): String {
            // A throwable without a message prints as null.
            return "ActionState.Failed: ${throwable.message}"
        }
    }
}
