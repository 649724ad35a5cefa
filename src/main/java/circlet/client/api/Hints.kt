/*
 * Suspending calls for the caller's visited hints, which may include null entries, and for
 * per-hint enabled settings; updateHintSettings returns the resulting HintSetting.
 */
package circlet.client.api

interface Hints {
    suspend fun myVisitedHints(): List<String?>
    suspend fun visitHint(name: String)
    suspend fun resetVisitedHints()
    suspend fun hintSettings(): List<HintSetting>
    suspend fun updateHintSettings(name: String, enabled: Boolean): HintSetting
}
