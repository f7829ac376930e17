/*
 * Bottom sheet that shows the rules and prize of one pass and lets the user buy the pass or close
 * the sheet. newInstance puts the pass in the arguments. onViewCreated first takes the ViewModel
 * scoped to the parent fragment. setupContent then reads the pass, creates the adapter, wires the
 * recycler, submits the rules and binds the header and buttons, in that order, because each step
 * reads what an earlier one set. A buy click records the chosen pass on the shared ViewModel,
 * notifies it and dismisses; a tap on the card only dismisses.
 */
package com.dornerio.tbapp.allPayments.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dornerio.tbapp.allPayments.adapter.ContestRuleAdapter;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.resource_module.R;

import app.payment.databinding.BaseRecyclerCardBinding;

import app.fragment.util.ImageLoader;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.recycler.ListSpacingItemDecoration;

import androidx.databinding.DataBindingUtil;

import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel;

public final class PassPromotionKnowMoreFragment extends BaseBottomSheetDialogFragment {

    public static final PassPromotionKnowMoreFragmentFactory factory = new PassPromotionKnowMoreFragmentFactory(null);
    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    /**
     * These fields stay null until their setup step. The matching getters throw
     * UninitializedPropertyAccessException when read earlier, so the call order in onViewCreated
     * matters.
     */
    public BaseRecyclerCardBinding binding;
    public MeldaVexBottomSheetViewModel viewModel;
    public ContestRuleAdapter adapter;
    public MeldaVex passInfo;

    /**
     * The pass is selected before onIxmeVexClicked is called, and the sheet dismisses only after
     * both calls. The ViewModel is the parent fragment's instance, so the parent sees the
     * selection.
     */
    public static final void onBuyClicked(PassPromotionKnowMoreFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MeldaVexBottomSheetViewModel viewModel = fragment.getViewModel();
        String passId = fragment.getPassInfo()._id;
        Intrinsics.checkNotNullExpressionValue(passId, "passInfo._id");
        viewModel.selectPass(passId);
        fragment.getViewModel().onIxmeVexClicked();
        fragment.dismiss();
    }

    public static final void onCloseClicked(PassPromotionKnowMoreFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public final BaseRecyclerCardBinding getBinding() {
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(BaseRecyclerCardBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final ContestRuleAdapter getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(ContestRuleAdapter contestRuleAdapter) {
        Intrinsics.checkNotNullParameter(contestRuleAdapter, "<set-?>");
        this.adapter = contestRuleAdapter;
    }

    /**
     * passInfo is set only when the arguments carry tb_pass. Without it, submitRules is the first
     * step to throw here.
     */
    public final MeldaVex getPassInfo() {
        if (this.passInfo != null) {
            return this.passInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passInfo");
        return null;
    }

    public final void setPassInfo(MeldaVex meldaVex) {
        Intrinsics.checkNotNullParameter(meldaVex, "<set-?>");
        this.passInfo = meldaVex;
    }

    public final MeldaVexBottomSheetViewModel getViewModel() {
        if (this.viewModel != null) {
            return this.viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(MeldaVexBottomSheetViewModel meldaVexBottomSheetViewModel) {
        Intrinsics.checkNotNullParameter(meldaVexBottomSheetViewModel, "<set-?>");
        this.viewModel = meldaVexBottomSheetViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AllPaymentSheetDialog);
        // Back presses and outside taps do not close the sheet, so only the two click handlers
        // dismiss it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BaseRecyclerCardBinding
                inflate = (BaseRecyclerCardBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.payment.R.layout.pass_promotion_know_more_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        this.setBinding(inflate);
        View view = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupContent only wires handlers that call getViewModel later, but initViewModel runs
        // first so the field is set before any click.
        this.initViewModel();
        this.setupContent();
    }

    public final void initViewModel() {
        // requireParentFragment throws IllegalStateException if no fragment hosts this sheet.
        // Using the parent's ViewModelStore gives both fragments the same ViewModel instance.
        Fragment parentFragment = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment()");
        this.setViewModel(new ViewModelProvider(parentFragment).get(MeldaVexBottomSheetViewModel.class));
    }

    public final void setupContent() {
        this.readPassArgument();
        this.initAdapter();
        this.setupRecycler();
        this.submitRules();
        this.bindHeader();
    }

    public final void readPassArgument() {
        Bundle bundle = this.getArguments();
        // Presence is checked first, so a missing key leaves passInfo unset instead of failing
        // here.
        if (bundle != null && bundle.get("tb_pass") != null) {
            Parcelable toAny;
            // API 33 added the typed getParcelable; older versions use the untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                toAny = bundle.getParcelable("tb_pass", MeldaVex.class);
            } else {
                toAny = bundle.getParcelable("tb_pass");
            }
            // Throws a NullPointerException if getParcelable returned null.
            Intrinsics.checkNotNull(toAny);
            this.setPassInfo((MeldaVex) toAny);
        }

    }

    public final void initAdapter() {
        this.setAdapter(new ContestRuleAdapter());
    }

    public final void submitRules() {
        // The raw cast only changes the static type for submitList; the elements are passed as
        // they are.
        this.getAdapter().submitList((List<Object>) (List) this.getPassInfo().testPassOffersMetadata.getRules());
    }

    public final void bindHeader() {
        // The prize image loads only when both the icon and its max value are present; otherwise
        // the logo view keeps what its layout gives it.
        PrizeImageApp prize = this.getPassInfo().testPassOffersMetadata.getPrizeIcon();
        if (prize != null) {
            String max = prize.getMax();
            if (max != null) {
                ImageView prizeView = this.getBinding().logoImage;
                Intrinsics.checkNotNullExpressionValue(prizeView, "binding.logoImage");
                ImageLoader.load$default(prizeView, max, null, null, null, false, 30, null);
            }
        }

        TextView actionButton = this.getBinding().actionButton;
        // Every {pass_name} in the template is replaced, with case matched. For example, "Buy
        // {pass_name}" with the title "Gold" gives "Buy Gold".
        String ctaTemplate = this.getString(R.string.buy_pass_cta);
        Intrinsics.checkNotNullExpressionValue(ctaTemplate, "getString(com.dornerio.t…le.R.string.buy_pass_cta)");
        String title = this.getPassInfo().title;
        Intrinsics.checkNotNullExpressionValue(title, "passInfo.title");
        // Puts the pass title into the CTA text.
        actionButton.setText(StringsKt.replace(ctaTemplate, "{pass_name}", title, false));
        // The lambdas capture this local so the static handlers receive the fragment.
        PassPromotionKnowMoreFragment fragment = this;
        this.getBinding().actionButton.setOnClickListener(view -> onBuyClicked(fragment, view));
        // The card view closes the sheet; the buy button is the other way to dismiss it.
        this.getBinding().cardView.setOnClickListener(view -> onCloseClicked(fragment, view));
    }

    public final void setupRecycler() {
        // Runs after initAdapter, because getAdapter throws until the adapter is set.
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
        // The spacing decoration is skipped when the fragment has no context.
        Context context = this.getContext();
        if (context != null) {
            this.getBinding().recyclerView.addItemDecoration(new ListSpacingItemDecoration(context));
        }

    }

    public static final class PassPromotionKnowMoreFragmentFactory {
        public PassPromotionKnowMoreFragmentFactory() {
        }

        /**
         * The pass travels as a Parcelable in the arguments under tb_pass, the key
         * readPassArgument looks for.
         */
        public final PassPromotionKnowMoreFragment newInstance(MeldaVex pass) {
            Intrinsics.checkNotNullParameter(pass, "pass");
            Bundle arguments = new Bundle();
            arguments.putParcelable("tb_pass", pass);
            PassPromotionKnowMoreFragment bottomSheetRawFragment = new PassPromotionKnowMoreFragment();
            bottomSheetRawFragment.setArguments(arguments);
            return bottomSheetRawFragment;
        }

        public PassPromotionKnowMoreFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static PassPromotionKnowMoreFragment newInstance(MeldaVex pass) {
        return factory.newInstance(pass);
    }
}
