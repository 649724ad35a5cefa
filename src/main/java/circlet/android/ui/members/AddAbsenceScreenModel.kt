/*
 * Carries the session lifetime, steward, add-absence command and completion callback that the
 * presenter consumes.
 */
package circlet.android.ui.members

import circlet.android.domain.AbsencesSteward
import circlet.android.domain.AddAbsenceCommand

import libraries.coroutines.extra.Lifetime

class AddAbsenceScreenModel(
    val lifetime: Lifetime,
    val absencesSteward: AbsencesSteward,
    val addAbsenceCommand: AddAbsenceCommand,
    val onCompletedHandler: () -> Unit
)
