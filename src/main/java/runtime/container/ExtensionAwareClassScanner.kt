package runtime.container

/**
 * A class scanner that scans the root module and each plugin as separate extensions.
 */
interface ExtensionAwareClassScanner : ClassScanner {
    val extensions: List<ExtensionInfo>

    val extensionNames: List<String>
}
