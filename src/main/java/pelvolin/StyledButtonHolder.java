/*
 * Shows a banner row with an image and an explore button whose style, gravity and text come from a
 * StyleableViewModel, and opens VelviRaActivity for the model's product on tap. The factory
 * inflates lesson_entities_skipped_similar_course into a MasterclassBannerBinding, and bind runs
 * bindContent and then bindClicks. The button text comes from a string resource looked up through
 * LessonResourceMapper, with the {count} and {name} placeholders filled from the model. A tap on
 * the root layout is forwarded to the explore button, so both paths end in onProductClick.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreSharedViewModel;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import app.course.binding.MasterclassBannerBinding;
import app.fragment.util.ImageLoader;
import app.ui.viewutils.ViewExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * holder for style button
 */
public final class StyledButtonHolder extends RecyclerView.ViewHolder {

    public final MasterclassBannerBinding binding;
    public final LessonsExploreSharedViewModel viewModel;
    public final Context context;

    public final static StyledButtonHolderFactory FACTORY = new StyledButtonHolderFactory(null);

    public static final class StyledButtonHolderFactory {

        public StyledButtonHolderFactory() {
        }

        public StyledButtonHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Create a new StyledButtonHolder from context, inflater, and parent
         */
        public final StyledButtonHolder create(Context context, LayoutInflater inflater, ViewGroup parent, LessonsExploreSharedViewModel viewModel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with attachToParent false, leaving RecyclerView to attach the row;
            // viewModel is passed through without a null check.
            MasterclassBannerBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new StyledButtonHolder(context, binding,viewModel);
        }

        public final int getLayoutRes() {
            return StyledButtonHolder.getLayoutRes();
        }
    }

    public StyledButtonHolder(Context context, MasterclassBannerBinding binding,LessonsExploreSharedViewModel viewModel) {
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

    public final void bindClicks(StyleableViewModel styleableTvModel) {

        // A fresh lambda is attached on each bind, so a tap always uses the model from the latest
        // bind.
        binding.exploreButton.setOnClickListener(v -> onProductClick(styleableTvModel, this, v));
        // Root taps call performClick on the explore button, which runs that button's listener and
        // so reaches onProductClick.
        binding.rootLayout.setOnClickListener(this::onBindingButtonClick);

    }

    public final void bindContent(StyleableViewModel styleableTvModel) {
        // The model goes to the layout's data binding before the manual steps below.
        binding.setViewModel(styleableTvModel);

        final String imageUrl = styleableTvModel.getImageUrl();
        if (imageUrl != null) {
            final ImageView ivBanner = binding.bannerImage;
            ImageLoader.load(ivBanner, imageUrl, com.dornerio.tbapp.resource_module.R.color.grey_300, null, null, false, 28, null);
        }

        final MaterialButton exploreButton = binding.exploreButton;

        String id = styleableTvModel.getStyleId();
        // Without a style id the button keeps its current text appearance; with one,
        // LessonResourceMapper turns the id into a style resource.
        if (id != null) {
            ViewExtensionsKt.setTextAppearanceCompat(exploreButton, exploreButton.getContext(),LessonResourceMapper.INSTANCE.getStyleResId(id));
        }

        exploreButton.setGravity(styleableTvModel.getGravity());

        // id is reused for the string id. Placeholders are replaced case-sensitively (the false
        // argument): "{count} lessons in {name}" with a lesson count of 12 and append string
        // "Maths" becomes "12 lessons in Maths". With no string id the button shows "".
        id = styleableTvModel.getStringId();
                String text = null;
        if (id != null) {
            text = exploreButton.getContext().getString(LessonResourceMapper.INSTANCE.getStringResId(id));
            text =  StringsKt.replace(text, "{count}", String.valueOf(styleableTvModel.getLessonCount()), false);

            text =  StringsKt.replace(text, "{name}", styleableTvModel.getAppendString(), false);
        }

        exploreButton.setText(text == null ? "" : text);
    }


    public static final int spanCount = 8;
    public static final int layoutRes = R.layout.lesson_entities_skipped_similar_course;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public void onBindingButtonClick(View v) {
        binding.exploreButton.performClick();
    }

    /**
     * Does nothing when the model has no product id; otherwise it starts VelviRaActivity with the
     * context the holder was created with, isHidden false and source "Lesson".
     */
    public void onProductClick(StyleableViewModel styleableTvModel, StyledButtonHolder holder, View v) {

        final String productId = styleableTvModel.getProductId();

        boolean isHidden = false;
        String source = "Lesson";

        if(productId!=null) {

            VelviRaActivity.Launcher.startWithDefaults(VelviRaActivity.companion,holder.context, productId,isHidden,false,source, 12, null);

        }
    }

}
