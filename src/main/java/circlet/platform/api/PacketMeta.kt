package circlet.platform.api

/**
 * Plain class, not data, so equality is by reference.
 */
public class PacketMeta(
    public val extensionClasses: Array<String>? = null,
    public val pushId: String? = null
)
