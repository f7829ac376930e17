/*
 * Shows a single styled action button from a StyleableViewModel and forwards taps to the shared
 * LessonsExploreSharedViewModel. The factory inflates lesson_entities_skipped_button into a
 * StyleableButtonBinding and builds the holder with the caller's context and view model. bind
 * first hands the model to the layout's data binding, then sets the button text and gravity, then
 * attaches the click handler.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreSharedViewModel;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;

import app.course.binding.StyleableButtonBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * holder for style button
 */
public final class StyledButtonHolder2 extends RecyclerView.ViewHolder {

    public final StyleableButtonBinding binding;
    /**
     * Neither the factory nor the constructor checks it, so it may be null; onButtonClick skips
     * the call in that case.
     */
    public final LessonsExploreSharedViewModel viewModel;
    public final Context context;

    public final static StyledButtonOnlyHolderFactory FACTORY = new StyledButtonOnlyHolderFactory(null);

    public static final class StyledButtonOnlyHolderFactory {

        public StyledButtonOnlyHolderFactory() {
        }

        public StyledButtonOnlyHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Create a new StyledButtonHolder2 from context, inflater, and parent
         */
        public final StyledButtonHolder2 create(Context context, LayoutInflater inflater, ViewGroup parent, LessonsExploreSharedViewModel viewModel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with attachToParent false, leaving RecyclerView to attach the row.
            StyleableButtonBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new StyledButtonHolder2(context, binding,viewModel);
        }

        public final int getLayoutRes() {
            return StyledButtonHolder2.getLayoutRes();
        }
    }

    public StyledButtonHolder2(Context context, StyleableButtonBinding binding,LessonsExploreSharedViewModel viewModel) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public final void bind(StyleableViewModel styleableTvModel) {
        Intrinsics.checkNotNullParameter(styleableTvModel, "styleableTvModel");
        // The model is set on the binding before bindContent, so the text and gravity set by hand
        // below are applied after the layout receives the model.
        binding.setStyleableViewModel(styleableTvModel);
        bindContent(styleableTvModel);
        bindClicks(styleableTvModel);
    }

    public final void bindContent(StyleableViewModel styleableTvModel) {
        MaterialButton button = binding.actionButton;

        String id = styleableTvModel.getStringId();
        // The string resource comes from LessonResourceMapper, and unlike StyledButtonHolder and
        // StyledTextHolder, no {count} or {name} placeholders are replaced here. With no string id
        // the text is set to null, which a TextView shows as empty.
        String text = id != null ? button.getContext().getString(LessonResourceMapper.INSTANCE.getStringResId(id)) : null;
        button.setText(text);


        button.setGravity(styleableTvModel.getGravity());
    }

    public static final int spanCount = 8;
    /**
     * Not final; create and both getLayoutRes methods read it at each call, so they always agree.
     */
    public static int layoutRes = R.layout.lesson_entities_skipped_button;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Calls k2 on the shared view model when one was supplied; otherwise a tap has no effect.
     */
    public void onButtonClick(View v) {
        LessonsExploreSharedViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.k2();
        }
    }

    /**
     * The listener is a method reference that does not depend on the model passed in, so it is the
     * same handler on every bind.
     */
    public final void bindClicks(StyleableViewModel styleableTvModel) {

        MaterialButton button = binding.actionButton ;
        button.setOnClickListener(this::onButtonClick);

    }

}
