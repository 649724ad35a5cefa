package libraries.collections

/**
 * A table of values keyed by three keys, held as nested maps: first key, second key, third key.
 */
class Table3D<K1, K2, K3, V>(val map: Map<K1, Map<K2, Map<K3, V>>>)
