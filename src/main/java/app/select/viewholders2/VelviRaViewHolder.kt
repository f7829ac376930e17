/*
 * Binds a course promotion card from a VelviRaResponse, with the title, label, feature count and
 * logo taken from that response. The fromScreen value picks which feature count the card shows.
 * Both the detail area and the action button open the enroll dialog and log a select-screen click.
 * Opening the dialog first logs a screen view and an enroll-now event built from the product. It
 * then shows a VelviRaEnrollDialogFragment, which is kept in enrollDialog so that repeated taps
 * reuse it while it is still added.
 */
package app.select.viewholders2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.LearnCourseEnrollNowEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectScreenClickEvent
import app.databinding6.ActionCardBaseBinding
import imageloading.loadImage
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseEnrollNowEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.course.Feature
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogFragment

class VelviRaViewHolder(
    private val binding: ActionCardBaseBinding,
    val fromScreen: String
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        val layoutRes: Int = R.layout.item_demo_module

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fromScreen: String
        ): VelviRaViewHolder {
            val binding: ActionCardBaseBinding = DataBindingUtil.inflate(
                inflater,
                layoutRes,
                viewGroup,
                false
            )
            return VelviRaViewHolder(binding, fromScreen)
        }
    }

    /**
     * Kept across binds and taps so that showEnrollDialog can tell whether a dialog from this
     * holder is still added.
     */
    private var enrollDialog: VelviRaEnrollDialogFragment? = null
    fun bind(item: VelviRaResponse) {
        val content = item.courseDemoResponse
        binding.titleText.text = content?.data?.classInfo?.titles
        bindLabel(item)
        bindFeatures(item)
        // The logo is loaded only when the product exists; otherwise the icon keeps whatever it
        // showed before.
        item.courseResponse?.data?.product?.let { productData -> loadCourseLogo(productData.courseLogo) }
        setClickListeners(item)
    }

    private fun setClickListeners(item: VelviRaResponse) {
        val response = item.courseResponse
        // courseResponse and its data must not be null here, because the !! throws during bind
        // even though the other bind steps accept nulls.
        val data = response!!.data
        val product = data!!.product
        binding.detailLayout?.setOnClickListener {
            showEnrollDialog(item)
            // The screen name passed here becomes both the source screen and the entry point
            // prefix, e.g. "SelectVelviRa~<product id>".
            trackSelectClick(product, "SelectVelviRa", binding.actionButton.text.toString())
        }
        binding.actionButton?.setOnClickListener {
            showEnrollDialog(item)
            trackSelectClick(product, "SelectVelviRa", binding.actionButton.text.toString())
        }
    }

    /**
     * Analytics are sent before the dialog is built. The response must not be null, because
     * trackEnrollNow dereferences it.
     */
    fun showEnrollDialog(response: VelviRaResponse?) {
        trackEnrollNow(response!!)
        val bundle = Bundle()
        bundle.putParcelable("courseResponse", response?.courseResponse)
        // isSkilledCourse is written only when the product's flag is present, so otherwise the
        // bundle has no such key.
        response?.courseResponse?.data?.product?.isSkillCourse?.let {
            bundle.putBoolean("isSkilledCourse", it)
        }
        bundle.putString("from_screen", fromScreen)
        // A new dialog is built from this bundle unless the previous one is still added, so the
        // dialog always carries the currently bound item's data.
        if (enrollDialog?.isAdded != true) {
            enrollDialog = VelviRaEnrollDialogFragment.newInstance(bundle)
        }
        // When the earlier dialog is still added this check is false and nothing is shown, so
        // another tap while the dialog is open does not stack a second one.
        if (enrollDialog?.isAdded == false) {
            enrollDialog?.show(
                (itemView.context as FragmentActivity).supportFragmentManager,
                "VelviRaEnrollDialogFragment"
            )
        }
    }

    /**
     * The screenName and elementId attributes are fixed values and ignore the screenName argument.
     */
    fun trackSelectClick(product: Product, screenName: String, ctaText: String) {
        val attributes = SelectScreenClickEventAttributes()
        attributes.screenName = "SelectVelviRa"
        attributes.elementId = "SelectVelviRa~${product.id}"
        attributes.ctaText = ctaText
        attributes.sourceScreen = screenName
        attributes.entryPoint = "$screenName~${product.id}"
        Analytics.trackEvent(SelectScreenClickEvent(attributes), itemView.context)
    }

    /**
     * Requires a non-null courseResponse. Product cost, oldCost, class dates and group fields are
     * copied into the attribute object.
     */
    fun trackEnrollNow(response: VelviRaResponse) {
        val product = response.courseResponse!!.data.product
        val newTitle =
            "Specific Select Course - {courseName}".replace("{courseName}", product.titles)
        Analytics.trackScreen(ScreenViewEvent(newTitle), itemView.context)

        val eventAttributes = LearnCourseEnrollNowEventAttributes()
        eventAttributes.sourceScreen = product.titles
        eventAttributes.entryPoint = product.id
        eventAttributes.itemPosition = product.cost.toInt()
        eventAttributes.batchName = if (product.isSkillCourse) "SelectSkillCourse" else "SelectCourse"
        eventAttributes.sectionIndex = product.oldCost.toInt()
        // True only for a zero cost: a cost of 0 gives true, while 499 gives false.
        eventAttributes.isEnrolled = product.cost != null && product.cost.toInt() == 0
        eventAttributes.ixbeVexStartDate =
            LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
        eventAttributes.ixbeVexEndDate = LibsCommon.parseServerTime(product.classProperties.classType.classTill)
        // Any {courseName} placeholder in the current screen name is filled with the product
        // title.
        eventAttributes.batchId = Analytics.getCurrentScreenName()
            .replace("{courseName}", product.titles)
        // course duration is in nanoseconds; convert to whole days
        val duration = product.classProperties.classType.courseDuration?.div(1000000000)?.div(86400)
            ?.toInt() ?: 0
        // A positive converted duration is used first; for example, 2,592,000,000,000,000 ns / 1e9
        // = 2,592,000 s, and / 86400 = 30 days. A missing or sub-day duration gives 0, and then
        // daysBetween is used, with the end date passed first.
        eventAttributes.courseIndex = if (duration > 0) duration else DateUtil.companion.daysBetween(
            eventAttributes.ixbeVexEndDate,
            eventAttributes.ixbeVexStartDate
        )
        eventAttributes.ctaText = "Enroll Now"
        eventAttributes.examName = "RenroTro"
        eventAttributes.isLive = true

        // Each ID and title pair comes from the product's strings when its list exists, and is set
        // to empty strings when the list is null.
        if (product.targets != null) {
            eventAttributes.courseId = product.targetIDString
            eventAttributes.educatorName = product.targetTitleString
        } else {
            eventAttributes.courseId = ""
            eventAttributes.educatorName = ""
        }
        if (product.targetGroups != null) {
            eventAttributes.courseUrl = product.targetGroupIDString
            eventAttributes.courseSlug = product.targetGroupTitleString
        } else {
            eventAttributes.courseUrl = ""
            eventAttributes.courseSlug = ""
        }
        if (product.superGroups != null) {
            eventAttributes.productId = product.superGroupIDString
            eventAttributes.productType = product.superGroupTitleString
        } else {
            eventAttributes.productId = ""
            eventAttributes.productType = ""
        }

        // costUpfront is sent as the string "1" or "0".
        if (product.costUpfront) {
            eventAttributes.costUpfront = "1"
        } else {
            eventAttributes.costUpfront = "0"
        }

        Analytics.trackEvent(LearnCourseEnrollNowEvent(eventAttributes), itemView.context)
    }

    fun updateLabelBackground(response: VelviRaResponse?) {
        // Only the first label's condition is read. A missing response, label or condition becomes
        // an empty string, which matches no branch.
        var condition = response
            ?.courseResponse
            ?.data
            ?.labels
            ?.values
            ?.firstOrNull()
            ?.condition ?: ""
        // A condition that matches no branch leaves labelOne's background as it was, from the
        // layout or an earlier bind.
        when {
            condition.equals("starts-in")
                    || condition.equals("starting-soon")
                    || condition.equals("class-started") -> {
                binding.labelOne.background = itemView.context.resources.getDrawable(
                    com.dornerio.tbapp.resource_module.R.drawable.bg_gradient_indigo_blue
                )
            }
            // enrollment-ends-in and seats-left use the same green gradient.
            condition.equals("enrollment-ends-in") -> {
                binding.labelOne.background = itemView.context.resources.getDrawable(
                    com.dornerio.tbapp.resource_module.R.drawable.bg_gradient_green
                )
            }
            condition.equals("seats-left") -> {
                binding.labelOne.background = itemView.context.resources.getDrawable(
                    com.dornerio.tbapp.resource_module.R.drawable.bg_gradient_green
                )
            }
        }
    }


    fun bindLabel(response: VelviRaResponse?) {
        binding.labelOne.text = response?.label

        // The text comes from response.label, while the background comes from the first label's
        // condition in the course data.
        updateLabelBackground(response)


    }

    fun bindFeatures(response: VelviRaResponse?) {
        val features: List<Feature>? =
            response?.courseResponse?.data?.product?.classInfo?.classFeature?.features

        var notes: String = ""
        var test: String = ""
        var practice: String = ""

        // If several features share a type, the last one wins. A type with no feature leaves its
        // string empty, whereas a feature with a null count gives "0".
        if (features != null && features.isNotEmpty()) {
            for (feature in features!!) {
                if (feature.type == "Notes") {
                    notes = formatFeatureCount(feature)
                }
                if (feature.type == "Test") {
                    test = formatFeatureCount(feature)
                }

                if (feature.type == "Questions") {
                    practice = formatFeatureCount(feature)


                }
            }
        }
        // Only these three screens fill the price and description views. For example,
        // Practice-Analysis with a Questions count of 500 shows " 500+ Practice Questions.". Any
        // other fromScreen leaves both views unchanged.
        if (fromScreen.equals("Practice-Analysis")) {
            with(binding) {
                priceText.text = " $practice Practice Questions."
                descriptionText.text =
                    root.context.getString(com.dornerio.tbapp.resource_module.R.string.enroll_now_access)
                priceText.visibility = View.VISIBLE
                descriptionText.visibility = View.VISIBLE
            }

        } else if (fromScreen.equals("Live Courses Notes")) {

            with(binding) {
                priceText.text = " $notes Study Notes."
                descriptionText.text =
                    root.context.getString(com.dornerio.tbapp.resource_module.R.string.enroll_now_access)
                priceText.visibility = View.VISIBLE
                descriptionText.visibility = View.VISIBLE
            }
        } else if (fromScreen.equals("LiveTestPromotions")) {
            with(binding) {
                priceText.text = " $test Quizzes."
                descriptionText.text =
                    root.context.getString(com.dornerio.tbapp.resource_module.R.string.enroll_now_attempt)
                priceText.visibility = View.VISIBLE
                descriptionText.visibility = View.VISIBLE
            }
        }
    }


    /**
     * The logo string is passed to the image view's loadImage extension.
     */
    fun loadCourseLogo(courseLogo: String) {
        binding.iconView.loadImage(courseLogo)
    }


    /**
     * A count of 120 gives "120+", while a null count gives "0" with no plus sign.
     */
    fun formatFeatureCount(feature: Feature): String {
        if (feature.count == null) {
            return "0"
        } else {
            return feature.count.toString() + "+"
        }
    }


}
