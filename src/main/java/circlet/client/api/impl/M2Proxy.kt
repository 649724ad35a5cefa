package circlet.client.api.impl

/**
 * Every call builds a new proxy bound to this service; nothing is cached.
 */
fun circlet.platform.client.ApiService.m2() : circlet.client.api.M2 {
    return circlet.client.api.impl.M2Proxy(this)
}
