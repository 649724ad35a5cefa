/*
 * Gives any ApiService a Blogs client by building a new BlogsProxy over it on each call.
 */
@file:JvmName("BlogsProxyKt")

package circlet.blogs.api.impl

import circlet.blogs.api.Blogs
import circlet.platform.client.ApiService

fun ApiService.blogs(): Blogs {
    val proxy = BlogsProxy(this)
    return proxy
}
