/*
 * Finds the goto presenter for a result, falling back to the default when no trait matches.
 */
package circlet.extensions

import circlet.client.api.GoToEverythingItemDetails

val GoToEverythingItemDetails.presenter: GotoItemPresenter
    get() = TraitExtensions.getExtension(this, GotoItemPresentation) ?: DefaultGotoItemPresenter
