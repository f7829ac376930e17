/*
 * Builds the purchased-skill dashboard screen and its EMI payment alert. The page entry checks its
 * required arguments, then lays out a LazyColumn whose items follow the dashboard sequence. Each
 * item is drawn with the page's model, callbacks and change flags, and the EMI section calls back
 * into showEmiRecoveryAlert. Both composables register a restart lambda that calls the public
 * entry again with the same arguments. The class also maps quick-action string ids to light or
 * dark icons and opens URLs through a view intent.
 */
package app.telnovia;

import androidx.compose.runtime.SnapshotStateKt;
import composeui.LayoutValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import com.dornerio.tbapp.base.ui.valbeMexEMI.composables.PaymentAlert;
import com.dornerio.tbapp.base.ui.valbeMexEMI.composables.PaymentAlertFactory;
import com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.ComposableSingletons$PurchasedSkillDashboardPageKt;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel;
import com.dornerio.tbapp.resource_module.R;

import ui.components.BackgroundsKt;

import app.emi.ui.EMIPaymentDueAlertCardKt;

import g0.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.c2_2;

public final class PurchasedSkillDashboardPageKt {
    /**
     * The alert model must be non-null, because its alert type is read without a check. The
     * dashboard calls this only after confirming that the model exists.
     */
    public static final void emiRecoveryAlertViewUI(final Modifier modifier, final EMIPaymentAlertModel emiPaymentAlertModel, final String userName, final Function1<? super EMIPaymentAlertModel, Unit> onPayNextEmiClicked, Composer composer, final int changed) {
        Composer currentComposer = composer.startRestartGroup(-793124739);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-793124739, changed, -1, "com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.EmiRecoveryAlertViewUI (PurchasedSkillDashboardPage.kt:280)");
        }
        // The context taken from the composition is used for the alert state, the title and the
        // message.
        Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        currentComposer.startReplaceableGroup(-492369756);
        Object rememberedAlert = currentComposer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Remembered with no keys: the alert state is built on the first composition and kept
        // while this call stays in the composition, even if a later model carries a different
        // alert type.
        if (rememberedAlert == companion.getEmpty()) {
            rememberedAlert = PaymentAlertFactory.INSTANCE.createAlertState(emiPaymentAlertModel.getPaymentAlertType(), context);
            currentComposer.updateRememberedValue(rememberedAlert);
        }
        currentComposer.endReplaceableGroup();
        final PaymentAlert paymentAlert = (PaymentAlert) rememberedAlert;
        currentComposer.startReplaceableGroup(-492369756);
        Object rememberedDueDate = currentComposer.rememberedValue();
        if (rememberedDueDate == companion.getEmpty()) {
            // A null due date is stored as null. Otherwise the server time is parsed and formatted
            // once, and the result is remembered in the same keyless way.
            rememberedDueDate = emiPaymentAlertModel.getDueDate() != null ? DateUtil.Companion.formatDate(LibsCommon.parseServerTime(emiPaymentAlertModel.getDueDate())) : null;
            currentComposer.updateRememberedValue(rememberedDueDate);
        }
        currentComposer.endReplaceableGroup();
        String dueDate = (String) rememberedDueDate;
        PaymentAlertFactory factory = PaymentAlertFactory.INSTANCE;
        String alertTitle = factory.getAlertTitle(emiPaymentAlertModel.getPaymentAlertType(), context, userName);
        // A missing due date becomes an empty string in the message.
        AnnotatedString message = factory.buildMessage(context, emiPaymentAlertModel.getPaymentAlertType(), dueDate == null ? "" : dueDate);
        currentComposer.startReplaceableGroup(1047076692);
        // The string resource is read only when the alert has a call to action, so the read sits
        // in its own group.
        String ctaText = paymentAlert.getWithCta() ? StringResources_androidKt.stringResource(R.string.pay_emi_now, currentComposer, 0) : null;
        currentComposer.endReplaceableGroup();
        final class PayEmiClick extends Lambda implements Function0 {
            PayEmiClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                onPayNextEmiClicked.invoke(emiPaymentAlertModel);
            }
        }
        // The click handler is passed only when the alert has a call to action; otherwise the card
        // gets null. Because << binds tighter than |, ICON_COUNT is shifted by 9 before it is ORed
        // with the low flag bits.
        EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier, alertTitle, message, paymentAlert, ctaText, paymentAlert.getWithCta() ? new PayEmiClick() : null, currentComposer, (changed & 14) | PaymentAlert.ICON_COUNT << 9, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing can restart this call; in that case no restart
        // lambda is registered.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class EmiAlertRecompose extends Lambda implements Function2 {
                EmiAlertRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // A restart goes back through showEmiRecoveryAlert with the lowest flag bit
                    // set, passing the same captured arguments.
                    PurchasedSkillDashboardPageKt.showEmiRecoveryAlert(modifier, emiPaymentAlertModel, userName, onPayNextEmiClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new EmiAlertRecompose());
        }
    }

    /**
     * Announcements is the only list argument that is not null-checked. A null value reaches the
     * announcements section, which then skips itself.
     */
    public static final void purchasedSkillDashboardPage(final PurchasedSkillDashboardUIModel uiModel, final List<String> dashboardSequence, final List<Announcement> announcements, final boolean qabEnabled, final boolean showResumeAction, final String courseId, final String courseName, final Function2<? super String, ? super Boolean, Unit> onViewClicked, final Function1<? super EMIPaymentAlertModel, Unit> onPayNextEmiClicked, final Function1<? super Announcement, Unit> onDismissClicked, final Function1<? super SelvoLiaModuleBundle, Unit> onResumeClicked, final Function0<Unit> onViewAllLiveClassClicked, final Function0<Unit> onViewAllAssignmentClicked, final Function0<Unit> onViewAllAnnouncementClicked, Composer composer, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(dashboardSequence, "dashboardSequence");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(onViewClicked, "onViewClicked");
        Intrinsics.checkNotNullParameter(onPayNextEmiClicked, "onPayNextEmiClicked");
        Intrinsics.checkNotNullParameter(onDismissClicked, "onDismissClicked");
        Intrinsics.checkNotNullParameter(onResumeClicked, "onResumeClicked");
        Intrinsics.checkNotNullParameter(onViewAllLiveClassClicked, "onViewAllLiveClassClicked");
        Intrinsics.checkNotNullParameter(onViewAllAssignmentClicked, "onViewAllAssignmentClicked");
        Intrinsics.checkNotNullParameter(onViewAllAnnouncementClicked, "onViewAllAnnouncementClicked");
        Composer currentComposer = composer.startRestartGroup(1357153144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1357153144, changed, changed1, "com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.PurchasedSkillDashboardPage (PurchasedSkillDashboardPage.kt:44)");
        }
        // The context is captured once per composition and shared with every section.
        final Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        currentComposer.startReplaceableGroup(-492369756);
        Object remembered = currentComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            currentComposer.updateRememberedValue(remembered);
        }
        currentComposer.endReplaceableGroup();
        MutableState state = (MutableState) remembered;
        final class DashboardListContent extends Lambda implements Function1 {
            DashboardListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object scope) {
                invoke((LazyListScope) scope);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List<String> list = dashboardSequence;
                // One item is registered per sequence key, each with a null key and a null content
                // type. The section content gets changed1 and changed in the order its constructor
                // expects.
                $this$LazyColumn.items(list.size(), null, new SequenceIndexLookup(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new DashboardSequenceItemContent(list, context, uiModel, qabEnabled, courseId, courseName, onViewAllAssignmentClicked, changed1, changed, onPayNextEmiClicked, onViewAllLiveClassClicked, onResumeClicked, announcements, onViewAllAnnouncementClicked, onViewClicked, onDismissClicked, showResumeAction)));
                w_2.a($this$LazyColumn, null, null, ComposableSingletons$PurchasedSkillDashboardPageKt.INSTANCE.getLambda2(), 3, null);
            }
        }
        // The remembered list state starts at item 0 with offset 0, and the scroll position is
        // kept across recompositions.
        LazyDslKt.LazyColumn(null, LazyListStateKt.rememberLazyListState(0, 0, currentComposer, 0, 3), null, false, null, null, null, false, new DashboardListContent(), currentComposer, 0, 253);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class DashboardRecompose extends Lambda implements Function2 {
                DashboardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // A restart calls the page again with the same arguments. The lowest bit is
                    // set on changed, and changed1 is passed through unchanged.
                    PurchasedSkillDashboardPageKt.purchasedSkillDashboardPage(uiModel, dashboardSequence, announcements, qabEnabled, showResumeAction, courseId, courseName, onViewClicked, onPayNextEmiClicked, onDismissClicked, onResumeClicked, onViewAllLiveClassClicked, onViewAllAssignmentClicked, onViewAllAnnouncementClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                }
            }
            scope.updateScope(new DashboardRecompose());
        }
    }

    /**
     * Maps a quick-action title string id to a drawable id, choosing the dark variant when the
     * theme is dark. Any id that matches no branch gets the download icon; for example,
     * action_help in a dark theme returns ic_quick_nav_help_dark, and in a light theme it returns
     * ic_help_round. Each branch reads the theme inside its own group and ends tracing before
     * falling through to the shared group close.
     */
    public static final int getIconDrawableId(int stringId, Composer composer, int changed) {
        composer.startReplaceableGroup(1306919678);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1306919678, changed, -1, "com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.getID (PurchasedSkillDashboardPage.kt:250)");
        }
        if (stringId == R.string.action_analytics) {
            composer.startReplaceableGroup(494053763);
            stringId = BackgroundsKt.isDarkTheme(composer, 0) ? R.drawable.ic_analytics_dark : R.drawable.ic_analytics;
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else if (stringId == R.string.action_help) {
            composer.startReplaceableGroup(494053903);
            stringId = BackgroundsKt.isDarkTheme(composer, 0) ? R.drawable.ic_quick_nav_help_dark : R.drawable.ic_help_round;
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else if (stringId == R.string.assignment) {
            composer.startReplaceableGroup(494054060);
            stringId = BackgroundsKt.isDarkTheme(composer, 0) ? R.drawable.ic_notes_dark_rounded : R.drawable.ic_round_assignment;
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else if (stringId == R.string.calendly_title) {
            composer.startReplaceableGroup(494054226);
            stringId = BackgroundsKt.isDarkTheme(composer, 0) ? R.drawable.ic_calendly_dark : R.drawable.ic_calendly;
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.startReplaceableGroup(494054360);
            stringId = BackgroundsKt.isDarkTheme(composer, 0) ? R.drawable.ic_downloads_round_dark : R.drawable.ic_round_download;
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        composer.endReplaceableGroup();
        // The stringId parameter has been overwritten with the chosen drawable id, and that is
        // what is returned.
        return stringId;
    }

    public static final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // Uri.parse does not validate the string. If no installed app can handle the view intent,
        // startActivity throws ActivityNotFoundException, and nothing here catches it.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Public entry for the EMI alert. The dashboard section calls it, and the alert's restart
     * lambda also comes back through it.
     */
    public static final void showEmiRecoveryAlert(Modifier modifier, EMIPaymentAlertModel emiPaymentAlertModel, String userName, Function1<? super EMIPaymentAlertModel, Unit> onPayNextEmiClicked, Composer composer, int changed) {
        emiRecoveryAlertViewUI(modifier, emiPaymentAlertModel, userName, onPayNextEmiClicked, composer, changed);
    }
}
