/*
 * Shows a styled line of text from a StyleableViewModel and reports taps on the row to the shared
 * view model. The factory inflates lesson_entities_skipped_textview into an
 * AbstractHighlighterBinding. bindContent applies the text appearance, gravity and layout
 * parameters, fills the text from a string resource with {count} and {name} replaced, and shows or
 * hides the vertical highlighter. bindClicks then routes root-layout taps to
 * onWillCompleteLaterClick.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreSharedViewModel;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;

import app.course.binding.AbstractHighlighterBinding;
import app.ui.viewutils.ViewExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StyledTextHolder extends RecyclerView.ViewHolder {

    public final AbstractHighlighterBinding binding;
    /**
     * Neither the factory nor the constructor checks it; onWillCompleteLaterClick skips the call
     * when it is null.
     */
    public final LessonsExploreSharedViewModel viewModel;
    public final Context context;

    public final static StyledTextHolderFactory FACTORY = new StyledTextHolderFactory(null);



    public static final class StyledTextHolderFactory {

        public StyledTextHolderFactory() {
        }

        public StyledTextHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Create a new StyledTextHolder from context, inflater, and parent
         */
        public final StyledTextHolder create(Context context, LayoutInflater inflater, ViewGroup parent, LessonsExploreSharedViewModel viewModel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            AbstractHighlighterBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new StyledTextHolder(context, binding,viewModel);
        }

        public final int getLayoutRes() {
            return StyledTextHolder.getLayoutRes();
        }
    }

    public StyledTextHolder(Context context, AbstractHighlighterBinding binding,LessonsExploreSharedViewModel viewModel) {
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
        TextView tv = binding.styleableText;

        String id = styleableTvModel.getStyleId();
        if (id != null) {
            // Without a style id the text view keeps its current text appearance; with one,
            // LessonResourceMapper turns the id into a style resource.
            ViewExtensionsKt.setTextAppearanceCompat(tv, tv.getContext(),LessonResourceMapper.INSTANCE.getStyleResId(id));
        }

        tv.setGravity(styleableTvModel.getGravity());
        // Gravity is applied twice, inside the TextView for its text and through new layout params
        // for its place in the parent; on each bind the new params replace any that the layout
        // file set.
        ViewGroup.LayoutParams lp = createLayoutParams(styleableTvModel.getGravity());
        tv.setLayoutParams(lp);

        // id is reused for the string id. Placeholders are replaced case-sensitively: "{count} of
        // {name}" with a lesson count of 4 and append string "Week" yields "4 of Week". With no
        // string id the text is "".
        id = styleableTvModel.getStringId();
        String text = null;
        if (id != null) {
            text = tv.getContext().getString(LessonResourceMapper.INSTANCE.getStringResId(id));
            text =  StringsKt.replace(text, "{count}", String.valueOf(styleableTvModel.getLessonCount()), false);

            text =  StringsKt.replace(text, "{name}", styleableTvModel.getAppendString(), false);
        }
        tv.setText(text == null ? "" : text);

        // For vertical line
        if(styleableTvModel.getShowVerticalHighlighter()) {
            if(binding.highlighterView!=null)
                binding.highlighterView.setVisibility(View.VISIBLE);
        }else {
            if(binding.highlighterView!=null)
                binding.highlighterView.setVisibility(View.GONE);
        }
    }

    /**
     * Width and height wrap the content, and weight 1 lets the text take a share of the parent's
     * spare space; weight and gravity are LinearLayout params, so they take effect only inside a
     * LinearLayout parent.
     */
    public final ViewGroup.LayoutParams createLayoutParams(int gravity) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1.0F;
        lp.gravity = gravity;
        return lp;
    }

    public static final int spanCount = 8;
    public static final int layoutRes = R.layout.lesson_entities_skipped_textview;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Calls A2 with "WillCompleteLater" on the shared view model when one was given; with none,
     * the tap does nothing.
     */
    public void onWillCompleteLaterClick(View v) {
        LessonsExploreSharedViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.A2("WillCompleteLater");
        }
    }

    public final void bindClicks(StyleableViewModel styleableTvModel) {
        View layout = binding.rootLayout ;
        layout.setOnClickListener(this::onWillCompleteLaterClick);

    }

}
