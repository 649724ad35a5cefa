/*
 * Enum of item kinds with OrderedEnum order numbers: Unknown is -1, the others run 0 to 8.
 */
package circlet.common.star

import platform.common.OrderedEnum

enum class StarredItemKind(override val orderNumber: Int) : OrderedEnum {
    Unknown(-1),
    Profile(0),
    Team(1),
    Location(2),
    Project(3),
    Article(4),
    CodeDiscussion(5),
    CodeReview(6),
    PackageRepository(7),
    Checklist(8)
}
