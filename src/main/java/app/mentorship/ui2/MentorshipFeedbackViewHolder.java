package app.mentorship.ui2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tb_super.goalpage.MentoringFeedbackData;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import ui.components.BackgroundsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quabenor.QuabeNorHolder;

import app.ui.theme.BaseThemeKt;
import app.ui.theme.TypographyKt;

/**
 * Hosts one feedback card inside a ComposeView, so the list row is drawn entirely by Compose
 * content set in bind.
 */
public final class MentorshipFeedbackViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView composeView;
    public static final Factory Factory = new Factory(null);
    public static final int COMPOSE_FLAGS = ComposeView.$stable;

    public MentorshipFeedbackViewHolder(ComposeView composeView) {
        super(composeView);
        Intrinsics.checkNotNullParameter(composeView, "composeView");

        this.composeView = composeView;
    }

    public final void bind(MentoringFeedbackData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Setting content again on rebind replaces the previous composition, so a recycled holder
        // shows only the latest item.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                1636377508, true,
                new FeedbackContent(item)));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each call builds a fresh ComposeView from the parent's context; the view is not attached
         * to the parent here.
         */
        public final MentorshipFeedbackViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            Object factory = MentorshipFeedbackViewHolder.Factory;
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            ComposeView view = new ComposeView(context);
            return new MentorshipFeedbackViewHolder(view);
        }
    }

    /**
     * Root composable for one item; it captures the item so rebinding with another item builds a
     * new lambda.
     */
    public static final class FeedbackContent extends Lambda implements Function2 {
        public final MentoringFeedbackData item;

        @Override
        public Object invoke(Object p1, Object p2) {
            this.invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // Bit pattern 2 under mask 11 means no inputs changed; the body is then skipped only
            // when the composer allows skipping.
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    // Trace start and end are both guarded by the same flag, so they stay paired.
                    ComposerKt.traceEventStart(
                            1636377508, $changed, -1,
                            "com.dornerio.tbapp.tb_super.postPurchase.mentorship.MentorshipFeedbackViewHolder.bind.<anonymous>.<anonymous> (MentorshipFeedbackViewHolder.kt:39)"
                    );
                }

                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(
                        $composer,
                        -636356735, true,
                        new MentorshipFeedbackViewHolder.FeedbackContent.FeedbackBody(item)), $composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Skipping keeps the previously emitted content unchanged.
                $composer.skipToGroupEnd();
            }
        }

        public FeedbackContent(MentoringFeedbackData item) {
            super(2);
            this.item = item;
        }

        /**
         * Card body: padded, full width, rounded, filled with a theme colour, clickable, with a
         * row of icon, title and arrow.
         */
        public static final class FeedbackBody extends Lambda implements Function2 {
            public final MentoringFeedbackData item;

            @Override
            public Object invoke(Object p1, Object p2) {
                this.invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 11) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -636356735,
                                $changed, -1,
                                "com.dornerio.tbapp.tb_super.postPurchase.mentorship.MentorshipFeedbackViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (MentorshipFeedbackViewHolder.kt:40)"
                        );
                    }

                    Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Modifier order matters: outer padding 16 by 8 sits outside the clip and
                    // background, while the inner padding 16 added after clickable lies inside the
                    // touch area.
                    Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), LayoutValues.dp(8));
                    modifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Clipping before the background keeps the fill inside the 12 rounded corners.
                    modifier = ClipKt.clip(modifier, LayoutValues.roundedCornerShape(LayoutValues.dp(12)));
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    modifier = LayoutValues.background(modifier, KitValues.surface(materialTheme.getColors($composer, themeFlags)));
                    Function0 onItemClick = new ClickAction(context, item);
                    // The click is added after the background so the ripple covers the filled card
                    // but not the outer margin.
                    modifier = LayoutValues.clickable(modifier, onItemClick);
                    modifier = LayoutValues.padding(modifier, LayoutValues.dp(16));
                    // Children are spaced 12 apart horizontally.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = LayoutValues.spacedBy(LayoutValues.dp(12));
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Row holding the icon, the title and the arrow
                    $composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
                    // The start calls here must balance the end calls below in reverse order, or
                    // the composer's group stack goes out of step.
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(modifier);
                    // The node must be emitted into a node applier; otherwise composition fails
                    // here.
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }

                    $composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    Composer updater = $composer;
                    LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only on first insert or when it differs, avoiding a
                    // needless node update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }

                    LayoutValues.materialize(skippableContent, $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Icon follows the current theme: the dark variant in dark mode, the light one
                    // otherwise.
                    ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode($composer, 0)
                                    ? com.dornerio.tbapp.resource_module.R.drawable.ic_mentoring_feedback_dark
                                    : com.dornerio.tbapp.resource_module.R.drawable.ic_mentoring_feedback_light, $composer, 0),
                            "mentoring feedback icon",
                            null, null, null, 0.0F,
                            null, $composer, 56, 124);
                    String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.how_was_your_mentorship, $composer, 0);
                    TextStyle titleStyle = TypographyKt.getBodyMedium();
                    long titleColor = ColorValues.onSurface(materialTheme.getColors($composer, themeFlags));
                    // Weight 1 lets the title take all width left between the two icons, keeping
                    // the arrow at the end.
                    MaterialValues.text(title, rowScope.weight(Modifier.Companion, 1.0F, true), titleColor, titleStyle, $composer, 0);
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_right_arrow_svg, $composer, 0),
                            "right_arrow", null, null,
                            null, 0.0F, null, $composer, 56, 124);
                    // Closes the groups opened above, in reverse order.
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
            }

            public FeedbackBody(MentoringFeedbackData item) {
                super(2);
                this.item = item;
            }

            public static final class ClickAction extends Lambda implements Function0 {
                public final Context context;
                public final MentoringFeedbackData item;

                @Override
                public Object invoke() {
                    this.invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    // Clicks are forwarded as a context and item pair; what happens next is up to
                    // the channel's receivers.
                    QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, item));
                }

                public ClickAction(Context context, MentoringFeedbackData item) {
                    super(0);
                    this.context = context;
                    this.item = item;
                }
            }
        }
    }
}
