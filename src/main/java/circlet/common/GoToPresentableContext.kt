/*
 * Pairs a goto context definition with an icon string for display.
 */
package circlet.common

@Suppress("CanSealedSubClassBeObject")
class GoToPresentableContext(val def : GotoContextDef, val icon : String)
