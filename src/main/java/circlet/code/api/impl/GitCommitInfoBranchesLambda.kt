/*
 * Turns a commit's branch list into a JSON array by pushing a GitCommitInfoBranchLambda for each
 * branch, so every element reuses this composer's registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array composer
class GitCommitInfoBranchesLambda(val commit: GitCommitInfo, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver : JsonArrayBuilderContext): Unit {
        // Branches keep their list order, and an empty branch list pushes nothing.
        for (branch in commit.branches) {
            receiver.pushValue(GitCommitInfoBranchLambda(branch, this, receiver))
        }
    }
}
