/*
 * Renders, inside a column scope, a subjectOrTaskOverview block filled with hard-coded strings and
 * four identical attachments, followed by one standalone attachmentItem with a PDF icon. Callbacks
 * are shared empty singletons, so no interaction changes state. The holder registers INSTANCE as
 * lambda1 under key 1444312369.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import composeui.LayoutValues;
import composeui.PostPurchaseValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import mentorship.subjecttask.ui.SubjectTaskOverviewKt;

import androidx.compose.material.MaterialTheme;

import ui.components.BackgroundsKt;

/* compiled from: MentorshipSubjectTaskOverviewComponentUI.kt */
public final class ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a extends Lambda implements Function3 {
    public static final ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a INSTANCE = new ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a();

    public ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object columnScope, Object composer, Object changed) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // The receiver is checked first; null throws with the name
        // "$this$PreviewBaseThemeWithColumn" before any flag test.
        Intrinsics.checkNotNullParameter(columnScope, "$this$PreviewBaseThemeWithColumn");
        // Same Function3 rule as the top-bar body: changed 80 gives 80 & 81 = 80, not 16, so the
        // block recomposes; only a masked 16 with a skipping composer jumps to the group end.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1444312369, i, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt.lambda-1.<anonymous> (MentorshipSubjectTaskOverviewComponentUI.kt:246)");
            }
            Modifier.Companion companion = Modifier.Companion;
            SubjectTaskOverviewKt.subjectOrTaskOverview(companion, "dfg", "endDate", "dueDate", "As a serious UPSC aspirant ought to know about Polity as if it were the brochure about your future employer. Polity is interesting as well as important because it will teach you about how your future Organisation functions and the legal background which you will be embedded in, as a Civil servant. \nPolity includes all the\u00a0rules of your own employment\u00a0but also rules about everything else in the country- how the\u00a0President of India is elected, how local governments function-basically, a\u00a0blueprint\u00a0for how to make the entire government structure a country. This includes mechanisms Of how power should be distributed and the bodies which will wield it.", CollectionsKt.listOf(new SubjectTaskAttachmentItem("Polity Polity Polity", "dsfg"), new SubjectTaskAttachmentItem("Polity Polity Polity", "dsfg"), new SubjectTaskAttachmentItem("Polity Polity Polity", "dsfg"), new SubjectTaskAttachmentItem("Polity Polity Polity", "dsfg")), ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$a.INSTANCE, ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$b.INSTANCE, composer, 14183862, 0);
            // The attachment's modifier comes from PostPurchaseValues.widthInMax applied to
            // Modifier.Companion with LayoutValues.dp(124).
            Modifier modifier = PostPurchaseValues.widthInMax(companion, LayoutValues.dp(124));
            // Resource id of the ic_pdf_white drawable from the mentorship module's R class.
            int icPdfWhite = com.dornerio.tbapp.mentorship.R.drawable.ic_pdf_white;
            BackgroundsKt.isDarkMode(composer, 0);
            // Two colors follow the icon id: a packed ARGB Long through ColorKt.Color, and
            // ColorPalette.swatch048 of the current MaterialTheme colors. The item and callback
            // $a$c come next, with flags 196614.
            SubjectTaskOverviewKt.attachmentItem(modifier, icPdfWhite, ColorKt.Color(4294209661L), ColorPalette.swatch048(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), new SubjectTaskAttachmentItem("Polity Polity Polity", "dsfg"), ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$c.INSTANCE, composer, 196614);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
