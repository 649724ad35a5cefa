/*
 * Matches a URL against route handlers declared through a builder DSL. AsyncRouter splits off the
 * query and fragment, decodes the path, and parses the parameters, then route runs the top handler
 * on a root Builder. Each matching DSL call only queues a deferred branch in async. runRec then
 * tries those branches in order, treating RouteBuilderFailure as "no match, try the next". If none
 * succeeds, it falls back to root, then fail.
 */
package runtime.routing

import runtime.net.urlDecode

@OptIn(AsyncAPI::class)
class AsyncRouter(private val url: String) {
    suspend fun route(handler: suspend Builder.() -> Unit): RouteResult {
        val s = urlDecode(
            url.substringBefore('?')
                .substringBefore("#")
                .trim(*charArrayOf())
        )

        return Builder(null, s, parameters, fragment).runRec(handler)
    }

    class Builder(val sub: String?, val input: String, val parameters: List<Pair<String, String>>, val fragmentString: String) {
        fun startsWith(path: String): Boolean {
            return input.startsWith(path, true)
        }

        /**
         * Consumes the first path segment when it equals the receiver, ignoring case. For example,
         * input "users/42" with "users" / {...} queues a child whose input is "42". An empty first
         * segment, as from a leading '/', never matches.
         */
        operator fun String.div(handler: suspend Builder.() -> Unit) {
            val s = input.substringBefore('/', input)
            val s1 = input.substringAfter('/', "")

            if (s.isNotEmpty()) {
                if (s.equals(this, true)) {
                    async.add { Builder(sub, s1, parameters, fragmentString).runRec(handler) }
                }
            }
        }

        operator fun Location.div(handler: suspend Builder.() -> Unit) {
            lastPart.div(handler)
        }

        /**
         * Accepts any non-empty first segment and passes it to the handler, leaving the rest as
         * the child's input.
         */
        fun segment(handler: suspend Builder.(String) -> Unit) {
            val s = input.substringBefore('/', input)
            val s1 = input.substringAfter('/', "")

            if (s.isNotEmpty()) {
                async.add { Builder(sub, s1, parameters, fragmentString).runRec { handler(s) } }
            }
        }

        /**
         * Hands the whole remaining input to the handler, even when it is empty, and leaves the
         * child nothing to match.
         */
        fun tailSegment(handler: suspend Builder.(String) -> Unit) {
            val s1 = input

            async.add { Builder(sub, "", parameters, fragmentString).runRec { handler(s1) } }
        }

        fun subdomain(handler: suspend Builder.(String) -> Unit) {
            val s = sub

            if (s != null) {
                // The child gets a null sub, so its root fallback can apply.
                async.add { Builder(null, input, parameters, fragmentString).runRec { handler(s) } }
            }
        }

        fun parameter(name: String, handler: suspend Builder.(String) -> Unit) {
            val value = getParameterValue(name)

            if (value != null) {
                async.add { Builder(sub, input, parameters, fragmentString).runRec { handler(value) } }
            } else {
                // A missing parameter still queues a branch, which fails at its turn so the later
                // branches are tried.
                async.add { throw RouteBuilderFailure() }
            }
        }

        fun parameterOrNull(name: String, handler: suspend Builder.(String?) -> Unit) {
            val value = getParameterValue(name)
            async.add { Builder(sub, input, parameters, fragmentString).runRec { handler(value) } }
        }

        fun getParameterValue(name: String): String? {
            // Values are decoded once, when the parameters are read from the url.
            return parameters.firstOrNull { it.first.equals(name, ignoreCase = true) }?.second
        }

        fun fragment(handler: suspend Builder.(String) -> Unit) {
            if (fragmentString.isNotEmpty()) {
                async.add { Builder(sub, input, parameters, fragmentString).runRec { handler(urlDecode(fragmentString)) } }
            } else {
                async.add { throw RouteBuilderFailure() }
            }
        }

        fun anyFragment(handler: suspend Builder.(String) -> Unit) {
            async.add { Builder(sub, input, parameters, fragmentString).runRec { handler(urlDecode(fragmentString)) } }
        }

        private var fails: (suspend () -> RouteResult?)? = null
        fun fail(builder: suspend () -> RouteResult?) {
            fails = builder
        }

        private var root: (suspend () -> RouteResult)? = null
        fun root(root: suspend () -> RouteResult) {
            this.root = root
        }

        /**
         * The handler runs first only to fill async. No branch is executed until the loop below.
         */
        suspend fun runRec(handler: suspend Builder.() -> Unit): RouteResult {
            val segment = input.substringBefore('/', input)

            handler()

            // Branches run in the order the handler registered them, and the first one that
            // returns wins. Other exceptions are not caught here.
            for (a in async) {
                try {
                    return a()
                } catch (e: RouteBuilderFailure) {
                    // this route does not match, try the next one
                }
            }

            // Root applies only when no path segment remains and there is no subdomain.
            if (segment.isEmpty() && root != null && sub == null) {
                return root!!.invoke().also {
                    if (it is RouteDescriptor) {
                        it.await()
                    }
                }
            }

            // A null from fails, or no fails at all, throws so that a parent's loop moves on to
            // its next branch.
            return fails?.invoke() ?: throw RouteBuilderFailure()
        }

        private val async = mutableListOf<suspend () -> RouteResult>()
    }


    /**
     * For example, "?a=1&b=x+y#f" gives [("a","1"),("b","x y")]. A name without '=' gets "", and
     * names stay undecoded.
     */
    private var parameters = url.substringAfter('?', "").substringBefore("#").split('&').map { s -> s.substringBefore('=') to urlDecode(s.substringAfter('=', "").replace("+", "%20")) }
    private var fragment = url.substringAfter("#", "")
}
