/*
 * Loads classes and resources from its own URLs before asking its parent, so code on those URLs
 * can shadow the parent's copies. Class lookup tries a bootstrap-only loader first. It then tries
 * classes already loaded here, its own URLs, the parent, any extra parents and finally the system
 * loader. Resource lookup skips the bootstrap step but otherwise follows the same order. Code
 * defined by this loader receives a permission collection that implies every permission.
 */
package runtime.container

import java.net.URL
import java.net.URLClassLoader
import java.security.AllPermission
import java.security.CodeSource
import java.security.Permission
import java.security.PermissionCollection
import java.util.Collections
import java.util.Enumeration
import java.util.IdentityHashMap
import java.util.NoSuchElementException

class ChildFirstURLClassLoader(name: String, urls: Array<URL>, parent: ClassLoader) : URLClassLoader(urls, parent) {
    /**
     * An identity-based set, so two loaders that are equal by equals are still kept apart.
     */
    private val myExtraParents: MutableSet<ClassLoader> = Collections.newSetFromMap(IdentityHashMap())

    private val title: String = name

    override fun getResource(name: String?): URL? {
        var res = findResource(name)
        if (res != null) return res

        // A name with a leading slash, such as /a/b.txt, is also looked up as a/b.txt among this
        // loader's URLs.
        if (name != null && name.startsWith("/")) {
            res = findResource(name.substring(1))
            if (res != null) return res
        }

        val parent = parent
        if (parent != null) {
            res = parent.getResource(name)
            if (res != null) return res
        }

        for (eachParent in myExtraParents) {
            res = eachParent.getResource(name)
            if (res != null) {
                return res
            }
        }

        return null
    }

    @Throws(ClassNotFoundException::class)
    @Synchronized
    override fun loadClass(name: String, resolve: Boolean): Class<*> {
        // first, try the platform class loader
        var c: Class<*>? = null
        try {
            // This loader has no URLs and a null parent, so it finds only bootstrap classes such
            // as the java.lang ones, and these always win over copies on this loader's URLs.
            c = ourSystemClassloader.loadClass(name)
        }
        catch (ignore: ClassNotFoundException) {
        }

        if (c == null) {
            c = findLoadedClass(name)
        }
        if (c == null) {
            try {
                // findClass defines the class from this loader's URLs; a miss falls through to the
                // parents.
                c = findClass(name)
            }
            catch (ignore: ClassNotFoundException) {
            }

        }
        if (c == null) {
            val parent = parent
            if (parent != null) {
                try {
                    c = parent.loadClass(name)
                }
                catch (ignored: ClassNotFoundException) {
                }

            }
        }
        if (c == null) { // try additional parents
            for (eachParent in myExtraParents) {
                try {
                    c = eachParent.loadClass(name)
                    if (c != null) break
                }
                catch (ignored: ClassNotFoundException) {
                }

            }
        }
        if (c == null) { // fall back to the system class loader
            // Unlike the earlier steps, this call is not guarded, so a miss here throws
            // ClassNotFoundException to the caller.
            c = ClassLoader.getSystemClassLoader().loadClass(name)
        }
        if (resolve) {
            resolveClass(c)
        }
        return c!!
    }

    override fun toString(): String {
        return "ChildFirstURLClassLoader{" + title + "}"
    }

    companion object {
        private val allPermissions: PermissionCollection
        init {
            allPermissions = object : PermissionCollection() {
                private val serialVersionUID = 482874725021998286L
                var allPermission: Permission = AllPermission()

                override fun elements(): Enumeration<Permission> {
                    return object : Enumeration<Permission> {
                        private var cur = 0

                        override fun hasMoreElements(): Boolean {
                            // The enumeration yields exactly one element, the AllPermission, and
                            // throws on any later call.
                            return cur < 1
                        }

                        override fun nextElement(): Permission {
                            if (cur != 0) throw NoSuchElementException()
                            cur = 1
                            return allPermission
                        }
                    }
                }

                // add ignores its argument, and implies answers true for every permission.
                override fun add(permission: Permission) {}

                override fun implies(permission: Permission): Boolean {
                    return true
                }
            }
            val isCorrectGuess = allPermissions.elements() != null
            if (!isCorrectGuess) {
                throw IllegalStateException()
            }
        }

        val ourSystemClassloader: ClassLoader = URLClassLoader(arrayOf<URL>(), null)

    }

    override fun getPermissions(codesource: CodeSource): PermissionCollection {
        return allPermissions
    }
}
