/*
 * Extension properties on KCircletClient that expose the code review service and the internal code
 * view service; each read calls the matching factory on the client's api.
 */
package circlet.code

import circlet.client.api.CodeReviewService
import circlet.code.api.CodeViewInternalService
import circlet.code.api.impl.codeReviewService
import circlet.code.api.impl.codeViewInternalService
import circlet.platform.client.KCircletClient

val KCircletClient.codeReview: CodeReviewService
    get() = api.codeReviewService()

val KCircletClient.codeViewInternal: CodeViewInternalService
    get() = api.codeViewInternalService()
