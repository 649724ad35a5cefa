/*
 * Pairs a branch list with a total count held apart from its size.
 */
package circlet.client.api

public class GitBranchList(val total : Int, val branches : List<BranchInfo>)
