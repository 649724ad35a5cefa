package circlet.client.api

/**
 * The view of [Absence.absences]; no caller asks for one yet (null keeps the server's).
 */
enum class AbsenceListMode
