/*
 * Marker type for data a configuration can enable; Arena is one.
 */
package runtime.persistence

interface PersistenceKey {
   object Arena: PersistenceKey
}
