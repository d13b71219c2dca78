/*
 * Binds one office request to a list-item layout. Priority and reason lines are shown or hidden
 * first. Then the approval status, resolved from the request's status id through the supplied
 * list, drives the icon, title and description. Ids become entity names, which are matched against
 * the objects of the sealed Priority and ApprovalStatus classes. Text comes from the optional
 * localized map by key, so a null map or a missing key gives null text.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemOfficeCapacityRequestBinding
import com.brilatix.entities.officecapacity.ApprovalStatus
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.entities.officecapacity.Priority
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The date given here is the reference point for the pending-request deadline. onTermsClick is
 * wired into the link that approved items append to their description.
 */
class OfficeRequestViewHolder(
        private val binding: ItemOfficeCapacityRequestBinding,
        private val onTermsClick: () -> Unit,
        private val priorities: List<OfficePriorityEntity>,
        private val approvalStatuses: List<OfficePriorityEntity>,
        private val localizedStrings: Map<String, String>?,
        private val date: Date,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : BaseViewHolder<OfficeRequestEntity>(binding.root) {

    override fun bindView(item: OfficeRequestEntity) {
        setPriority(item)
        setReason(item)

        val approvalStatus = getApprovalStatus(item)

        // Icon, title and description are written only when the status id resolves to a known
        // ApprovalStatus.
        approvalStatus?.let { status ->
            setIcon(status)
            setTitle(status)
            setDescription(status)
        }

        // Fonts and the text color are applied after the content on every bind, so they cover the
        // text of whichever state was just set.
        fontsProvider.bodyFont.applyToViews(binding.title, binding.priority, binding.reason, binding.description)

        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.description)
    }

    private fun setDescription(approvalStatus: ApprovalStatus) {
        with(binding.description) {
            text = when (approvalStatus) {
                ApprovalStatus.Denied -> localizedStrings?.get(STRING_KEY_REQUEST_CANNOT_BE)
                // Pending fills {date} with the day before the given date and {time} with a fixed
                // time string. A null template leaves the whole description null.
                ApprovalStatus.Pending -> localizedStrings?.get(STRING_KEY_WILL_NOTIFY)?.replace(DATE_PLACEHOLDER, getPendingRequestDescriptionDate())?.replace(TIME_PLACEHOLDER, PENDING_REQUEST_DESCRIPTION_TIME)
                // The trailing space keeps the appended link text apart from the sentence.
                ApprovalStatus.Approved -> "${localizedStrings?.get(STRING_KEY_LOOKING_FORWARD).orEmpty()} "
            }

            // Only approved items get the link, appended after the text set above.
            if (approvalStatus == ApprovalStatus.Approved) {
                val text = localizedStrings?.get(STRING_KEY_LINK).orEmpty()

                SpannableString(text).apply { setSpannableText(text, onTermsClick) }.let { spannableString ->
                    append(spannableString)
                    // Without LinkMovementMethod the TextView would not pass taps to the clickable
                    // span, so the link would do nothing.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    private fun getPendingRequestDescriptionDate(): String {
        return Calendar.getInstance().apply {
            time = date
            // Calendar.add rolls across month and year bounds, so the first of a month yields the
            // last day of the previous month.
            add(Calendar.DATE, MINUS_DAY)
        }.run {
            // The pattern puts the month first, then the day, then the four-digit year, written
            // with the device's default locale.
            SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(time)
        }
    }

    private fun setReason(item: OfficeRequestEntity) {
        // The reason is shown when the item has one and hidden otherwise; the same holds for
        // priority.
        if (item.reason != null) {
            binding.reason.setVisible(true)
            binding.reason.text = itemView.context.getString(R.string.office_request_reason_format, item.reason)
        } else binding.reason.setVisible(false)
    }

    private fun setPriority(item: OfficeRequestEntity) {
        val priority = getPriority(item)
        if (priority != null) {
            // The when covers every Priority object, so it needs no else. A missing key yields
            // null for that part.
            val requestPriority = when (priority) {
                Priority.Low -> localizedStrings?.get(STRING_KEY_LOW)
                Priority.Medium -> localizedStrings?.get(STRING_KEY_MEDIUM)
                Priority.High -> localizedStrings?.get(STRING_KEY_HIGH)
            }
            binding.priority.setVisible(true)
            binding.priority.text = itemView.context.getString(R.string.office_request_priority_format, localizedStrings?.get(STRING_KEY_PRIORITY), requestPriority)
        } else binding.priority.setVisible(false)
    }

    private fun setTitle(approvalStatus: ApprovalStatus) {
        binding.title.text = when (approvalStatus) {
            ApprovalStatus.Denied -> localizedStrings?.get(STRING_KEY_REQUEST_DENIED)
            ApprovalStatus.Pending -> localizedStrings?.get(STRING_KEY_REQUEST_PENDING)
            ApprovalStatus.Approved -> localizedStrings?.get(STRING_KEY_REQUEST_APPROVED)
        }
    }

    private fun setIcon(approvalStatus: ApprovalStatus) {
        // Visibility is set back to true first, so a recycled view hidden by a pending item shows
        // its icon again.
        binding.icon.setVisible(true)
        binding.icon.setImageResource(when (approvalStatus) {
            ApprovalStatus.Denied -> R.drawable.ic_office_request_denied
            // Pending requests show no icon
            ApprovalStatus.Pending -> 0.also {
                binding.icon.setVisible(false)
            }
            ApprovalStatus.Approved -> R.drawable.ic_office_request_approved
        })
    }

    private fun getApprovalStatus(item: OfficeRequestEntity): ApprovalStatus? {
        // The status id is looked up in approvalStatuses, and that entry's name is compared with
        // each ApprovalStatus object's statusName. The first equal one is returned, otherwise
        // null.
        val entityName = approvalStatuses.find { it.id == item.approvalStatusId }?.name
        // The cast requires every sealed subclass to be an object, because objectInstance is null
        // for a class subclass.
        return ApprovalStatus::class.sealedSubclasses.map { kClass ->
            kClass.objectInstance as ApprovalStatus
        }.find { status ->
            status.statusName == entityName
        }
    }

    private fun getPriority(item: OfficeRequestEntity): Priority? {
        // Uses the same id-to-name-to-object lookup as getApprovalStatus, but against priorities
        // and priorityName.
        val entityName = priorities.find { it.id == item.priorityId }?.name
        return Priority::class.sealedSubclasses.map { kClass ->
            kClass.objectInstance as Priority
        }.find { priority ->
            priority.priorityName == entityName
        }
    }

    companion object {
        private const val STRING_KEY_REQUEST_CANNOT_BE = "Office_Requests_request_cannot_be"
        private const val STRING_KEY_REQUEST_DENIED = "Office_Requests_Request_denied"
        private const val STRING_KEY_REQUEST_APPROVED = "Office_Requests_Request_approved"
        private const val STRING_KEY_REQUEST_PENDING = "Office_Requests_Request_pending"
        private const val STRING_KEY_LOOKING_FORWARD = "Office_Requests_looking_forward"
        private const val STRING_KEY_LINK = "Office_Requests_here_link"
        private const val STRING_KEY_WILL_NOTIFY = "Office_Requests_will_notify"
        private const val STRING_KEY_PRIORITY = "Office_Requests_Priority"
        private const val STRING_KEY_MEDIUM = "Office_Requests_Medium"
        private const val STRING_KEY_LOW = "Office_Requests_Low"
        private const val STRING_KEY_HIGH = "Office_Requests_High"

        /**
         * This text is inserted verbatim for {time} and is not localized or converted to the
         * device time zone.
         */
        private const val PENDING_REQUEST_DESCRIPTION_TIME = "5:00 PM EST"
        private const val TIME_PLACEHOLDER = "{time}"
        private const val DATE_PLACEHOLDER = "{date}"

        /**
         * Passed to Calendar.add to step the reference date back one day.
         */
        private const val MINUS_DAY = - 1
    }
}
