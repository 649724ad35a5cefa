/*
 * Two kinds of goto context definition: Blessed or Ordinary.
 */
package circlet.common

enum class GotoContextDefKind {
    Blessed,
    Ordinary
}
