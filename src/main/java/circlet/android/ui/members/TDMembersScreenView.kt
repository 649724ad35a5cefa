/*
 * Holds the recycler view that the presenter binds the members list into.
 */
package circlet.android.ui.members

import androidx.recyclerview.widget.RecyclerView

internal class TDMembersScreenView(val recyclerView: RecyclerView)
