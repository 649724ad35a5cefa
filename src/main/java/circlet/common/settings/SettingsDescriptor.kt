/*
 * Describes a tree of settings groups whose typed fields are addressed by selectors joined with
 * SETTING_SELECTOR_DELIMITER. The constructor fixes the group's own selector from the parent's
 * selector. A subclass then registers fields through field and child descriptors through group.
 * allFields is computed once, on first read, from fields and the fields of direct groups, so every
 * registration must finish before it is read.
 */
package circlet.common.settings

/**
 * @property ownName name of this group, the last part of its selector
 * @property description description of this group
 * @property featureFlag optional feature flag of this group
 */
abstract class SettingsDescriptor(
    val ownName: String,
    parentSelector: String?,
    val description: String = "",
    val featureFlag: String? = null
) {

    private val myFields : MutableList<SettingField<*>> = mutableListOf()

    private val myGroups : MutableList<SettingsDescriptor> = mutableListOf()

    val selector: String

    /**
     * Reaches only one level down: fields of a group's own subgroups are left out.
     */
    val allFields: List<SettingField<*>> by lazy {
        fields + groups.flatMap { it.fields }
    }

    /**
     * Open, so a subclass can replace the registered list; allFields and toString read through
     * these getters.
     */
    open val fields : List<SettingField<*>>
        get() = myFields


    open val groups : List<SettingsDescriptor>
        get() = myGroups

    init {
        // A null parentSelector marks a root: ownName "chat" gives "chat", and with parent "app"
        // it gives "app/chat".
        val path = listOf(parentSelector, ownName)
            .filterNotNull()
            .joinToString(SETTING_SELECTOR_DELIMITER)
        selector = path
    }


    protected fun group(group: SettingsDescriptor) {
        myGroups += group
    }

    // field selector format: "group/field"
    protected fun <T: Any> field(name: String, default: T, description: String): SettingField<T> {
        // Name "sound" in group "app/chat" yields the selector "app/chat/sound".
        val fieldSelector = selector + SETTING_SELECTOR_DELIMITER + name
        val field = makeField(fieldSelector, default, description)
        // Throws IllegalArgumentException when the default is not a Boolean, Int or OrderedEnum.
        require(field != null) { "Unsupported field type: ${default::class.simpleName}" }
        myFields += field
        return field
    }

    override fun toString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append("${this::class.simpleName}{")
        strBuilder.append("ownName=$ownName")
        strBuilder.append(", description=$description")
        if (featureFlag != null) {
            strBuilder.append(", featureFlag=$featureFlag")
        }
        strBuilder
            .append(", fields=")
            .append(fields.joinToString(", ", prefix = "[", postfix = "]"))
            .append(", groups=")
            .append(groups.joinToString(", ", prefix = "[", postfix = "]"))
            .append("}")
        return strBuilder.toString()
    }
}
