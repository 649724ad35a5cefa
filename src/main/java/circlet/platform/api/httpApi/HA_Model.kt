/*
 * Bundles the DTO, enum and resource references of an HTTP API model, and turns a resource path
 * into a string template.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Ref

class HA_Model(val dto : List<Ref<HA_Dto>>,
               val enums : List<Ref<HA_Enum>>,
               val resources : List<Ref<HA_Resource>>)

// Renders the path as a template, e.g. "a/{id}/p:{name}", without trailing slashes.
fun HA_Path.join(separator : String = "/") : String =
    segments.joinToString(separator) {
        /**
         * Example: Const("projects"), PrefixedVar("key", "k") yields "projects/key:{k}".
         */
        when (it) {
            is HA_PathSegment.Var -> "{${it.name}}"
            is HA_PathSegment.PrefixedVar -> "${it.prefix}:{${it.name}}"
            is HA_PathSegment.Const -> it.value
        }
    }.trimEnd('/')
