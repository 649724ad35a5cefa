/*
 * Holds a keyed mark with a start value and an id, and builds its marker strings lazily.
 */
package circlet.platform.api

public class Mark(
    public val key: String,

    public val start: Long,

    public val id: Long
) {
    /**
     * Key "a" with id 7 gives "a:start:7"; the end marker differs only in "end".
     */
    public val startMarker: String by lazy {
        key + ":start:" + id
    }

    public val endMarker: String by lazy {
        key + ":end:" + id
    }

    public val nativeMarker = NativeMarker()
}
