package runtime.reactive

/** The tracked value, see [getLive]. */
val <T> Property<T>.live: T
    get() = getLive()

var <T> MutableProperty<T>.live: T
    get() = getLive()
    set(value) {
        this.value = value
    }
