package circlet.android.domain.me

/**
 * The signed-in user's own data, as a user session hands it out.
 */
interface MeRepository
