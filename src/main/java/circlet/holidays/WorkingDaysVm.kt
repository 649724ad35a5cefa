/*
 * Tracks which dates are non-working for the member's active location. A UI coroutine resolves the
 * member's locations and takes the first active one. It pushes that location and its workdays into
 * two mutable properties. Each location change refetches public holidays, split into declared
 * working days and days off. isNonWorkday reads only current values, so until a location arrives
 * it uses the default workdays and no holidays.
 */
package circlet.holidays

import circlet.client.api.TD_Location
import circlet.client.api.TD_Location_DefaultWorkdays
import circlet.client.api.TD_MemberProfile
import circlet.client.api.active
import circlet.client.api.impl.publicHolidays
import circlet.platform.api.BatchInfo
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.Weekday
import circlet.platform.api.weekday
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.teams.locations
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.map
import runtime.reactive.mapInit
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.Ui

public class WorkingDaysVm(override val lifetime: Lifetime, public val me: Ref<TD_MemberProfile>, public val client: KCircletClient) : Lifetimed {
    public val workingWeekDays: MutableProperty<List<Weekday>> = mutableProperty(TD_Location_DefaultWorkdays.map { weekday(it) })
    public val defaultLocation: MutableProperty<TD_Location?> = mutableProperty(null)

    /**
     * Starts as an empty list and stays empty for a null location; otherwise it requests up to
     * 10240 entries from offset "0", and missing data becomes an empty list.
     */
    private val __holidays = mapInit(defaultLocation, emptyList()) { location ->
        if (location == null)
            emptyList()
        else
            client.api.publicHolidays().holidaysShort(BatchInfo("0", 10240), null, location.id, null, null).data ?: emptyList()
    }

    /**
     * Entries flagged workingDay are extra workdays, such as a Saturday declared working; the next
     * property keeps the rest as days off.
     */
    public val workingDays: Property<Set<JodaDate>> = map(__holidays) { d -> d.filter { it.workingDay }.map { it.date }.toSet() }
    public val holidays: Property<Set<JodaDate>> = map(__holidays) { d -> d.filter { !it.workingDay }.map { it.date }.toSet() }

    init {
        launch(lifetime, Ui) {
            backoff {
                val locationsRec = me.locations()
                // view gives each emission of the locations property its own lifetime lt, so the
                // forEach below ends when the list changes.
                locationsRec?.property(client)?.view(lifetime) { lt, locations ->
                    val defaultLocation = locations.locations.firstOrNull { it.active() }?.location?.let { cRef ->
                        cRef.property()
                    }
                    // Every new value of the location updates both the location and its effective
                    // weekdays, which may be inherited from a parent.
                    defaultLocation?.forEach(lt) {
                        this@WorkingDaysVm.defaultLocation.value = it
                        this@WorkingDaysVm.workingWeekDays.value = it.workdays().map { wd -> weekday(wd) }
                    }
                }
            }
        }
    }

    // A date off the working week is a workday only if declared as one; otherwise only non-working holidays are off.
    public fun isNonWorkday(date: JodaDate): Boolean {
        // For example, a Saturday outside the working week is off unless listed in workingDays; a
        // Monday is off only if it is in holidays.
        return if (!workingWeekDays.value.contains(date.weekday)) {
            !workingDays.value.contains(date)
        } else {
            holidays.value.contains(date)
        }
    }


}
