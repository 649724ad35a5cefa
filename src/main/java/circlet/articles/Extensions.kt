/*
 * Adds suspend accessors to an article reference, each resolving a different extension record of
 * that article. All four bodies make the same call. The record fetched is chosen by each
 * function's declared return type, which drives the type inferred for toExtensionRef and
 * resolveOrFetch.
 */
package circlet.articles

import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleDetailsRecord
import circlet.client.api.ArticleEditAccessRecord
import circlet.client.api.ArticleRecord
import circlet.platform.api.Ref
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.toExtensionRef

suspend fun Ref<ArticleRecord>.editAccess(): ArticleEditAccessRecord =
    resolveOrFetch(this.toExtensionRef())

suspend fun Ref<ArticleRecord>.details(): ArticleDetailsRecord =
    resolveOrFetch(this.toExtensionRef())

suspend fun Ref<ArticleRecord>.content(): ArticleContentRecord =
    resolveOrFetch(this.toExtensionRef())

suspend fun Ref<ArticleRecord>.channel(): ArticleChannelRecord =
    resolveOrFetch(this.toExtensionRef())
