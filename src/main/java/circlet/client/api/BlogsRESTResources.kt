/*
 * Holds the resource name shared by the OldRestMethod annotations in Blogs.
 */
package circlet.client.api

object BlogsRESTResources {
    const val ARTICLES = "articles"
}
