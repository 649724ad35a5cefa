/*
 * Wraps a list of Unfurl entries in one public holder.
 */
package platform.common

public class MdMarkup(
    public val unfurl: List<Unfurl>
)
