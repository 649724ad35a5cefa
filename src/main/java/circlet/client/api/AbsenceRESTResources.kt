/*
 * Names the REST resources that Absence binds its query and get methods to.
 */
package circlet.client.api

object AbsenceRESTResources {
    const val AbsenceReasons: String = "absencesReasons"
    const val Absences: String = "absences"
}
