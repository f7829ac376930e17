/*
 * Draws one dashboard card that compares the learner's own progress with the class progress on a
 * single bar. bind puts both values into the bar's primary and secondary progress. It then turns
 * each percentage into a start margin in dp across a track derived from the screen width, and uses
 * those margins to move two markers and two labels. Labels that sit close together or near the
 * right end are re-anchored above the bar or to its end. When both values are equal, one label
 * carries the combined text and the other is hidden.
 */
package app.dashboard

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SelectDashboardClassProgressBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassProgressData
import kotlin.math.abs

class ClassProgressViewHolder(private val binding: SelectDashboardClassProgressBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Track length in dp, the display width minus 64. A value of 0 means it has not been measured
     * yet, so it is computed on the first bind and reused by every later bind of this holder.
     */
    private var trackWidth = 0

    companion object Factory {
        fun getLayoutRes() = R.layout.item_select_dashboard_class_progress

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): ClassProgressViewHolder {
            return ClassProgressViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    getLayoutRes(),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(item: ClassProgressData) {
        binding.progressBar.progress = item.myProgress.toInt()
        binding.progressBar.secondaryProgress = item.classProgress.toInt()

        if (trackWidth == 0)
            trackWidth = computeTrackWidth().minus(64)
        // Position along the track in dp is a 16 dp inset plus the percentage's share of
        // trackWidth. On a 360 dp screen trackWidth is 296, so 50% gives 16 + 148 = 164. Integer
        // division drops fractions, so 33% gives 16 + 97 = 113.
        var myMarginStart: Int = 16 +
            ((trackWidth * item.myProgress.toInt()) / 100)

        var myProgressTextMarginStart: Int = 0
        // Below 10% the label is pinned to the 16 dp inset, so it cannot move left of the track
        // start. Otherwise it starts 29 dp before the marker, for example 164 - 29 = 135 at 50%.
        if(item.myProgress.toInt() < 10)
            myProgressTextMarginStart = 16
        else
            myProgressTextMarginStart = myMarginStart - 29

        var classProgressTextMarginStart: Int = 0
        val classMargin: Int = 16 +
            ((trackWidth * item.classProgress.toInt()) / 100)

        // Same rule for the class label, except it starts 35 dp before its marker, for example 164
        // - 35 = 129 at 50%.
        if(item.classProgress.toInt() < 10)
            classProgressTextMarginStart = 16
        else
            classProgressTextMarginStart = classMargin.minus(35)

        val myProgressMarkerParams =
            binding.myProgressMarker.layoutParams as ConstraintLayout.LayoutParams
        // The own marker is placed 3 dp left of its computed position, while the class marker uses
        // its position unchanged.
        myProgressMarkerParams.marginStart = AppViewUtils.instance.systemDpToPx(myMarginStart - 3)
        binding.myProgressMarker.layoutParams = myProgressMarkerParams

        val classProgressMarkerParams =
            binding.classProgressMarker.layoutParams as ConstraintLayout.LayoutParams
        classProgressMarkerParams.marginStart =
            AppViewUtils.instance.systemDpToPx(classMargin)
        binding.classProgressMarker.layoutParams = classProgressMarkerParams

        var myProgressParams =
            binding.myProgressText.layoutParams as ConstraintLayout.LayoutParams
        // This branch applies when the own value is strictly between 35 and 65 and the class value
        // is less than 35 points away. The own label then goes above the bar and ends 8 dp before
        // the user image, with its start and top constraints cleared. For example, 50 and 70 take
        // this path, but 50 and 90 do not.
        if (abs(item.classProgress.toInt() - item.myProgress.toInt()) < 35 && item.myProgress.toInt() > 35 && item.myProgress.toInt() < 65) {
            myProgressParams.bottomToTop = binding.progressBar.id
            myProgressParams.endToStart = binding.userImage.id
            myProgressParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            myProgressParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            myProgressParams.marginEnd = AppViewUtils.instance.systemDpToPx(8)
            myProgressParams.bottomMargin =
                AppViewUtils.instance.systemDpToPx(4)
            binding.myProgressText.layoutParams = myProgressParams
        } else if (item.myProgress.toInt() >= 65 && item.myProgress.toInt() != item.classProgress.toInt()) {
            // From 65% up the own label gets the same placement above the bar, unless both values
            // are equal.
            myProgressParams.bottomToTop = binding.progressBar.id
            myProgressParams.endToStart = binding.userImage.id
            myProgressParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            myProgressParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            myProgressParams.marginEnd = AppViewUtils.instance.systemDpToPx(8)
            myProgressParams.bottomMargin =
                AppViewUtils.instance.systemDpToPx(4)
            binding.myProgressText.layoutParams = myProgressParams
        } else {
            // Every other case keeps the layout's constraints and only slides the label by the
            // margin computed above.
            myProgressParams.marginStart = AppViewUtils.instance.systemDpToPx(myProgressTextMarginStart)
            binding.myProgressText.layoutParams = myProgressParams
        }

        val classProgressParams =
            binding.classProgressText.layoutParams as ConstraintLayout.LayoutParams
        // Below 35% the class label sits above the bar, 8 dp after the class marker, with its
        // start and top constraints cleared.
        if (item.classProgress.toInt() < 35) {
            classProgressParams.bottomToTop = binding.progressBar.id
            classProgressParams.startToEnd = binding.classProgressMarker.id
            classProgressParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            classProgressParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            classProgressParams.marginStart = AppViewUtils.instance.systemDpToPx(8)
            classProgressParams.bottomMargin =
                AppViewUtils.instance.systemDpToPx(4)
            binding.classProgressText.layoutParams = classProgressParams
        } else if(item.classProgress.toInt() >= 85) {
            // From 85% up the class label's end is tied to the bar's end instead of following the
            // computed margin.
            classProgressParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            classProgressParams.endToEnd = binding.progressBar.id

            binding.classProgressText.layoutParams = classProgressParams
        } else {
            classProgressParams.marginStart = AppViewUtils.instance.systemDpToPx(classProgressTextMarginStart)
            binding.classProgressText.layoutParams = classProgressParams
        }

        // A null or empty URL falls back to the bundled profile drawable. Any other URL goes
        // through addHttpPrefix before loading.
        if (item.imageUrl.isNullOrEmpty())
            binding.userImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_profile_image)
        else
            ImageUtils.loadImage(
                itemView.context,
                binding.userImage,
                ImageUtils.addHttpPrefix(item.imageUrl!!)
            )

        // Equal values share one label and the other is hidden. Both labels are made visible
        // first so a recycled holder does not keep a label hidden.
        binding.myProgressText.visibility = View.VISIBLE
        binding.classProgressText.visibility = View.VISIBLE
        if(item.myProgress == item.classProgress) {
            // At 85% or more, the class label is the one tied to the bar's end, so it carries the
            // combined text and the own label is hidden. Below 85%, the own label carries the
            // combined text instead.
            if(item.classProgress.toInt() >= 85) {
                binding.classProgressText.text = toHtml(
                    "<span style=\"color:#4788f4\">${item.myProgress}%</span>" +
                        "<br>Your Progress = Course Progress"
                )
                binding.myProgressText.visibility = View.GONE
            } else {
                binding.myProgressText.text = toHtml(
                    "<span style=\"color:#4788f4\">${item.myProgress}%</span>" +
                        "<br>Your Progress = Course Progress"
                )
                binding.classProgressText.visibility = View.GONE
            }
        } else {
            binding.myProgressText.text =
                toHtml("<span style=\"color:#4788f4\">${item.myProgress}%</span><br>Your Progress")
            binding.classProgressText.text = toHtml(
                "<span style=\"color:#4788f4\">${item.classProgress}%</span>" +
                    "<br>Course Progress"
            )
        }
    }

    /**
     * FROM_HTML_MODE_COMPACT exists from API 24 (N), and older releases use the one-argument
     * fromHtml. The colored span and the br tag split each label into a colored percentage above a
     * caption.
     */
    private fun toHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(html)
    }

    /**
     * The item view's context must be an Activity, or the cast throws ClassCastException. The
     * result is the whole display width in dp, not the width of the list.
     */
    private fun computeTrackWidth(): Int {
        val displaymetrics = DisplayMetrics()
        (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(
            displaymetrics
        )
        return AppViewUtils.instance.systemPxToDp(displaymetrics.widthPixels)
    }
}
