package circlet.client.api

/**
 * How the patterns of a [GitBranchFilter] are read; "+:" patterns with `*` wildcards.
 */
enum class GitBranchFilterType {
    WildCard
}
