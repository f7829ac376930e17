/*
 * Binds one enrolled-course row in a RecyclerView: the title, language, teacher, logo, a Compose
 * badge and a completion bar built from completed over total modules. The Factory companion
 * inflates the data-bound layout, and its layout id is also the view type that
 * PurchasedCoursesAdapter uses. bind must run on every reuse of the holder, because it rewires the
 * click listener, clears or reloads the logo and resets the badge visibility. A tap does not
 * navigate from here; it hands a SelvoLiaBundle and the row's context to QuabeNorHolder.
 */
package app.daltevia.purchased

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.CourseItemBaseBinding
import androidx.compose.runtime.currentComposer
import app.ui.custom.CourseCardBadgeKt
import app.ui.dimens.AppViewUtils
import app.ui.theme.TbAppTheme
import com.bumptech.glide.Glide
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.testbookSelect.response.EnrollDalteViaDetails
import com.dornerio.tbapp.ui.R
import kotlin.math.abs
import quabenor.QuabeNorHolder

class EnrolledCourseViewHolder(
    private val binding: CourseItemBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        /**
         * Used both to inflate the row and as the view type in PurchasedCoursesAdapter, so it must
         * stay distinct from the other row layouts there.
         */
        val layoutRes: Int = R.layout.item_enrolled_courses

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): EnrolledCourseViewHolder {

            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the layout params are taken from it.
            val binding = DataBindingUtil.inflate<CourseItemBaseBinding>(
                inflater,
                this.layoutRes,
                viewGroup,
                false
            )

            return EnrolledCourseViewHolder(binding)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onCourseClick(
            item: EnrollDalteViaDetails,
            goalTitle: String,
            goalId: String,
            holder: EnrolledCourseViewHolder,
            view: View
        ) {
            // The course is passed on over QuabeNorHolder paired with the row's context
            // instead of being opened here.
            SelvoLiaBundle(item.id, item.titles).also {
                // This method takes goalTitle before goalId, while bindClickListener takes goalId
                // first; the listener passes them in this method's order.
                it.goalTitle = goalTitle
                it.goalId = goalId
                it.isDalteVia = true
                QuabeNorHolder.sendChannelData(Pair(holder.binding.root.context, it))
            }
        }
    }

    fun bind(item: EnrollDalteViaDetails, goalId: String, goalTitle: String) {
        // The listener is replaced on every bind, so a recycled row never opens the course it
        // showed before.
        bindClickListener(item, goalId, goalTitle)
        bindCourseBadge(item)
        // Without a logo, an earlier load into this view is cleared, even one still in flight.
        if (item.courseLogo == null) Glide.with(itemView.context).clear(binding.courseLogoImageView)
        item.courseLogo?.let { courseLogo ->
            AppViewUtils.let {
                // The logo URL goes through ensureHttpsUrl before loading, and no placeholder is
                // shown while it loads.
                val formattedUrl = it.ensureHttpsUrl(url = courseLogo)
                it.loadImage(
                    context = itemView.context,
                    imageView = binding.courseLogoImageView,
                    imageUrl = formattedUrl,
                    placeHolder = null
                )
            }
        }

        // Share of completed modules, in percent
        val percentCompletion = try {
            // A null totalModules passes this check and then throws at !!, so the catch returns
            // 0.0; a null completedModules makes the whole chain null, which later shows 0%.
            if (item.totalModules != 0)
                // Example: 3 of 8 modules gives 3.0 / 8 = 0.375, times 100 = 37.5, which is then
                // made positive with abs and rounded by NumberUtils with RoundingMode.CEILING.
                item.completedModules?.toDouble()?.div(item.totalModules!!)?.times(100)
            else {
                0.0
            }
        } catch (ex: Exception) {
            0.0
        }?.let { NumberUtils.Companion().roundNumber(abs(it), java.math.RoundingMode.CEILING) }

        binding.courseTitleTextView.text = item.titles
        // Set back to VISIBLE on each bind because rows are reused.
        binding.languageTextView.visibility = View.VISIBLE
        binding.languageTextView.text = item.language
        binding.teacherNameTextView.text = item.teacherName

        if (percentCompletion != null) {
            if (percentCompletion == Double.NaN) {
                binding.percentTextView.text = "0%"
                binding.progressBar.progress = 0
            } else {
                binding.percentTextView.text = "$percentCompletion%"
                // The bar receives the rounded value truncated to an Int, while the label shows
                // the rounded Double followed by a percent sign.
                binding.progressBar.progress = abs(percentCompletion).toInt()
            }
        } else {
            // Reached when the completion chain gave null, such as when completedModules is null.
            binding.percentTextView.text = "0%"
            binding.progressBar.progress = 0
        }
    }

    private fun bindCourseBadge(details: EnrollDalteViaDetails) {
        var backgroundColor = ""
        var tag = ""
        val isLiveBadge: Boolean
        when {
            // Both "none" and an empty string hide the badge and skip composing it.
            details.courseBadge == "none" || details.courseBadge.isEmpty() -> {
                binding.composeView.visibility = View.GONE
                return
            }
            details.courseBadge == "liveBatch" -> {
                tag = "Live Classes"
                isLiveBadge = true
                // For live batches the color passed is the red60 resource id written as text, and
                // the badge is marked live. Other badges take their tag and color from
                // courseCardBadgeDetails, which become empty strings when it is absent.
                backgroundColor = com.dornerio.tbapp.resource_module.R.color.red60.toString()
            }
            else -> {
                isLiveBadge = false
                tag = details.courseCardBadgeDetails?.courseCardTag.orEmpty()
                backgroundColor = details.courseCardBadgeDetails?.backgroundColor.orEmpty()
            }
        }
        binding.composeView.visibility = View.VISIBLE
        // setContent replaces any earlier composition on this reused view, so the badge always
        // reflects the current item.
        binding.composeView.setContent {
            TbAppTheme {
                CourseCardBadgeKt.CourseCardBadge(
                    Modifier.wrapContentWidth(), tag, backgroundColor, null, 0L, isLiveBadge,
                    currentComposer, 0, 24
                )
            }
        }
    }

    fun bindClickListener(item: EnrollDalteViaDetails, goalId: String, goalTitle: String) {
        binding.root.setOnClickListener { view: View ->
            onCourseClick(item, goalTitle, goalId, this@EnrolledCourseViewHolder, view)
        }
    }
}
