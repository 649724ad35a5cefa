/*
 * Builds two-way bindings between mutable properties holding a plain String, a VersionedText and
 * an ExternalAwareVersionedText. Each builder passes its converters and two predicates to
 * twoWaysPropertyAdapter, which ties the binding to the receiver's lifetime. Text coming from a
 * String side is always wrapped through VersionedText.textWithoutVersion.
 */
@file:JvmName("ExternalAwareTextKt")

package circlet.collab.runtime

import circlet.draft.VersionedText
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.MutableProperty

/**
 * The target-side predicate always passes. The source-side predicate passes only when the incoming
 * string differs from the current value's text, so an unchanged string leaves the existing
 * VersionedText in place.
 */
fun Lifetimed.textToVersionedText(prop: MutableProperty<String>): MutableProperty<VersionedText> =
    twoWaysPropertyAdapter(prop, { VersionedText.textWithoutVersion(it)}, { it.text }, { _, _ -> true},
        { src, currentValue -> src != currentValue.text })

/**
 * Source values pass only when their fire flag is set and their VersionedText differs from the
 * current one. Values written back are wrapped with the default fire of true.
 */
fun Lifetimed.toVersionedText(prop: MutableProperty<ExternalAwareVersionedText>): MutableProperty<VersionedText> =
    twoWaysPropertyAdapter(prop, { it.versionedText }, { ExternalAwareVersionedText(it)},
        { _, _ -> true },
        { src, currentValue -> src.fire && src.versionedText != currentValue})

/**
 * Every value built from the text property carries the given fire flag.
 */
fun Lifetimed.toExternalAwareVersionedText(textProp: MutableProperty<String>, fire: Boolean = true): MutableProperty<ExternalAwareVersionedText> =
    toExternalAwareVersionedText(textProp,
        sourceToTarget = { ExternalAwareVersionedText(VersionedText.textWithoutVersion(it), fire)},
        targetToSource = { it.versionedText.text }
    )

/**
 * The target-side predicate checks only the fire flag of its first argument. Source updates
 * compare text alone, so equal text never triggers one.
 */
fun Lifetimed.toExternalAwareVersionedText(textProp: MutableProperty<String>,
                                           sourceToTarget: (String) -> ExternalAwareVersionedText = { ExternalAwareVersionedText(VersionedText.textWithoutVersion(it)) },
                                           targetToSource: (ExternalAwareVersionedText) -> String = { it.versionedText.text }): MutableProperty<ExternalAwareVersionedText> =
    twoWaysPropertyAdapter(textProp, sourceToTarget, targetToSource,
        { currentValue, _ -> currentValue.fire },
        { src, currentValue -> src != currentValue.versionedText.text})

/**
 * Builds a TwoWaysPropertyAdapter with the receiver's lifetime.
 */
fun <T, S> Lifetimed.twoWaysPropertyAdapter(
    source: MutableProperty<S>,
    sourceToTarget: (S) -> T,
    targetToSource: (T) -> S,
    updateSourceOnTargetChange: (T, T) -> Boolean,
    updateOnSourceChange: (S, T) -> Boolean): MutableProperty<T> =
    TwoWaysPropertyAdapter(
        lifetime,
        source,
        sourceToTarget,
        targetToSource,
        updateSourceOnTargetChange,
        updateOnSourceChange)
