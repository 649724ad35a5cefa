/*
 * Splits text into plain and link parts, where each <...> segment becomes a Url: the label follows
 * the last pipe and the target comes before it, or both equal the inner text when there is no
 * pipe.
 */
package runtime.format

object Linkify {

    fun linkify(text: String): List<TextPart> {
        val list = ArrayList<TextPart>()
        var index = 0
        var plainStart = index
        outer@
        while (index < text.length) {
            val start = text.indexOf("<", index)
            if (start < 0) break
            var end = text.indexOf(">", start)
            if (end <= 0) break
            // An empty <> moves the search position forward by two but leaves plainStart
            // unchanged, so the brackets stay inside the next plain part.
            if (end == start + 1) { // skip <>
                index += 2
                continue
            }
            if (start - plainStart > 0) { // Add plain part if found
                val sub = text.substring(plainStart, start)
                list.add(TextPart.Plain(sub))
            }
            // For "see <a.com|site> now" the result is Plain("see "), Url("site", "a.com"),
            // Plain(" now").
            val sub = text.substring(start + 1, end)
            val divider = sub.lastIndexOf("|")
            if (divider >= 0) {
                val label = sub.substring(divider + 1)
                val url = sub.substring(0, divider)
                list.add(TextPart.Url(label, url))
            } else {
                list.add(TextPart.Url(sub, sub))
            }
            index = end + 1
            plainStart = index
            continue@outer
        }

        // Text after the last link, including an unclosed "<", becomes one final plain part.
        if (text.length - plainStart > 0) {
            val sub = text.substring(plainStart)
            list.add(TextPart.Plain(sub))
        }

        return list
    }
}
