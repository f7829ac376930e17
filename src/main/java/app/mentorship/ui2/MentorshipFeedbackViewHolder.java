package app.mentorship.ui2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.a_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import b0.z_2;

import com.dornerio.tbapp.models.tb_super.goalpage.MentoringFeedbackData;

import ui.components.BackgroundsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;

import g3.h_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import quabenor.QuabeNorHolder;

import app.ui.theme.BaseThemeKt;
import app.ui.theme.TypographyKt;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Hosts one feedback card inside a ComposeView, so the list row is drawn entirely by Compose
 * content set in bind.
 */
public final class MentorshipFeedbackViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView composeView;
    public static final Factory Factory = new Factory(null);
    public static final int COMPOSE_FLAGS = ComposeView.c;

    public MentorshipFeedbackViewHolder(ComposeView composeView) {
        super(composeView);
        Intrinsics.checkNotNullParameter(composeView, "composeView");

        this.composeView = composeView;
    }

    public final void bind(MentoringFeedbackData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Setting content again on rebind replaces the previous composition, so a recycled holder
        // shows only the latest item.
        composeView.setContent((Function2) g1.c_2.c(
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
            ComposeView view = new ComposeView(context, null, 0, 6, null);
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
            this.invoke((a_2) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(a_2 $composer, int $changed) {
            // Bit pattern 2 under mask 11 means no inputs changed; the body is then skipped only
            // when the composer allows skipping.
            if (($changed & 11) != 2 || !$composer.k()) {
                if (androidx.compose.runtime.b_2.M()) {
                    // Trace start and end are both guarded by the same flag, so they stay paired.
                    androidx.compose.runtime.b_2.X(
                            1636377508, $changed, -1,
                            "com.dornerio.tbapp.tb_super.postPurchase.mentorship.MentorshipFeedbackViewHolder.bind.<anonymous>.<anonymous> (MentorshipFeedbackViewHolder.kt:39)"
                    );
                }

                BaseThemeKt.BaseTheme((Function2) g1.c_2.b(
                        $composer,
                        -636356735, true,
                        new MentorshipFeedbackViewHolder.FeedbackContent.FeedbackBody(item)), $composer, 6);
                if (androidx.compose.runtime.b_2.M()) {
                    androidx.compose.runtime.b_2.W();
                }
            } else {
                // Skipping keeps the previously emitted content unchanged.
                $composer.K();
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
                this.invoke((a_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(a_2 $composer, int $changed) {
                if (($changed & 11) != 2 || !$composer.k()) {
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.X(
                                -636356735,
                                $changed, -1,
                                "com.dornerio.tbapp.tb_super.postPurchase.mentorship.MentorshipFeedbackViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (MentorshipFeedbackViewHolder.kt:40)"
                        );
                    }

                    Context context = $composer.z(androidx.compose.ui.platform.b_2.g());
                    // Modifier order matters: outer padding 16 by 8 sits outside the clip and
                    // background, while the inner padding 16 added after clickable lies inside the
                    // touch area.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.j(Modifier.b_4, h_2.l((float)16),
                            h_2.l((float)8));
                    modifier = e_2.h(modifier, 0.0F, 1, null);
                    // Clipping before the background keeps the fill inside the 12 rounded corners.
                    modifier = g_2.a(modifier,
                            n0.h_2.f(h_2.l((float)12)));
                    e1_2 materialTheme = e1_2.a;
                    int themeFlags = e1_2.b;
                    modifier = androidx.compose.foundation.b_2.d(modifier,
                            materialTheme.a($composer, themeFlags).n(), null, 2, null);
                    Function0 onItemClick = new ClickAction(context, item);
                    // The click is added after the background so the ripple covers the filled card
                    // but not the outer margin.
                    modifier = androidx.compose.foundation.e_2.e(modifier, false, null,
                            null, onItemClick, 7, null);
                    modifier = androidx.compose.foundation.layout.d_2.i(modifier, h_2.l((float)16));
                    // Children are spaced 12 apart horizontally.
                    f0.c_2.f_2 horizontalArrangement = f0.c_2.a.o(h_2.l((float)12));
                    l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
                    // Row holding the icon, the title and the arrow
                    $composer.A(693286680);
                    d0_2 measurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, $composer, 54);
                    // The start calls here must balance the end calls below in reverse order, or
                    // the composer's group stack goes out of step.
                    $composer.A(-1323940314);
                    int compositeKeyHash = z0.h_2.a($composer, 0);
                    o_2 localMap = $composer.r();
                    androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                    Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
                    Function3<o1_2<androidx.compose.ui.node.c_2>, a_2, Integer, Unit> skippableContent = v_2.c(modifier);
                    // The node must be emitted into a node applier; otherwise composition fails
                    // here.
                    if (!($composer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }

                    $composer.H();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if ($composer.g()) {
                        $composer.N(nodeFactory);
                    } else {
                        $composer.s();
                    }

                    a_2 updater = n2_2.a($composer);
                    n2_2.c(updater, measurePolicy, nodeCompanion.e());
                    n2_2.c(updater, localMap, nodeCompanion.g());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    // The key hash is written only on first insert or when it differs, avoiding a
                    // needless node update.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.B(compositeKeyHash, setCompositeKeyHash);
                    }

                    skippableContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    d1_2 rowScope = d1_2.a;
                    // Icon follows the current theme: the dark variant in dark mode, the light one
                    // otherwise.
                    z_2.a(androidx.compose.ui.res.a_2.d(BackgroundsKt.isDarkTheme($composer, 0)
                                    ? com.dornerio.tbapp.resource_module.R.drawable.ic_mentoring_feedback_dark
                                    : com.dornerio.tbapp.resource_module.R.drawable.ic_mentoring_feedback_light, $composer, 0),
                            "mentoring feedback icon",
                            null, null, null, 0.0F,
                            null, $composer, 56, 124);
                    String title = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.how_was_your_mentorship, $composer, 0);
                    u_2 titleStyle = TypographyKt.textStyle();
                    long titleColor = materialTheme.a($composer, themeFlags).i();
                    // Weight 1 lets the title take all width left between the two icons, keeping
                    // the arrow at the end.
                    d3_2.b(title, b1_2.a(rowScope, Modifier.b_4, 1.0F, false, 2, null), titleColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65528);
                    z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_right_arrow_svg, $composer, 0),
                            "right_arrow", null, null,
                            null, 0.0F, null, $composer, 56, 124);
                    // Closes the groups opened above, in reverse order.
                    $composer.S();
                    $composer.u();
                    $composer.S();
                    $composer.S();
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.W();
                    }
                } else {
                    $composer.K();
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
