/*
 * Holds the shown article as a mutable reactive property, null until one is set.
 */
package circlet.android.ui.blogs

import circlet.android.domain.blogs.ArticleViewModel
import runtime.reactive.MutableProperty
import runtime.reactive.Property

class BlogsViewModel {
    val article: MutableProperty<ArticleViewModel?> = Property.createMutable(null)
}
