/*
 * Adds helpers to a hint registry that append extension hints to its list and keep only items
 * whose anchor matches exactly.
 */
@file:JvmName("IHintsRegistryKt")

package circlet.platform.api.hints

import circlet.platform.api.extensions.ExtensionHintItem

fun IHintsRegistry.withExtensions(extensions: List<ExtensionHintItem>): List<HintItem> =
    all() + extensions

fun IHintsRegistry.items(anchor: String): List<HintItem> = all().filter { m -> m.anchor == anchor }

/**
 * Appends before filtering, so matching extension items follow the registry's own matches.
 */
fun IHintsRegistry.itemsWithExtensions(anchor: String, extensions: List<ExtensionHintItem>): List<HintItem> =
    withExtensions(extensions).filter { m -> m.anchor == anchor }
