/*
 * Builds the JSON request body for a diff-size query when invoked with a JsonBuilderContext,
 * writing "project", "repository" and "changes" in that order. Each commit change becomes one
 * object in the "changes" array, holding its type and its left and right files. The project key
 * and the files are serialized through the jsonify helpers, using the registry reached via the
 * proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.GitFile
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ChangesDiffSizePayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, private val repository: String, private val changes: List<GitCommitChange>) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The value block is always entered, but it writes nothing when project is null.
        builder.putValue("project", l1@{ val builder = this
            builder.value {
                val value: ProjectKey? = project
                if (value != null) {
                    jsonify_ProjectKey(value, this, proxy.__service.registry)
                }
            }
        })
        builder.put("repository", repository)
        builder.putArray("changes", l1@{ val builder = this
            // One array element is pushed per change, in list order, so an empty list gives an
            // empty "changes" array.
            for (change in changes) {
                builder.pushValue(l2@{ val builder = this
                    builder.value(l3@{ val builder = this
                        // The type is sent as the name property of changeType, a plain string.
                        builder.put("type", change.changeType.name)
                        // "left" carries the change's old file and "right" carries its new file;
                        // either side writes nothing inside its value block when that file is
                        // null.
                        builder.putValue("left", l4@{ val builder = this
                            builder.value {
                                val value: GitFile? = change.old
                                if (value != null) {
                                    jsonify_GitFile(value, this, proxy.__service.registry)
                                }
                            }
                        })
                        builder.putValue("right", l4@{ val builder = this
                            builder.value {
                                val value: GitFile? = change.new
                                if (value != null) {
                                    jsonify_GitFile(value, this, proxy.__service.registry)
                                }
                            }
                        })
                    })
                })
            }
        })
    }
}
