package circlet.android.ui.members.widgets
