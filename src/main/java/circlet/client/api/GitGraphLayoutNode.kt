package circlet.client.api

/**
 * A commit's dot in one line of the commit graph: its column and its colour index.
 */
class GitGraphLayoutNode(val pos: Int, val color: Int)
