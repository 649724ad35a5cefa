package circlet.client.api

/**
 * The order of [TeamDirectory.profiles]; no caller asks for one yet (null keeps the server's order).
 */
enum class ProfileOrder
