/*
 * Fills a course overview card with up to four feature rows, each made of a title view and a count
 * view in the inflated binding. bindFeatures walks the class's feature list and matches each
 * feature's type against four fixed labels. On a match it hands the feature and its pair of views
 * to bindFeature, which writes the count and, when present, the title. Features of any other type
 * are skipped, and a later feature of the same type overwrites the text of an earlier one. The
 * Companion inflates the layout and wraps it in a holder.
 */
package app.select.viewholders2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.LiveCardBaseBinding;

import com.dornerio.tbapp.model.course.ClassFeature;
import com.dornerio.tbapp.model.course.Feature;
import com.dornerio.tbapp.select.R;

import java.util.List;
import java.util.Objects;

public final class CourseOverviewViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final LiveCardBaseBinding binding;

    public CourseOverviewViewHolder(LiveCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindFeatures(ClassFeature classFeature) {
        CourseOverviewViewHolder courseOverviewViewHolder = this;
        List<Feature> features = classFeature.getFeatures();
        // A null or empty list leaves every view as it was, so a recycled holder keeps the texts
        // of its previous item.
        if ((features) != null && !features.isEmpty()) {
            for (Feature feature : features) {
                // These are independent ifs, but a type can equal only one literal, so each
                // feature reaches at most one pair of views.
                if (Objects.equals(feature.getType(), "Live Class")) {
                    TextView titleTv = courseOverviewViewHolder.binding.subtitleText;
                    TextView countTv = courseOverviewViewHolder.binding.titleText;
                    courseOverviewViewHolder.bindFeature(titleTv, (countTv), (feature));
                }

                if (Objects.equals(feature.getType(), "Notes")) {
                    TextView titleTv = courseOverviewViewHolder.binding.hintText;
                    TextView countTv = courseOverviewViewHolder.binding.footerText;
                    courseOverviewViewHolder.bindFeature((titleTv), (countTv), (feature));
                }

                if (Objects.equals(feature.getType(), "Test")) {
                    TextView titleTv = courseOverviewViewHolder.binding.statusText;
                    TextView countTv = courseOverviewViewHolder.binding.durationText;
                    courseOverviewViewHolder.bindFeature((titleTv), (countTv), (feature));
                }

                if (Objects.equals(feature.getType(), "Questions")) {
                    TextView titleTv = courseOverviewViewHolder.binding.captionText;
                    TextView countTv = courseOverviewViewHolder.binding.labelText;
                    courseOverviewViewHolder.bindFeature((titleTv), (countTv), (feature));
                }
            }
        }

    }

    public final void bindFeature(TextView titleTv, TextView countTv, Feature feature) {
        // A null description shows "0"; otherwise a plus sign is appended, so a description of
        // "25" reads "25+".
        String countText = feature.getDescription() == null ? "0"
                : (feature.getDescription() + "+");
        countTv.setText(countText);
        // A null or empty name leaves the title view's existing text in place instead of blanking
        // it.
        if (!TextUtils.isEmpty(feature.getName())) {
            titleTv.setText(feature.getName());
        }

    }

    public static final class Companion {

        public final CourseOverviewViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            LiveCardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_selling_course_overview, viewGroup,

                    false);
            return new CourseOverviewViewHolder(binding);
        }
    }

}
