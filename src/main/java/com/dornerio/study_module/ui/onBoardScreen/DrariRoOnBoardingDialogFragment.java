/*
 * Shows a full-screen onboarding dialog with a swipeable pager of items and a matching row of
 * tabs. The constructor wires up a lazily created view model scoped to this fragment. onCreateView
 * inflates the binding; onViewCreated then registers the close listener, builds the pager and
 * adapter, and starts observing the view model, in that order because the observers use the
 * adapter the pager step creates. Item lists from the view model go straight into the adapter, and
 * the dialog closes when the close button is tapped or a loading update arrives.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.OnBoardingBindingBase;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.resource_module.R;

import androidx.databinding.DataBindingUtil;

import decoration.HorizontalMarginItemDecoration;

import viewmodels.FragmentViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import drariro.onboarding.DrariRoOnBoardingViewModel;

public final class DrariRoOnBoardingDialogFragment extends BaseDialogFragment {
    
    public static final Companion Companion = new Companion(null);
    public static final int PAGE_LIMIT = 8;
    
    /**
     * Resolved on the first getViewModel call, which needs the fragment to be attached because the
     * store and extras come from it.
     */
    public final Lazy viewModel;
    
    /**
     * Set in setupViewPager and read through getAdapter, which throws until then.
     */
    public DrariRoOnBoardingAdapter adapter;
    /**
     * Set in onCreateView from the generic inflated binding and read through getBinding.
     */
    public OnBoardingBindingBase binding;
    
    public DrariRoOnBoardingDialogFragment() {
        final Function0 factoryProducer = DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider.INSTANCE;
        Function0 fragmentProducer = new DrariRoOnBoardingDialogFragment$FragmentProvider(this);
        // NONE means the owner lazy does no locking, so access from several threads is not
        // synchronized; the store, extras and default-factory providers all share this lazy and
        // therefore the same owner.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DrariRoOnBoardingDialogFragment$OwnerProvider(fragmentProducer));
        // factoryProducer is the non-null INSTANCE, so the DefaultFactoryProvider branch is not
        // taken. Because no extras producer is passed, the extras come from the owner.
        this.viewModel = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DrariRoOnBoardingViewModel.class), new DrariRoOnBoardingDialogFragment$ViewModelStoreProvider(owner), new DrariRoOnBoardingDialogFragment$CreationExtrasProvider(null, owner), factoryProducer == null ? new DrariRoOnBoardingDialogFragment$DefaultFactoryProvider(this, owner) : factoryProducer);
    }
    
    public final ViewPager2.PageTransformer createPageTransformer() {
        // The shift per page is the visible width of the neighbouring item plus the current item's
        // margin, both read in pixels from dimension resources.
        final float offset = this.getResources().getDimension(R.dimen.viewpager_next_item_visible) +
                this.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // The lambda captures offset once, so a change in resources takes effect only through a
        // new transformer.
        return (view, position) -> transformPage(offset, view, position);
    }
    
    public static final void transformPage(final float offset, final View page, final float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        // position is the page's distance from the centre in pages. With an offset of 40, the next
        // page (position 1) moves 40 px left at 0.75 height, the current page (0) stays at full
        // size, and a half-swiped page (0.5) shrinks to 0.875.
        page.setTranslationX(-offset * position);
        // Only the height is scaled; the width stays unchanged.
        page.setScaleY(1 - Math.abs(position) * 0.25F);
    }
    
    public final void setupViewPager() {
        this.getBinding().viewPager.setPageTransformer(this.createPageTransformer());
        ViewPager2 pager = this.getBinding().viewPager;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int horizontalMargin = R.dimen.viewpager_current_item_horizontal_margin;
        // The same margin resource feeds both this decoration and the transformer offset, so
        // changing it moves both.
        pager.addItemDecoration(new HorizontalMarginItemDecoration(context, horizontalMargin));
        // Keeps one page on each side laid out so that the neighbours exist to be drawn.
        this.getBinding().viewPager.setOffscreenPageLimit(1);
        this.setAdapter(new DrariRoOnBoardingAdapter());
        // A new adapter is created on every call, so calling setupViewPager again replaces the
        // list that is shown.
        this.getBinding().viewPager.setAdapter(this.getAdapter());
        // Turning off padding clipping lets the neighbouring pages draw into the pager's padding,
        // so their edges stay visible beside the current page.
        this.getBinding().viewPager.setClipToPadding(false);
        TabLayout tabLayout = this.getBinding().tabLayout;
        ViewPager2 viewPager = this.getBinding().viewPager;
        // Tabs get no text or icon; the mediator creates one tab per adapter item and keeps the
        // selected tab in sync with the pager.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> configureTab(tab, position);
        (new TabLayoutMediator(tabLayout, viewPager, strategy)).attach();
    }
    
    public static final void configureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
    
    /**
     * Runs after onCreateView because every step reads getBinding, and setupViewPager must come
     * before the observers, which read getAdapter.
     */
    public final void init() {
        this.registerListeners();
        this.setupViewPager();
        this.initViewModelObservers();
    }
    
    public final void initViewModelObservers() {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again by the next onViewCreated.
        this.getViewModel().getItems().observe(this.getViewLifecycleOwner(), new Observer<List<? extends Object>>() {
            
            @Override
            public final void onChanged(List<? extends Object> list) {
                // A null list is ignored, and the current pages stay in place.
                if (list != null) {
                    DrariRoOnBoardingDialogFragment.this.getAdapter().submitList((List<Object>) list);
                }
                
            }
        });
        this.getViewModel().getLoading().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            
            @Override
            public final void onChanged(Boolean it) {
                // Any loading emission, true or false, closes the dialog; the value itself is not
                // read.
                DrariRoOnBoardingDialogFragment.this.dismiss();
            }
        });
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        
        // attachToRoot is false because the returned root is handed back to the dialog fragment
        // rather than added here.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.dornerio.study_module.R.layout.study_notes_on_boarding_dialog_fragment, container,
                false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        // The cast fails with a ClassCastException if the layout's generated binding is not an
        // OnBoardingBindingBase.
        this.setBinding((OnBoardingBindingBase) inflated);
        return this.getBinding().getRoot();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen; this runs after super.onStart, once the dialog window exists.
                window.setLayout(-1, -1);
            }
        }
        
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs once the binding exists, which all of init's steps need.
        this.init();
    }
    
    /**
     * Fails through Intrinsics.throwUninitializedPropertyAccessException when called before setupViewPager sets the adapter.
     */
    public final DrariRoOnBoardingAdapter getAdapter() {
        DrariRoOnBoardingAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            return currentAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            // Unreachable; the call above always throws.
            return null;
        }
    }
    
    public final void setAdapter(DrariRoOnBoardingAdapter adapter) {
        // Rejects null, so once the adapter is set it cannot be cleared.
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }
    
    /**
     * Fails through Intrinsics.throwUninitializedPropertyAccessException when called before onCreateView sets the binding.
     */
    public final OnBoardingBindingBase getBinding() {
        OnBoardingBindingBase currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }
    
    public final void setBinding(OnBoardingBindingBase binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
    
    public final DrariRoOnBoardingViewModel getViewModel() {
        // The first call creates or fetches the view model from the owner's store; later calls
        // return the cached instance.
        return (DrariRoOnBoardingViewModel) this.viewModel.getValue();
    }
    
    public final void registerListeners() {
        // The close button dismisses the dialog directly, without going through the view model.
        this.getBinding().closeButton.setOnClickListener((v) ->
                DrariRoOnBoardingDialogFragment.onCloseClick(DrariRoOnBoardingDialogFragment.this, v));
    }
    
    public static final void onCloseClick(DrariRoOnBoardingDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
    
    public static final class Companion {
        public final void show(FragmentManager fm) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            (new DrariRoOnBoardingDialogFragment()).show(fm, "DrariRoOnBoardingDialogFragment");
        }
        
        public Companion() {
        }
        
        /**
         * Marker overload used by the static field initializer; it only delegates.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
