/*
 * Shows the tests of one category, whose id and name arrive as intent extras written by
 * Companion.start. onCreate binds the layout and builds a toolbar with a search action, the
 * category name as title and a back icon. It then puts a list fragment for the category id into
 * the container. The search action hands this activity to LegacyModule with a
 * START_SEARCH_ACTIVITY target and applies fade animations. The binding field must be set before
 * setupToolbar or anything else calls getBinding.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.channel.LegacyModule;
import app.databinding2.FrameContainerBinding3;

import kotlin.Triple;

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.testCategory.testSeriesCategoriesDetails.TestsListByCategoryFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.ui.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class TestsCategoryActivity extends BaseActivity {

    public static final int GRID_SPAN_COUNT = 8;
    public static final Companion Companion = new Companion(null);
    public FrameContainerBinding3 binding;

    public static final class Companion {

        /**
         * The extra keys written here must match the keys read by getCategoryId and
         * getCategoryName.
         */
        public final void start(Context context, String str, String str2) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "categoryID");
            Intrinsics.checkNotNullParameter(str2, "categoryName");
            Intent intent = new Intent(context, TestsCategoryActivity.class);
            intent.putExtra("CATEGORY_ID", str);
            intent.putExtra("CATEGORY_NAME", str2);
            context.startActivity(intent);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns true for every item, so each toolbar menu click counts as handled even when it is
     * not the search action.
     */
    public static final boolean onToolbarMenuItemClick(TestsCategoryActivity testsCategoryActivity, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(testsCategoryActivity, "this$0");
        if (menuItem.getItemId() == R.id.video_list_action_search) {
            testsCategoryActivity.startSearch();
        }
        return true;
    }

    public final void startSearch() {
        // The Triple carries the calling activity, the source label "test_page" and the navigation
        // target.
        LegacyModule.INSTANCE.emitPair(new Triple<>(this, "test_page", LegacyModule.NavigationTarget.START_SEARCH_ACTIVITY));
        overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.fade_in,
                com.dornerio.tbapp.resource_module.R.anim.fade_out);
    }

    public final void setupToolbar() {
        getBinding().containerItem.toolbar.inflateMenu(R.menu.video_list);
        getBinding().containerItem.toolbar.setOnMenuItemClickListener(item -> onToolbarMenuItemClick(this, item));
        getBinding().containerItem.includedToolbar.container.setVisibility(View.VISIBLE);
        TextView textView = (TextView) findViewById(R.id.toolbar_title_tv);
        String categoryName = getCategoryName();
        // A missing CATEGORY_NAME extra gives null here, which TextView shows as empty text.
        textView.setText(categoryName);
        getBinding().containerItem.navigationIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_menu_back);
        getBinding().containerItem.navigationIcon.setOnClickListener(view -> onBackClicked(this, view));
        ((TextView) findViewById(R.id.toolbar_sub_title)).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.dornerio.tbapp.R.layout.activity_test_catetegories);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…tivity_test_catetegories)");
        setBinding((FrameContainerBinding3) binding);
        // This call must follow setBinding, because the toolbar setup reads its views through
        // getBinding.
        setupToolbar();
        String categoryId = getCategoryId();
        // Without a category id no fragment is added, and the container stays empty.
        if (categoryId != null) {
            TestsListByCategoryFragment fragment = TestsListByCategoryFragment.Companion.newInstance(categoryId);
            if (fragment != null) {
                // replace removes whatever fragment is already in the container, including one
                // restored after recreation, so a new instance is shown each time onCreate runs.
                getSupportFragmentManager().beginTransaction().replace(com.dornerio.tbapp.R.id.fragment_container_fl, fragment).commit();
            }
        }
    }

    /**
     * A static helper that takes the activity explicitly; the navigation icon's click lambda calls
     * it.
     */
    public static final void onBackClicked(TestsCategoryActivity testsCategoryActivity, View view) {
        Intrinsics.checkNotNullParameter(testsCategoryActivity, "this$0");
        testsCategoryActivity.onBackPressed();
    }

    public final FrameContainerBinding3 getBinding() {
        FrameContainerBinding3 frameContainerBinding = this.binding;
        if (frameContainerBinding != null) {
            return frameContainerBinding;
        }
        // This Kotlin intrinsic always throws UninitializedPropertyAccessException, so the null
        // return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Returns null when the activity was started without the extra, which onCreate checks before
     * adding the fragment.
     */
    public final String getCategoryId() {
        return getIntent().getStringExtra("CATEGORY_ID");
    }

    public final String getCategoryName() {
        return getIntent().getStringExtra("CATEGORY_NAME");
    }

    public final void setBinding(FrameContainerBinding3 frameContainerBinding3) {
        Intrinsics.checkNotNullParameter(frameContainerBinding3, "<set-?>");
        this.binding = frameContainerBinding3;
    }
}
