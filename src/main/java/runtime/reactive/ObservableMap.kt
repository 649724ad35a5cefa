package runtime.reactive

public interface ObservableMap<K : Any, V : Any> : Map<K, V> {

    public val change: Source<Change<K, V>>

    /**
     * The map's V is non-null, so a null oldValue or newValue can only mean no entry.
     */
    public data class Change<K, V>(
            public val key: K,
            public val oldValue: V?,
            public val newValue: V?
    )

    public companion object {
        public fun <K : Any, V : Any> mutable(initial: Map<K, V> = mapOf()): ObservableMutableMap<K, V> = ObservableMutableMap.create(initial)
    }
}
