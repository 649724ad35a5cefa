package circlet.platform.api

/**
 * Plain class, not data, so equality is by reference. [fluxId] names the client stream that a
 * flux call's pushes belong to.
 */
public class PacketMeta(
    public val extensionClasses: Array<String>? = null,
    public val pushId: String? = null,
    public val fluxId: String? = null
)
