package circlet.todo.api.impl

import circlet.platform.client.ApiService
import circlet.todo.Todo

/**
 * Builds a new proxy on every call, repeating the version registration.
 */
public fun ApiService.todo(): Todo = TodoProxy(this)
