/*
 * Derives a change's offsets and lengths from its range and replacement text.
 */
package runtime.text

public val TextChange.start: Int get() = range.start
public val TextChange.length: Int get() = range.length
public val TextChange.newLength: Int get() = text.length
public val TextChange.last: Int get() = start + length
