@file:Suppress("LocalVariableName", "Reformat", "DuplicatedCode", "ComplexMethod")

package circlet.code.api.impl

import circlet.client.api.GitAuthorInfo
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutEdge
import circlet.client.api.GitGraphLayoutLine
import circlet.client.api.GitGraphLayoutNode
import circlet.client.api.RevisionsInReview
import circlet.code.api.GitCommitWithGraph
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * __registry is unused here but kept so every jsonify_ function shares one signature.
 */
@Suppress("UNUSED_PARAMETER")
fun GitAuthorInfo.jsonify_GitAuthorInfo(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.put("email", email)
    __builder.put("name", name)
}

@Suppress("UNUSED_PARAMETER")
fun GitCommitInfo.jsonify_GitCommitInfo(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    // The "author" key is always written. A null author skips the nested call, so nothing is
    // written inside the value block.
    __builder.putValue("author") {
        value {
            author?.jsonify_GitAuthorInfo(this@value, __registry)
        }
    }

    __builder.put("authorDate", authorDate)
    // The key is left out entirely when authorProfile is null, and the profile goes out through
    // selector() rather than as a full object.
    authorProfile?.let { __builder.put("authorProfile", authorProfile?.selector()) }

    __builder.putArray("branches") {
        branches.forEach { push(it) }
    }

    __builder.put("commitDate", commitDate)

    __builder.putValue("committer") {
        value {
            committer?.jsonify_GitAuthorInfo(this@value, __registry)
        }
    }

    __builder.put("id", id)

    __builder.put("message", message)

    // Parent ids are pushed in list order, so that order is kept in the output.
    __builder.putArray("parents") {
        parents.forEach { push(it) }
    }

    __builder.put("repositoryName", repositoryName)

    __builder.putArray("tags") {
        tags.forEach { push(it) }
    }
}


@Suppress("UNUSED_PARAMETER")
fun GitGraphEdgeLineStyle.jsonify_GitGraphEdgeLineStyle(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {

    // The enum goes out as its constant name, so renaming a GitGraphEdgeLineStyle constant changes
    // the JSON that readers see.
    __builder.value(name)
}

@Suppress("UNUSED_PARAMETER")
fun GitGraphEdgeType.jsonify_GitGraphEdgeType(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {

    // Same rule as the line style: the constant name is the value written.
    __builder.value(name)
}

@Suppress("UNUSED_PARAMETER")
fun GitGraphLayoutEdge.jsonify_GitGraphLayoutEdge(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.put("color", color)

    __builder.put("from", from)

    __builder.put("hasArrow", hasArrow)

    __builder.putValue("style") {
        style?.jsonify_GitGraphEdgeLineStyle(this@putValue, __registry)
    }

    __builder.put("to", to)

    __builder.putValue("type") {
        type?.jsonify_GitGraphEdgeType(this@putValue, __registry)
    }
}

@Suppress("UNUSED_PARAMETER")
fun GitGraphLayoutNode.jsonify_GitGraphLayoutNode(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.put("color", color)

    __builder.put("pos", pos)
}

@Suppress("UNUSED_PARAMETER")
fun GitGraphLayoutLine.jsonify_GitGraphLayoutLine(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.putArray("edges") {
        edges.forEach { pushObject { it.jsonify_GitGraphLayoutEdge(this, __registry) } }
    }

    __builder.putArray("nodes") {
        nodes.forEach { pushObject { it.jsonify_GitGraphLayoutNode(this, __registry) } }
    }
}

@Suppress("UNUSED_PARAMETER")
fun GitCommitWithGraph.jsonify_GitCommitWithGraph(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.putValue("commit") {
        value {
            commit?.jsonify_GitCommitInfo(this@value, __registry)
        }
    }

    // Unlike "commit", the "layout" key is written only when layout is non-null, so readers must
    // accept its absence.
    layout?.let {
        __builder.putValue("layout") {
            value {
                layout?.jsonify_GitGraphLayoutLine(this@value, __registry)
            }
        }
    }

    __builder.put("repo", repo)

    __builder.putArray("reviews") {
        // Each review goes out through selector(), not as a full object.
        reviews.forEach { push(it.selector()) }
    }
}

@Suppress("UNUSED_PARAMETER")
fun RevisionsInReview.jsonify_RevisionsInReview(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.putArray("commits") {
        commits.forEach { pushObject { it.jsonify_GitCommitInfo(this, __registry) } }
    }

    __builder.put("repository", repository)
}
