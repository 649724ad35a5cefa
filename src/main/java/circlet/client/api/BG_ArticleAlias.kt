/*
 * Holds one article alias together with the time it was created.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class BG_ArticleAlias {
    public val alias: String
    public val created: KDateTime

    public constructor(alias: String, created: KDateTime) : super() {
        this.alias = alias
        this.created = created
    }
}
