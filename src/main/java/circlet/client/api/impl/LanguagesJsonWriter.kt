/*
 * Fills a JSON array with a member profile's languages. It pushes one element per entry in
 * profile.languages, each written by jsonify_TD_ProfileLanguage with the given registry, in
 * iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class LanguagesJsonWriter(private val profile: TD_MemberProfile, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
  override public operator fun invoke(arrayContext: JsonArrayBuilderContext) {
    for (item in profile.languages) {
      arrayContext.pushValue {
        this.value({ jsonify_TD_ProfileLanguage(item, this, registry) })
      }
    }
  }
}
