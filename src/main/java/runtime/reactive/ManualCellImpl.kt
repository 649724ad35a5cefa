package runtime.reactive

import libraries.coroutines.extra.Lifetimed

/**
 * A cell whose calculation can also be rerun on demand with [repeat].
 *
 * @param reaction starts a new calculation, as a change of a dependency does.
 */
class ManualCellImpl<T>(
    private val reaction: () -> Unit,
    private val property: CellMutableProperty<T>,
    calculateValue: suspend (Lifetimed) -> T,
    initialReaction: Boolean = true
) : Property<T> by property {

    fun repeat() {
        reaction()
    }
}
