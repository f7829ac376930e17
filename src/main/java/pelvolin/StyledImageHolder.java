/*
 * Shows a single image from a StyleableViewModel in the lesson list. The factory inflates
 * lesson_entities_skipped_imageview into a MasterclassStyleableBaseBinding and builds the holder
 * with the caller's context and view model. bind hands the model to the layout's data binding,
 * sets or clears the image from the model's drawable resource, and then routes taps on the root
 * layout to onImageClick.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreSharedViewModel;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;

import app.course.binding.MasterclassStyleableBaseBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StyledImageHolder extends RecyclerView.ViewHolder {

    public final MasterclassStyleableBaseBinding binding;
    /**
     * Neither the factory nor the constructor checks it, so it may be null.
     */
    public final LessonsExploreSharedViewModel viewModel;
    public final Context context;

    public final static StyledImageHolderFactory FACTORY = new StyledImageHolderFactory(null);

    public static final class StyledImageHolderFactory {

        public StyledImageHolderFactory() {
        }

        public StyledImageHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Create a new StyledImageHolder from context, inflater, and parent
         */
        public final StyledImageHolder create(Context context, LayoutInflater inflater, ViewGroup parent, LessonsExploreSharedViewModel viewModel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with attachToParent false, leaving RecyclerView to attach the row;
            // viewModel is passed through as given.
            MasterclassStyleableBaseBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new StyledImageHolder(context, binding,viewModel);
        }

        public final int getLayoutRes() {
            return StyledImageHolder.getLayoutRes();
        }
    }

    public StyledImageHolder(Context context, MasterclassStyleableBaseBinding binding, LessonsExploreSharedViewModel viewModel) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public final void bind(StyleableViewModel styleableTvModel) {
        Intrinsics.checkNotNullParameter(styleableTvModel, "styleableTvModel");
        bindContent(styleableTvModel);
        bindClicks(styleableTvModel);
    }

    public final void bindContent(StyleableViewModel styleableTvModel) {

        // The model goes to the layout's own binding expressions; the image itself is set by hand
        // below.
        binding.setModel(styleableTvModel);

        ImageView imageView = binding.styleableImage;

        Integer imgRes = styleableTvModel.getImgRes();

        // Without an image resource the ImageView is cleared, so a recycled row shows no
        // stale image.
        if (imgRes != null) {
            imageView.setImageResource(imgRes);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public final void bindClicks(StyleableViewModel styleableTvModel) {
        // The handler is a method reference, the same on every bind regardless of the model.
        binding.rootLayout.setOnClickListener(this::onImageClick);
    }

    public static final int spanCount = 8;
    public static final int layoutRes = R.layout.lesson_entities_skipped_imageview;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public void onImageClick(View v) {

    }

}
