/*
 * Wraps an optional link as a URL custom field value, shown without its scheme and compared by the
 * exact link text.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class UrlCFValue(public val href: String?) : CFValue(urlCFTag) {
    override fun presentation(): Presentation = Presentation.Single(href?.replace("http(|s)://".toRegex(RegexOption.IGNORE_CASE), "") ?: "")
    override fun isEmpty(): Boolean = href == null || href.isEmpty()
    override fun toString(): String {
        return "UrlCFValue(href='$href')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UrlCFValue

        if (href != other.href) return false

        return true
    }

    override fun hashCode(): Int {
        return href?.hashCode() ?: 0
    }
}
