/*
 * Shows feature images in a full-window dialog with a swipeable pager, tab indicators and a
 * "current/ total" title. The images and the starting page come from a FeaturesClickModel
 * parcelable stored in the arguments under ARG_FEATURE_IMAGES. onViewCreated runs init first so
 * that setupPager can read clickModel. A page-change callback refreshes the title and records the
 * current page and a running count. Closing posts both values on the default EventBus as a
 * FeaturesImageViewedModel, then dismisses.
 */
package com.dornerio.tbapp.select.velviRa;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.models.course.FeaturesImageViewedModel;
import com.dornerio.tbapp.models.velviRa.FeaturesClickModel;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.select.velviRa.adapters.FeatureImagesVPAdapter;

import de.greenrobot.event.EventBus;

import kotlin.collections.CollectionsKt;

import app.databinding6.TabPagerBinding;

public final class FeaturesImagesViewPagerDialogFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    /**
     * Argument key for the FeaturesClickModel, also returned by Companion.getKey.
     */
    public static final String ARG_FEATURE_IMAGES = "feature_images";

    public TabPagerBinding binding;
    public FeatureImagesVPAdapter adapter;

    /**
     * One-based index of the last selected page, e.g. page index 2 stores 3; stays 0 until the
     * callback fires.
     */
    public int currentPosition;
    /**
     * Grows by one on every page selection until it reaches the image count, so with 5 images,
     * selecting pages 0, 1, 0 leaves it at 3.
     */
    public int highestViewedPosition;
    public FeaturesClickModel clickModel;

    public FeaturesImagesViewPagerDialogFragment() {
        // A title-less, non-dialog theme; onCreateDialog then replaces the window background with
        // a resource color.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black);
    }

    public final void init() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            String str = ARG_FEATURE_IMAGES;
            FeaturesClickModel model;
            // API 33 and newer use the typed getParcelable overload; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                model = bundle.getParcelable(str, FeaturesClickModel.class);
            } else {
                model = bundle.getParcelable(str);
            }
            // If the parcelable is absent, clickModel keeps its previous value, null on a new
            // instance, and setupPager copes with that.
            if (model != null) {
                clickModel = model;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(
                        ContextCompat.getColor(requireActivity(), R.color.listprimary_black)));
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout's binding is cast to TabPagerBinding; a layout that produced another binding
        // class would throw here.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                com.dornerio.tbapp.select.R.layout.features_images_viewpager_dialog,
                container,
                false);
        setBinding((TabPagerBinding) binding);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        // The callback is a field, so the same instance registered in setupPager is removed here.
        getBinding().viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setupPager();
        bindCloseListener();
    }

    public final void bindCloseListener() {
        getBinding().iconImage.setOnClickListener(v -> onCloseClicked(this, v));
    }

    public final void setupPager() {

        adapter = new FeatureImagesVPAdapter();
        getBinding().viewPager.setAdapter(adapter);
        // The list is only submitted when the model has at least one image; it passes a list built
        // with toList from the model's images.
        if (clickModel != null && clickModel.getAllFeatureImages() != null
                && !clickModel.getAllFeatureImages().isEmpty()) {
            adapter.submitList(
                    clickModel == null ? null : CollectionsKt.toList(clickModel.getAllFeatureImages()));
        }

        // Links the tab strip to the pager pages; configureTab adds nothing per tab.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, (tab, position) -> configureTab(tab,
                position)).attach();
        getBinding().viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // A selected position of -1 skips both setCurrentItem and the title, leaving the title
        // unset until a page is selected. With a null model the code still runs: it goes to page 0
        // and shows "1/ 0".
        if (!(clickModel != null && clickModel.getSelectedPosition() == -1)) {
            getBinding().viewPager.setCurrentItem(clickModel == null ? 0 : clickModel.getSelectedPosition());

            // Shows the one-based current page over the image count, e.g. selectedPosition 2 with
            // 5 images gives "3/ 5".
            getBinding().titleText.setText(
                    getBinding().viewPager.getCurrentItem() + 1 + "/ " + (clickModel == null
                            || clickModel.getAllFeatureImages() == null ? 0
                                    : clickModel.getAllFeatureImages().size()));
        }
    }

    // Tabs only serve as page indicators, so there is nothing to set up per tab.
    public static final void configureTab(TabLayout.Tab tab, int position) {
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Total is 0 when the model or its image list is null.
            int totalCount = clickModel == null || clickModel.getAllFeatureImages() == null ? 0
                    : clickModel.getAllFeatureImages().size();
            getBinding().titleText.setText((position + 1) + "/ " + totalCount);
            currentPosition = position + 1;
            // Stops counting at the image count.
            if (highestViewedPosition < totalCount) {
                highestViewedPosition++;
            }
        }
    };

    /**
     * Takes the fragment explicitly; the lambda in bindCloseListener passes this.
     */
    public static final void onCloseClicked(FeaturesImagesViewPagerDialogFragment this$0, View view) {

        // Posted before dismiss, with the values the callback last stored.
        EventBus.getDefault()
                .post(new FeaturesImageViewedModel(this$0.highestViewedPosition,
                        this$0.currentPosition));
        this$0.dismiss();
    }

    public final TabPagerBinding getBinding() {
        return binding;
    }

    public final FeaturesClickModel getClickModel() {
        return clickModel;
    }

    public final void setBinding(TabPagerBinding binding) {
        this.binding = binding;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getKey() {
            return ARG_FEATURE_IMAGES;
        }

        /**
         * Callers supply the bundle; init expects a FeaturesClickModel under ARG_FEATURE_IMAGES.
         */
        public final FeaturesImagesViewPagerDialogFragment newInstance(Bundle bundle) {

            FeaturesImagesViewPagerDialogFragment fragment = new FeaturesImagesViewPagerDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }

}
