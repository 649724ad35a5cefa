package libraries.coroutines.extra

/** Something that lives within a [Lifetime]: work tied to it should end when [lifetime] ends. */
interface Lifetimed {
    val lifetime: Lifetime
}
