package circlet.platform.api.hints

/**
 * Hint item represents message to user.
 */
interface HintItem {
    val name: String
    val title: String
    val text: String
    /**
     * The only nullable property; a hint may have no link.
     */
    val link: String?
    val anchor: String
    val priority: Int
    val obsoletes: Array<String>
}
