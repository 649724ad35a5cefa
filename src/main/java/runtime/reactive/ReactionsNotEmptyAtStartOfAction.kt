/*
 * An IllegalStateException with one fixed message and no other state.
 */
package runtime.reactive

class ReactionsNotEmptyAtStartOfAction : IllegalStateException("Reactions are left over from a previous action.")
