/*
 * Holds a message author's display name, icon and optional status badge.
 */
package circlet.m2.ui

import circlet.goto_.StatusBadge
import runtime.ios.IosApi

class MessageAuthor(
    val name: String,
    val icon: ChatIcon,
    @IosApi
    val statusBadge: StatusBadge? = null
)
