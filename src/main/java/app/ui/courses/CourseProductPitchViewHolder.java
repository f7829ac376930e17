/*
 * Row holder for a course product pitch made of two remote images and a title. Rows are built
 * through Companion.create, which inflates the layout held in layoutRes with data binding; bind
 * then loads the content image into the left icon and the counter image into the right icon with
 * Glide and sets the label text.
 */
package app.ui.courses;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconTextBinding4;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.courses.allcourses.CourseProductPitch;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseProductPitchViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Set once in the static initializer to item_course_product_pitch_card; getLayoutRes and
     * Companion.getLayoutId both return this value, so create always inflates that layout.
     */
    public static final int layoutRes;
    public final IconTextBinding4 binding;

    public CourseProductPitchViewHolder(IconTextBinding4 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(CourseProductPitch courseProductPitch) {
        Intrinsics.checkNotNullParameter(courseProductPitch, "courseProductPitch");
        // Glide ties each request to the row's context, and loading into an ImageView replaces any
        // request still pending from an earlier bind of the same row, so a slow old load cannot
        // overwrite the new image.
        Glide.with(this.binding.getRoot().getContext()).load(courseProductPitch.getContentImage()).into(this.binding.leftIcon);
        Glide.with(this.binding.getRoot().getContext()).load(courseProductPitch.getCounterImage()).into(this.binding.rightIcon);
        this.binding.label.setText(courseProductPitch.getTitle());
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CourseProductPitchViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView attaches the item view itself; viewGroup
            // only supplies layout parameters.
            IconTextBinding4 binding = (IconTextBinding4) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            CourseProductPitchViewHolder.Companion companion = CourseProductPitchViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new CourseProductPitchViewHolder(binding);
        }

        public final int getLayoutId() {
            return CourseProductPitchViewHolder.getLayoutRes();
        }
    }

    static {
        $stable = 8;
        layoutRes = R.layout.item_course_product_pitch_card;
    }
}
