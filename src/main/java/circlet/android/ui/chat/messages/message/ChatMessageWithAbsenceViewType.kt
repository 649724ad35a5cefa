/*
 * Renders a chat message that reports an absence being added, updated or deleted. drawMessage
 * wraps the message details in one of three AbsenceDetails cases, and renderAbsence fills the
 * icon, colour bar, action line, dates, description, location, change list and approval line of
 * one layout from the wrapped absence record. Each optional view is either filled and made visible
 * or cleared and hidden on every call, so a reused view never keeps text from an earlier message.
 * renderUpdatesDiff runs only for updates and builds the old-to-new lines with DiffBuilder.
 */
package circlet.android.ui.chat.messages.message

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import circlet.absences.AbsencePermissionVm
import circlet.absences.timeSpan
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.utils.argbWithAlpha
import circlet.android.runtime.utils.DiffBuilder
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.absence.iconColorRes
import circlet.android.ui.absence.iconFontIcon
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.AbsenceRecord
import circlet.client.api.M2AbsenceItemContent
import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.client.api.englishFullName
import circlet.m2.isAuthoredByUser
import circlet.m2.M2MessageVm
import circlet.platform.api.getADate
import circlet.platform.api.getMillis
import circlet.platform.api.millis
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.client.resolve
import circlet.teams.slashSeparatedPath

import com.jetbrains.circlet.R

import libraries.klogging.KLogging

import runtime.date.formatDate
import runtime.date.formatTimeSpan

/**
 * Binds absence messages to the chat_message_content_absence layout; services goes to the base
 * class and is also read below for absencePermissionVmFactory.
 */
class ChatMessageWithAbsenceViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_absence) {

    /**
     * The companion supplies the logger used when the approval flags are read.
     */
    companion object : KLogging()

    /**
     * The id is built from this class, which keeps this view type apart from the other message
     * view types.
     */
    override val viewTypeId: XARecyclerViewTypeId =
        XARecyclerViewTypeId(ChatMessageWithAbsenceViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        /**
         * Null details, or any type other than the three absence contents, throw, so this view
         * type must only be given absence messages.
         */
        val details = when (val details = message.message.message.details) {
            null -> error("No message details for this holder!")
            is M2AbsenceItemContent -> AbsenceDetails.Added(details)
            is M2AbsenceItemUpdatedContent -> AbsenceDetails.Updated(details)
            is M2AbsenceItemDeletedContent -> AbsenceDetails.Deleted(details)
            else -> error("Unexpected message details '${details::class.qualifiedName}' for this holder.")
        }

        /**
         * The inner M2MessageVm is passed on because authorship is checked on it.
         */
        renderAbsence(message.message, details, view)
    }

    private fun renderAbsence(message: M2MessageVm, details: AbsenceDetails, rootView: View) {
        val resources = rootView.context.resources

        // The !! assertions require the layout to contain all eight ids; a missing one throws a
        // NullPointerException here.
        val iconView = rootView.findViewById<ImageView>(R.id.chat_message_absence_icon)!!
        val lvbarView = rootView.findViewById<View>(R.id.chat_message_absence_lvbar)!!
        val actionView = rootView.findViewById<TextView>(R.id.chat_message_absence_action)!!
        val datesView = rootView.findViewById<TextView>(R.id.chat_message_absence_dates)!!
        val detailsView = rootView.findViewById<TextView>(R.id.chat_message_absence_details)!!
        val locationView = rootView.findViewById<TextView>(R.id.chat_message_absence_location)!!
        val diffView = rootView.findViewById<TextView>(R.id.chat_message_absence_diff)!!
        val approvalView = rootView.findViewById<TextView>(R.id.chat_message_approvement)!!

        // One colour, taken from the record's own colour resource, drives the icon, the side bar
        // and the dates text, so all three match.
        val iconColor = ResourcesCompat.getColor(resources, details.record.iconColorRes, null)
        iconView.setImageDrawable(details.record.iconFontIcon.drawable(iconColor))
        // The bar uses the same colour with its alpha set to 0x88, so it looks lighter than the
        // icon.
        lvbarView.backgroundTintList = ColorStateList.valueOf(iconColor.argbWithAlpha(0x88))

        // The subject is the absence record's member, not the message sender.
        val authorProfile = details.record.member.resolve()

        val actionMessage = details.actionMessage(resources)
        // If the absence member wrote the message, the bare action text is shown; otherwise the
        // _by string resource combines the action text with the member's English full name.
        actionView.text = if (message.message.isAuthoredByUser(authorProfile.id)) {
            actionMessage
        } else {
            resources.getString(
                R.string.chat_message_absence_action_by,
                actionMessage,
                authorProfile.englishFullName()
            )
        }

        // A blank reason name becomes null, so the dates line gets no trailing ", " and nothing
        // matches it below.
        val absenceReason = details.record.reason?.resolve()?.name?.ifBlank { null }

        // The dates line is the record's time span, followed by ", " and the reason name when one
        // exists.
        datesView.text = buildString {
            append(details.record.timeSpan())
            if (absenceReason != null) {
                append(", $absenceReason")
            }
        }
        datesView.setTextColor(iconColor)

        // A description that only repeats the reason name is not shown
        details.record.description.let {
            when {
                // A null or empty description also hides the view.
                it.isNullOrEmpty() || it == absenceReason -> {
                    detailsView.text = null
                    detailsView.visibility = View.GONE
                }
                else -> {
                    detailsView.text = it
                    detailsView.visibility = View.VISIBLE
                }
            }
        }

        // A resolved location is shown as its slash-separated path; with no location the view is
        // hidden.
        when (val location = details.record.location?.resolve()) {
            null -> {
                locationView.text = null
                locationView.visibility = View.GONE
            }
            else -> {
                locationView.text = location.slashSeparatedPath()
                locationView.visibility = View.VISIBLE
            }
        }

        // Only updates show a change list; added and deleted messages always clear and hide it.
        when (details) {
            is AbsenceDetails.Updated ->
                renderUpdatesDiff(details.absence, rootView.context, diffView)
            else ->
                diffView.apply {
                    text = null
                    visibility = View.GONE
                }
        }

        // A permission view model is built from the record on every draw.
        val vm: AbsencePermissionVm = services.absencePermissionVmFactory.create(details.record)
        // Logs the three approval flags at info level each time a row is drawn.
        logger.info { "${vm.approvalRequired} ${vm.canViewApprove} ${vm.canApprove}" }
        // The approval line appears only when the absence needs approval and the viewer may either
        // view or give it.
        if (vm.approvalRequired && (vm.canViewApprove || vm.canApprove)) {
            approvalView.visibility = View.VISIBLE
            val approval = vm.approval
            // With a decision the text reads "Approved by you, <date>" or "Rejected by <full
            // name>, <date>", where "you" replaces the name when isMe matches the approver id;
            // with no decision it reads "Requires approval". These strings are literals, not
            // resources.
            approvalView.text = if (approval != null) {
                val status = if (approval.approved) "Approved" else "Rejected"
                val approvedBy = if (services.absencePermissionVmFactory.isMe(approval.approvedBy.resolve().id)) {
                    "you"
                } else {
                    approval.approvedBy.resolve().englishFullName()
                }
                "$status by $approvedBy, ${formatDate(approval.approvedAt.getMillis())}"
            } else {
                "Requires approval"
            }
        } else {
            approvalView.visibility = View.GONE
        }
    }

    /**
     * Adds one line for each field that the update carries, in the fixed order reason,
     * description, dates, then shows the view only if at least one line was added.
     */
    private fun renderUpdatesDiff(
        absence: M2AbsenceItemUpdatedContent,
        context: Context,
        diffView: TextView
    ) {
        with(DiffBuilder(context)) {

            // Reason changes show the resolved reason names; an absent side is passed as null.
            absence.reason?.let { mod ->
                appendLine(
                    R.string.chat_message_absence_diff_reason,
                    old = mod.old?.resolve()?.name,
                    new = mod.new?.resolve()?.name
                )
            }

            absence.description?.let { mod ->
                appendLine(
                    R.string.chat_message_absence_diff_description,
                    old = mod.old,
                    new = mod.new
                )
            }

            // A dates line is added only when since and till both carry old and new values; if
            // only one end changed, no dates line appears.
            val oldFrom = absence.since?.old
            val newFrom = absence.since?.new
            val oldTill = absence.till?.old
            val newTill = absence.till?.new
            if (oldFrom != null && newFrom != null && oldTill != null && newTill != null) {
                // Each date is taken at the start of its day, so the spans compare whole days.
                appendLine(
                    R.string.chat_message_absence_diff_dates,
                    old = formatTimeSpan(
                        oldFrom.getADate().toDateTimeAtStartOfDay().millis,
                        oldTill.getADate().toDateTimeAtStartOfDay().millis
                    ),
                    new = formatTimeSpan(
                        newFrom.getADate().toDateTimeAtStartOfDay().millis,
                        newTill.getADate().toDateTimeAtStartOfDay().millis
                    )
                )
            }

            // isEmpty holds when no line was appended, for example an update that changed only one
            // end of the dates.
            if (isEmpty()) {
                diffView.apply {
                    text = null
                    visibility = View.GONE
                }
            } else {
                diffView.apply {
                    text = build()
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Wraps the three content types so renderAbsence reads the record and the action text the same
     * way; the cases differ only in their action string resource.
     */
    private sealed class AbsenceDetails {
        abstract fun actionMessage(resources: Resources): String

        abstract val record: AbsenceRecord

        class Added(val absence: M2AbsenceItemContent) : AbsenceDetails() {
            /**
             * record is a getter, so it resolves again on each read rather than caching, and
             * renderAbsence reads it many times.
             */
            override val record: AbsenceRecord
                get() = absence.absence.resolve()

            override fun actionMessage(resources: Resources): String =
                resources.getString(R.string.chat_message_absence_action_added)
        }

        class Updated(val absence: M2AbsenceItemUpdatedContent) : AbsenceDetails() {
            override val record: AbsenceRecord
                get() = absence.absence.resolve()

            override fun actionMessage(resources: Resources): String =
                resources.getString(R.string.chat_message_absence_action_updated)
        }

        class Deleted(val absence: M2AbsenceItemDeletedContent) : AbsenceDetails() {
            override val record: AbsenceRecord
                get() = absence.absence.resolve()

            override fun actionMessage(resources: Resources): String =
                resources.getString(R.string.chat_message_absence_action_deleted)
        }
    }
}
