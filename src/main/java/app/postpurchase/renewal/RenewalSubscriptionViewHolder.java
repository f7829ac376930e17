/*
 * Hosts Compose UI inside a RecyclerView row for a goal renewal card. Companion.create inflates a
 * layout that holds a composeView, and bind installs content on it built from two nested lambdas.
 * RenewalSubscriptionContent wraps the body in TbAppTheme. RenewalSubscriptionBody draws
 * AboutToExpireWithRenewalFlowItem with the bound item and the RenewalCardViewModel passed as
 * clickListener. Each bind replaces the whole content, so a recycled row shows only the latest
 * item.
 */
package app.postpurchase.renewal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.ComposeBindingBase;
import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.base_tb_super.postPurchase.RenewalCardViewModel;
import com.dornerio.tbapp.models.tb_super.postPurchase.GoalRenewalUIState;
import com.dornerio.tbapp.tb_super.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import postpurchase.renewal.aboutToExpire.AboutToExpireWithRenewalFlowItemKtKt;

import androidx.databinding.DataBindingUtil;

public final class RenewalSubscriptionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int defaultMargin = 8;
    public static final int layoutRes;
    /**
     * Set once in the constructor; its composeView receives new content on every bind.
     */
    public final ComposeBindingBase binding;

    public RenewalSubscriptionViewHolder(ComposeBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(GoalRenewalUIState item, RenewalCardViewModel clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        // composableLambdaInstance wraps the content under key -612479364.
        // RenewalSubscriptionContent passes this same key to traceEventStart.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-612479364, true, new RenewalSubscriptionContent(item, clickListener)));
    }

    static {
        layoutRes = R.layout.renewal_subscription_item;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }


    public static final class Companion {

        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RenewalSubscriptionViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView attaches the row itself. A null binding
            // fails the check on the next line.
            ComposeBindingBase binding = (ComposeBindingBase) DataBindingUtil.inflate(inflater, RenewalSubscriptionViewHolder.Companion.getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new RenewalSubscriptionViewHolder(binding);
        }

        public final int getLayoutRes() {
            return RenewalSubscriptionViewHolder.getLayoutRes();
        }

    }

    /**
     * Outer content lambda. It holds the item and view model captured at bind time, and Compose
     * invokes it through the two-argument Function2 entry.
     */
    public static final class RenewalSubscriptionContent extends Lambda implements Function2 {
        public final GoalRenewalUIState $item;
        public final RenewalCardViewModel $clickListener;

        public RenewalSubscriptionContent(GoalRenewalUIState item, RenewalCardViewModel clickListener) {
            super(2);
            this.$item = item;
            this.$clickListener = clickListener;
        }


        /**
         * Inner body lambda, passed to TbAppTheme as its content. It carries the same two captured
         * values down one more level.
         */
        public static final class RenewalSubscriptionBody extends Lambda implements Function2 {
            public final GoalRenewalUIState $item;
            public final RenewalCardViewModel $clickListener;

            public RenewalSubscriptionBody(GoalRenewalUIState item, RenewalCardViewModel clickListener) {
                super(2);
                this.$item = item;
                this.$clickListener = clickListener;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Generic Function2 entry: it unboxes the composer and the change flags, runs the
                // typed invoke, and returns Unit.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }


            public final void invoke(Composer composer, int changed) {
                // When the change flags masked with 11 equal 2 and the composer allows skipping,
                // no input is reported changed. In that case the group is skipped and the earlier
                // output is kept.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(288432063, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.RenewalSubscriptionViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenewalSubscriptionViewHolder.kt:38)");
                }
                AboutToExpireWithRenewalFlowItemKtKt.AboutToExpireWithRenewalFlowItem(this.$item, this.$clickListener, composer, RenewalCardViewModel.MAX_TIMER_LIMIT << 3 | 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }


        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // traceEventStart and traceEventEnd are both guarded by isTraceInProgress, so a trace
            // section is opened and closed only while tracing runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-612479364, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.RenewalSubscriptionViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (RenewalSubscriptionViewHolder.kt:37)");
            }
            // composableLambda remembers the body under key 288432063, which matches the key
            // traced inside RenewalSubscriptionBody. The trailing 6 is the flags value handed to
            // TbAppTheme.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 288432063, true, new RenewalSubscriptionBody(this.$item, this.$clickListener)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
