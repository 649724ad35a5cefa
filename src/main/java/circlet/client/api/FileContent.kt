package circlet.client.api

class FileContent(val type: GitFileType, override val lines: List<CodeLine>) : CodeLinesProvider {
    companion object {
        /**
         * Shared empty text content, typed as plain text with no lines.
         */
        val EmptyText = FileContent(GitFileType.TEXT, listOf<CodeLine>())
    }

}
