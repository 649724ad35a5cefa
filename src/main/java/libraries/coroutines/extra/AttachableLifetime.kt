/*
 * Delegates to its own LifetimeSource and hands its terminate call to the first lifetime passed
 * in; later calls do nothing.
 */
package libraries.coroutines.extra

@Suppress("MemberVisibilityCanBePrivate")
class AttachableLifetime(private val lt: LifetimeSource = LifetimeSource()) : Lifetime by lt {
	private var attached = false

	fun terminateAlongWith(anotherLifetime: Lifetime) {
		if (!attached) {
			anotherLifetime.addOrCallImmediately { lt.terminate() }
			attached = true
		}
	}
}
