/*
 * Lets a provider ask whether its owner is truly finishing.
 */
package circlet.android.runtime

interface InstancedClient {
    val isFinishing : Boolean
}
