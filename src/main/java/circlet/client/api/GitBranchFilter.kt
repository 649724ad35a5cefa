/*
 * Builds WildCard ref filters with one +:-prefixed pattern, from presets, a branch name or a
 * search fragment.
 */
package circlet.client.api

public data class GitBranchFilter(val patterns: List<String>, val type: GitBranchFilterType) {
    public constructor(pattern: String) : this(listOf("+:${pattern}"), GitBranchFilterType.WildCard)

    public companion object {
        public val All: GitBranchFilter = GitBranchFilter("*")
        public val Branches: GitBranchFilter = GitBranchFilter("refs/heads/*")
        // Prefixes refs/heads/ only if absent, so main and refs/heads/main give the same filter.
        public fun branch(name: String): GitBranchFilter = GitBranchFilter("refs/heads/".let { if (name.startsWith(it)) name else it + name })
        public fun filterBranches(pattern: String) : GitBranchFilter {
            val fixed = if (pattern.startsWith("refs/heads/")) pattern
                        else if (pattern.isEmpty()) "refs/heads/*"
                        else "refs/heads/*$pattern*"
            return GitBranchFilter(fixed)
        }
    }
}
