/*
 * Key object passed with a name to client.persistence to open a storage area.
 */
package circlet.permission

import runtime.persistence.PersistenceKey

object FeatureFlagsVmPersistenceKey : PersistenceKey
