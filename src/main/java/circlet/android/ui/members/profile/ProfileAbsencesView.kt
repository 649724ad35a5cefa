/*
 * Display contract that receives absence rows one at a time and can remove them all.
 */
package circlet.android.ui.members.profile

interface ProfileAbsencesView {
    fun addItem(absenceRecord: AbsenceProfileContentRecord)
    fun clearItems()
}
