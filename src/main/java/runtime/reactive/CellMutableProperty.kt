package runtime.reactive

/**
 * The property behind a cell: besides its value it keeps the failure of the cell's latest
 * calculation, if that calculation threw.
 */
class CellMutableProperty<T>(initialValue: T) : PropertyImpl<T>(initialValue) {
    var failure: Throwable? = null

    companion object {
        fun <T> createMutable(value: T): CellMutableProperty<T> = CellMutableProperty(value)
    }
}

fun <T> CellMutableProperty<T>.setFailure(failure: Throwable) {
    this.failure = failure
}
