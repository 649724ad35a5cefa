/*
 * Attributes lineCount lines from startLine of one path to one commit.
 */
package circlet.client.api

public class GitAnnotateSection(val startLine: Int, val lineCount: Int, val commit: GitCommitInfo, val path: String)
