/*
 * Collects settings together with a flag for whether each is on by default, then turns them into a
 * NotificationRuleDescriptor. Calls to setting and description must come before build, because
 * build reads the current state only once. setting returns the builder so calls can be chained,
 * but description returns nothing.
 */
package circlet.common.notifications

class NotificationRuleDescriptorBuilder(val type: String, val name: EventName) {
    /**
     * The key is the name and description together, so the same name with different text makes a
     * second entry, while repeating both replaces the earlier flag; mutableMapOf keeps the order
     * in which settings were added.
     */
    private val settings = mutableMapOf<SettingDescription, Boolean>()
    private var description: String = ""

    fun setting(name: SettingName, enabled: Boolean, description: String = ""): NotificationRuleDescriptorBuilder {
        this.settings[SettingDescription(name, description)] = enabled
        return this
    }

    fun description(description: String) {
        this.description = description
    }

    /**
     * For example, setting(A, true) followed by setting(B, false) gives available settings [A, B]
     * and a default rule that holds only A.
     */
    fun build(): NotificationRuleDescriptor {
        // Settings enabled by default make up the default rule
        val activeSettings = settings.filterValues { it }.keys.map { it.name }

        val availableSettings = this.settings.keys.toList()

        val defaultRule = NotificationRule(name, activeSettings)

        return NotificationRuleDescriptor(
            type = type,
            name = name,
            description = description,
            availableSettings = availableSettings,
            defaultRule = defaultRule
        )
    }
}
