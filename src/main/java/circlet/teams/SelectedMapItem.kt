package circlet.teams

/**
 * @param isFocused whether the item is focused
 */
data class SelectedMapItem(
    val value: MarkedMapItem,
    val isFocused: Boolean
)
