package circlet.client.api

/**
 * How the server routes to organizations: one sub-domain each, or a single organization.
 */
enum class COrgMode {
    SUB_DOMAIN,
    SINGLE_ORG
}
