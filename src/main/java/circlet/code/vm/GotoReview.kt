/*
 * Details for a go-to item naming a review by project and number.
 */
package circlet.code.vm

import circlet.client.api.ProjectKey
import circlet.goto_.GotoItemDetails

class GotoReview(
    val projectKey: ProjectKey,
    val reviewNumber: Int
) : GotoItemDetails
