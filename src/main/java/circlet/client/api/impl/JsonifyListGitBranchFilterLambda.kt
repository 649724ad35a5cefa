/*
 * Fills a JSON array with a list of GitBranchFilter, pushing one item lambda per entry into the
 * array builder passed to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListGitBranchFilterLambda(private val list: List<GitBranchFilter>, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // One value is pushed per element, in list order, so two filters give two values and an
        // empty list gives none.
        list.forEach { item -> arrayContext.pushValue((JsonifyListGitBranchFilterItemLambda(item, this, arrayContext))) }
    }
}
