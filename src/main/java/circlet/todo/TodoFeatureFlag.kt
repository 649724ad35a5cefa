/*
 * Holds one shared feature flag constant, created once in the companion object.
 */
package circlet.todo

import circlet.common.permissions.FeatureFlag

class TodoFeatureFlag {
    companion object {
        val TODO = FeatureFlag("TODO", "Todo lists")
    }
}
