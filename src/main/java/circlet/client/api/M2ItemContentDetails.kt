/*
 * Capability hooks for item content; every default denies the action or returns null, so an
 * implementer opts in only by overriding what it supports.
 */
package circlet.client.api

import circlet.platform.api.RefResolver

interface M2ItemContentDetails {

    fun canDelete(): Boolean {
        return false
    }

    fun canEdit(): Boolean {
        return false
    }

    fun canQuote(): Boolean {
        return false
    }

    fun canStartThread(): Boolean {
        return false
    }

    fun canAddReaction(): Boolean {
        return false
    }

    fun canCopyLink(): Boolean {
        return false
    }

    fun canSkipSender() : Boolean {
        return false
    }

    fun skipInChat(): Boolean {
        return false
    }

    /**
     * Unlike customThread, this accepts a null resolver, so callers may ask for a sender without
     * one.
     */
    fun senderFromContent(resolver: RefResolver?): TD_MemberProfile? {
        return null
    }

    fun customThread(resolver: RefResolver): CustomThread? {
        return null
    }
}
