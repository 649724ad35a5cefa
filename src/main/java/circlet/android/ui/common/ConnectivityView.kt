/*
 * Receives connectivity states to display; ConnectivityToolbarView implements it.
 */
package circlet.android.ui.common

import circlet.android.domain.ConnectivityState

interface ConnectivityView {
    fun showConnectivity(state: ConnectivityState)
}
