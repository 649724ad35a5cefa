/*
 * Subscribes the view to the connectivity source under the given lifetime, passing each emitted
 * state to showConnectivity.
 */
package circlet.android.ui.common

import circlet.android.domain.ConnectivitySource

import libraries.coroutines.extra.Lifetime

class ConnectivityPresenter(lifetime: Lifetime, view: ConnectivityView, model: ConnectivitySource) {
    init {
        model.forEach(lifetime) { view.showConnectivity(it) }
    }
}
