/*
 * Turns a membership update into a JSON object. An instance captures every field at construction,
 * and when invoked with a JsonBuilderContext it writes them into that builder. Plain fields are
 * written directly, while the five KOption manager and date fields go through jsonify helpers.
 * Custom field values become an array, and all helper calls use the registry reached through
 * proxy.__service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import circlet.platform.api.ADateTime
import circlet.platform.api.KDate
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

/**
 * Because it is a function type, an instance can be passed wherever a builder callback is
 * expected; which keys appear depends on which fields are null.
 */
internal class UpdateMembershipPayload(
    private val proxy: TeamDirectoryProxy,
    private val id: String,
    private val memberId: String?,
    private val teamId: String?,
    private val roleId: String?,
    private val lead: Boolean?,
    private val managerId: KOption<String?>?,
    private val since: KOption<KDate?>?,
    private val till: KOption<KDate?>?,
    private val activeSince: KOption<ADateTime?>?,
    private val activeTill: KOption<ADateTime?>?,
    private val previousMembershipId: String?,
    private val requiresApproval: Boolean,
    private val customFieldValues: List<CustomFieldValue>?
) : (JsonBuilderContext) -> Unit {
  public override fun invoke(builder: JsonBuilderContext) {
    // The id is non-nullable and is always written first, with no null check.
    builder.put("id", id)
    // Null optional scalars are left out entirely, so a null memberId, teamId, roleId or lead
    // produces no key at all.
    if (memberId != null) {
      builder.put("memberId", memberId)
    }
    if (teamId != null) {
      builder.put("teamId", teamId)
    }
    if (roleId != null) {
      builder.put("roleId", roleId)
    }
    if (lead != null) {
      builder.put("lead", lead)
    }
    // Unlike the scalars, managerId and the four date keys are always opened with putValue. Only
    // the value body checks for an outer null, and writes nothing inside when it finds one. A
    // non-null option, even one holding null, is passed whole to the jsonify helper.
    builder.putValue(
            "managerId",
            {
              this.value(
                      { val objectBuilder = this
                        if (managerId != null) {
                          jsonify_KOption_StringNullable(managerId!!, objectBuilder,
                              proxy.__service.registry)
                        }
                      })
            })
    builder.putValue(
            "since",
            {
              this.value(
                      { val objectBuilder = this
                        if (since != null) {
                          jsonify_KOption_KDateNullable(since!!, objectBuilder, proxy.__service.registry)
                        }
                      })
            })
    builder.putValue(
            "till",
            {
              this.value(
                      { val objectBuilder = this
                        if (till != null) {
                          jsonify_KOption_KDateNullable(till!!, objectBuilder, proxy.__service.registry)
                        }
                      })
            })
    builder.putValue(
            "activeSince",
            {
              this.value(
                      { val objectBuilder = this
                        if (activeSince != null) {
                          jsonify_KOption_ADateTimeNullable(activeSince!!, objectBuilder,
                              proxy.__service.registry)
                        }
                      })
            })
    builder.putValue(
            "activeTill",
            {
              this.value(
                      { val objectBuilder = this
                        if (activeTill != null) {
                          jsonify_KOption_ADateTimeNullable(activeTill!!, objectBuilder,
                              proxy.__service.registry)
                        }
                      })
            })
    // previousMembershipId follows the scalar rule and is omitted when null.
    if (previousMembershipId != null) {
      builder.put("previousMembershipId", previousMembershipId)
    }
    // requiresApproval is a non-nullable Boolean, so false is still emitted.
    builder.put("requiresApproval", requiresApproval)
    // A null list skips the array key, while an empty list still calls putArray but pushes no
    // items.
    if (customFieldValues != null) {
      builder.putArray(
              "customFieldValues",
              { val innerBuilder = this
                // Items are pushed in list order, each serialized as its own value with the
                // proxy's registry.
                customFieldValues!!.forEach(
                        { item ->
                          innerBuilder.pushValue(
                                  {
                                    this.value(
                                            {
                                              jsonify_CustomFieldValue(item, this,
                                                  proxy.__service.registry)
                                            })
                                  })
                        })
              })
    }
  }
}
