package circlet.client.api.impl

import circlet.client.api.Blogs
import circlet.platform.client.ApiService

/**
 * Builds a new BlogsProxy on every call; nothing is cached.
 */
fun ApiService.blogs(): Blogs = BlogsProxy(this)
