/*
 * Pushes one element for each entry of the payload's files collection, in iteration order. Each
 * element is written by EditFilesFileValue, and an empty collection pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class EditFilesFilesArray(val payload: EditFilesPayload) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (el in this@EditFilesFilesArray.payload.files) {
            val arrayContext = arrayBuilder
            arrayBuilder.pushValue(EditFilesFileValue(el, this@EditFilesFilesArray, arrayContext))
        }
    }
}
