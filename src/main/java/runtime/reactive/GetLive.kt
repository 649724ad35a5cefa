package runtime.reactive

/** The current value; read inside a cell's calculation, it makes the cell recalculate when this property changes. */
fun <T> Property<T>.getLive(): T {
    CellTracker.trackAccess(this)
    return value
}
