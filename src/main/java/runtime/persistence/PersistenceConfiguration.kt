/*
 * Records which persistence keys are switched on; nothing enables none.
 */
package runtime.persistence

class PersistenceConfiguration(vararg _keys: PersistenceKey)
{
   private val keysMap = _keys.toHashSet()

   fun enabled(key: PersistenceKey) = keysMap.contains(key)

   companion object {
      val nothing = PersistenceConfiguration()
   }
}
