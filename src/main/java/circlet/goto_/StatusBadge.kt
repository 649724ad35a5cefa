/*
 * Plain holder for a status badge's icon, color, text and comment.
 */
package circlet.goto_

import platform.client.ui.FontIcon

class StatusBadge(val icon: FontIcon?, val color: StatusColor, val text: String?, val comment: String?)
