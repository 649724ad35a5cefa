package circlet.blogs

import circlet.goto_.GotoItemDetails

/**
 * Payload of a goto item that opens a blog article.
 */
class GotoBlogDetails(val articleId: String) : GotoItemDetails
