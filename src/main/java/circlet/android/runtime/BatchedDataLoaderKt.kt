/*
 * Maps a loader's state to the footer mode of a recycler list; loading takes priority over an
 * error, and an error over more data.
 */
@file:JvmName("BatchedDataLoaderKt")

package circlet.android.runtime

import circlet.android.runtime.widgets.recycler.RecyclerLoadingItemMode

val <TData : Any> BatchedDataLoader<out TData>.loadingItemMode: RecyclerLoadingItemMode
    get() = when {
        loading -> RecyclerLoadingItemMode.Loading
        hasError -> RecyclerLoadingItemMode.Error
        hasMore -> RecyclerLoadingItemMode.LoadMore
        else -> RecyclerLoadingItemMode.Hidden
    }
