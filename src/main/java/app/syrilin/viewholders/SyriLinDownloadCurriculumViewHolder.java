/*
 * Renders a RecyclerView row whose only content is a Compose outlined download button, and turns a
 * tap on it into a tracked curriculum download request. The Companion inflates the row's
 * data-binding layout and wraps it in a holder; bind then installs a Compose tree on the binding's
 * ComposeView. That tree nests three lambdas: BindContent applies the app theme, CurriculumContent
 * lays out the button, and DownloadClickAction runs on click. Each lambda carries the same four
 * captured values (view model, holder, item, flag), copied from bind down through every level, so
 * a click acts on the item and flag given to the latest bind.
 */
package app.syrilin.viewholders;

import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ComposeSnippetBinding;
import app.ui.theme.BaseThemeKt;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.R;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import composeui.KitValues;
import ui.components.OutlinedButtonsKt;

/**
 * Holds one inflated binding for its whole life and is re-bound by the adapter as it is recycled
 * onto other items.
 */
public final class SyriLinDownloadCurriculumViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    public static final int SPAN_COUNT = 8;
    public static final int LAYOUT_RES = R.layout.layout_download_curriculum;
    /**
     * Its root is the view handed to RecyclerView, and its composeView field receives the Compose
     * content on each bind.
     */
    public final ComposeSnippetBinding binding;

    public SyriLinDownloadCurriculumViewHolder(ComposeSnippetBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Both object arguments must be non-null or checkNotNullParameter throws before any content is
     * set; isFullCurriculum only changes the type written onto the item at click time, not what is
     * drawn.
     */
    public final void bind(SuperCurriculumItem syriLinDownloadCurriculumItem, final ObreDexLandingSharedViewModel clickListener, final boolean isFullCurriculum) {
        Intrinsics.checkNotNullParameter(syriLinDownloadCurriculumItem, "syriLinDownloadCurriculumItem");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        ComposeView view = binding.composeView;
        // Calling setContent again on a recycled holder replaces the previous composition, so a
        // rebind swaps in lambdas that capture the new item and flag. The key passed here is the
        // same one BindContent reports when tracing starts.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1345249175, true, new BindContent(clickListener, this, syriLinDownloadCurriculumItem, isFullCurriculum)));
    }

    /**
     * Lets callers omit the third argument: when bit 4 of mask is set the flag is forced to false,
     * so mask 4 with true yields bind(..., false), while mask 0 keeps whatever flag was passed.
     */
    public static /* synthetic */ void bind$default(SyriLinDownloadCurriculumViewHolder syriLinDownloadCurriculumViewHolder, SuperCurriculumItem syriLinDownloadCurriculumItem, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, boolean isFullCurriculum, int mask, Object obj) {
        if ((mask & 4) != 0) {
            isFullCurriculum = false;
        }
        syriLinDownloadCurriculumViewHolder.bind(syriLinDownloadCurriculumItem, obreDexLandingSharedViewModel, isFullCurriculum);
    }

    public final ComposeSnippetBinding getBinding() {
        return binding;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the layout resource that create inflates for every row of this type.
         */
        public final int getLayoutRes() {
            return SyriLinDownloadCurriculumViewHolder.LAYOUT_RES;
        }

        public final SyriLinDownloadCurriculumViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the row view itself; the null
            // check then throws if inflation returns no binding.
            ComposeSnippetBinding binding = (ComposeSnippetBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SyriLinDownloadCurriculumViewHolder(binding);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Outer composable lambda: it applies the app theme and hosts CurriculumContent as the theme's
     * content.
     */
    static final class BindContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final /* synthetic */ boolean $isFullCurriculum;
        final /* synthetic */ SuperCurriculumItem $syriLinDownloadCurriculumItem;
        final /* synthetic */ ObreDexLandingSharedViewModel $clickListener;
        final /* synthetic */ SyriLinDownloadCurriculumViewHolder this$0;

        static final class CurriculumContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            final /* synthetic */ boolean $isFullCurriculum;
            final /* synthetic */ SuperCurriculumItem $syriLinDownloadCurriculumItem;
            final /* synthetic */ ObreDexLandingSharedViewModel $clickListener;
            final /* synthetic */ SyriLinDownloadCurriculumViewHolder this$0;

            /**
             * Click callback handed to the button; it is rebuilt on each composition of
             * CurriculumContent with the values that level captured.
             */
            static final class DownloadClickAction extends Lambda<Unit> implements Function0<Unit> {
                final /* synthetic */ boolean $isFullCurriculum;
                final /* synthetic */ SuperCurriculumItem $syriLinDownloadCurriculumItem;
                final /* synthetic */ ObreDexLandingSharedViewModel $clickListener;
                final /* synthetic */ SyriLinDownloadCurriculumViewHolder this$0;

                DownloadClickAction(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, SyriLinDownloadCurriculumViewHolder syriLinDownloadCurriculumViewHolder, SuperCurriculumItem superCurriculumItem, boolean isFullCurriculum) {
                    super(0);
                    this.$clickListener = obreDexLandingSharedViewModel;
                    this.this$0 = syriLinDownloadCurriculumViewHolder;
                    this.$syriLinDownloadCurriculumItem = superCurriculumItem;
                    this.$isFullCurriculum = isFullCurriculum;
                }

                @Override // kotlin.jvm.functions.Function0
                public /* bridge */ /* synthetic */ Unit invoke() {
                    onDownloadClick();
                    return Unit.INSTANCE;
                }

                /**
                 * Runs the steps in a fixed order: it logs the explore event first, then sets the
                 * item's type, then posts the item, so the posted object already carries the type
                 * chosen by the flag.
                 */
                public final void onDownloadClick() {
                    String goalTitle = this.$clickListener.getGoalTitle();
                    // The same remote-config string used as the button label is sent as an event
                    // field, so the logged value matches the text the user saw.
                    String superDownloadBrochureString = RemoteConfigManager2.getInstance().getSuperDownloadBrochureString();
                    Intrinsics.checkNotNullExpressionValue(superDownloadBrochureString, "getInstance().superDownloadBrochureString");
                    // The context comes from the binding root, so it belongs to whatever screen
                    // currently holds this row.
                    Context context = this.this$0.getBinding().getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    this.$clickListener.trackExploreActivity(goalTitle, "DownloadFullCurriculum", superDownloadBrochureString, "14", context);
                    // Mutates the shared item in place: true sets type 2 and false sets type 1,
                    // and the value persists on the item after the click.
                    this.$syriLinDownloadCurriculumItem.setType(this.$isFullCurriculum ? 2 : 1);
                    this.$clickListener.postCurriculumDownload(this.$syriLinDownloadCurriculumItem, "download_curriculum");
                }
            }

            CurriculumContent(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, SyriLinDownloadCurriculumViewHolder syriLinDownloadCurriculumViewHolder, SuperCurriculumItem superCurriculumItem, boolean isFullCurriculum) {
                super(2);
                this.$clickListener = obreDexLandingSharedViewModel;
                this.this$0 = syriLinDownloadCurriculumViewHolder;
                this.$syriLinDownloadCurriculumItem = superCurriculumItem;
                this.$isFullCurriculum = isFullCurriculum;
            }

            @Override // kotlin.jvm.functions.Function2
            public /* bridge */ /* synthetic */ Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Compose skip rule: with changed = 2, (2 & 11) == 2, so when the composer reports
                // it may skip, this group is skipped and the earlier button stays; with changed =
                // 3 the test fails and the body runs.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1667495270, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinDownloadCurriculumViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinDownloadCurriculumViewHolder.kt:46)");
                }
                // The label is read from remote config on every composition rather than cached, so
                // a recomposition after a config refresh shows the newer text.
                String superDownloadBrochureString = RemoteConfigManager2.getInstance().getSuperDownloadBrochureString();
                int iconRes = R.drawable.ic_download_super;
                Modifier.Companion companion = Modifier.Companion;
                // The button fills the full row width and gets 16 dp in two of its padding slots
                // and 0 in the other two.
                Modifier buttonModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.dp(16), 0.0f, LayoutValues.dp(16), 0.0f);
                // The inner content wraps its own height and is centred vertically before
                // receiving 8 dp in two of its padding slots.
                Modifier wrapContentHeight$default = SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false);
                Modifier contentModifier = LayoutValues.padding(wrapContentHeight$default, 0.0f, LayoutValues.dp(8), 0.0f, LayoutValues.dp(8));
                // The accent colour is taken from the current MaterialTheme colours, which the
                // surrounding TbAppTheme provides.
                long primaryColor = KitValues.primary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                // Throws if remote config returned no label, so the button is never given a null
                // title.
                Intrinsics.checkNotNullExpressionValue(superDownloadBrochureString, "superDownloadBrochureString");
                // Only the modifiers, label, icon, colour and click action are given explicitly;
                // the zero, null and false arguments are left for the trailing mask to resolve to
                // the button's own defaults.
                OutlinedButtonsKt.TbAppOutlinedButtonMedium(buttonModifier, contentModifier, superDownloadBrochureString, iconRes, 0L, primaryColor, null, 0L, 0L, false, 0.0f, new DownloadClickAction(this.$clickListener, this.this$0, this.$syriLinDownloadCurriculumItem, this.$isFullCurriculum), composer, 54, 0, 2000);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        BindContent(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, SyriLinDownloadCurriculumViewHolder syriLinDownloadCurriculumViewHolder, SuperCurriculumItem superCurriculumItem, boolean isFullCurriculum) {
            super(2);
            this.$clickListener = obreDexLandingSharedViewModel;
            this.this$0 = syriLinDownloadCurriculumViewHolder;
            this.$syriLinDownloadCurriculumItem = superCurriculumItem;
            this.$isFullCurriculum = isFullCurriculum;
        }

        @Override // kotlin.jvm.functions.Function2
        public /* bridge */ /* synthetic */ Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        /**
         * Same skip and trace pattern as CurriculumContent, under the key bind registered with
         * composableLambdaInstance.
         */
        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1345249175, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinDownloadCurriculumViewHolder.bind.<anonymous>.<anonymous> (SyriLinDownloadCurriculumViewHolder.kt:45)");
            }
            // composableLambda is remembered in the composer under its key, so recompositions
            // reuse one lambda instance instead of building a new one each time; the theme then
            // invokes it as content.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1667495270, true, new CurriculumContent(this.$clickListener, this.this$0, this.$syriLinDownloadCurriculumItem, this.$isFullCurriculum)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
