/*
 * Composes the inside of a workshop card as a constraint layout. A speaker image sits on the left,
 * with the workshop name and a speaker line to its right. A full-width date row, the CTA button
 * and a status row sit below. Each child gets a constraint lambda remembered per reference, so it
 * is rebuilt only when its references change. Text, icons and colours follow the model's live,
 * ended and registered flags, and the CTA tap is handled by CtaClickAction.
 */
package app.workshop.ui;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import coil.compose.SingletonAsyncImagePainterKt;

import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.components.AvatarsKt;
import app.components.LoadingButtonKt;
import theme.AppTypography;
import app.ui.theme.ColorPalette;

/**
 * Two-argument composable lambda taking a composer and change flags; WorkshopPagerItem builds it
 * with the layout scope, the callback returned by the layout setup, and the card's data.
 */
public final class WorkshopCardContent extends Lambda implements Function2 {

    public final ConstraintLayoutScope scope;
    public final Function0 onOpenClick;
    public final WorkshopLandingUiModel uiModel;
    public final Context context;
    public final String screen;
    public final Function3 enrollWorkshop;
    /**
     * Avatar images shown in the status row while the user can still enroll.
     */
    public final List avatars;
    public final int flags;

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the change flags and returns Unit, adapting the typed invoke to the generic
        // function interface.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Because & binds tighter than ^, this tests whether the masked bits equal 2, the state in
        // which no input changed; if the composer also allows skipping, the previous output is
        // kept.
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Captured before the scope is reset and the children constrained, for comparison once
            // every child has been placed.
            int helpersHashCode = this.scope.l();
            this.scope.n();
            ConstraintLayoutScope layoutScope = this.scope;
            // Six references are created in one call and used in order: image, name, date row,
            // speaker, CTA and status row.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
            ConstrainedLayoutReference imageRef = refs.a();
            ConstrainedLayoutReference nameRef = refs.b();
            ConstrainedLayoutReference dateRef = refs.c();
            ConstrainedLayoutReference speakerRef = refs.d();
            ConstrainedLayoutReference ctaRef = refs.e();
            ConstrainedLayoutReference statusRef = refs.f();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Resolved from the current theme colours, so the date row background follows the
            // theme.
            long dateBackground = ColorPalette.dateBackground(theme.getColors(composer, stable));
            float spacing = 8;
            // The date row gets a full-width background with 8dp rounded corners and then 8dp
            // inner padding. Because the padding comes after the background, the coloured area
            // includes it.
            Modifier dateRowModifier = LayoutValues.padding(LayoutValues.background(fullWidth, dateBackground, LayoutValues.roundedCornerShape(LayoutValues.dp(spacing))), LayoutValues.dp(spacing));
            composer.startReplaceableGroup(1157296644);
            boolean imageChanged = composer.changed(imageRef);
            Object cachedDate = composer.rememberedValue();
            // The constraint lambda is rebuilt only when the image reference changed or on first
            // composition, when the slot holds the empty marker. Otherwise the remembered instance
            // is reused, so the constrain call receives the same object each pass.
            if (imageChanged || cachedDate == Composer.Companion.getEmpty()) {
                cachedDate = new ImageConstraints(imageRef);
                composer.updateRememberedValue(cachedDate);
            }
            composer.endReplaceableGroup();
            // Applies the lambda through the date reference: the row spans the parent's width and
            // its bottom lines up with the image's bottom.
            Modifier constrainedDateRow = layoutScope.p(dateRowModifier, dateRef, (Function1) cachedDate);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Row children are centred both horizontally and vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(constrainedDateRow);
            // Nodes can be emitted only through the expected applier; otherwise composition stops
            // with an error here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the hash
            // differs from the remembered one, avoiding a redundant update on each pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The calendar icon is preceded and followed by 8dp spacers, giving equal gaps around
            // it.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), composer, 6);
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_calendar, composer, 0);
            long iconTint;
            // The calendar icon tint switches once the live session has ended; each branch opens
            // its own group so the two paths are tracked as separate groups.
            if (this.uiModel.getLiveEnded()) {
                composer.startReplaceableGroup(1818854700);
                iconTint = ColorPalette.endedIconTint(theme.getColors(composer, stable));
            } else {
                composer.startReplaceableGroup(1818854735);
                iconTint = ColorPalette.upcomingIconTint(theme.getColors(composer, stable));
            }
            composer.endReplaceableGroup();
            IconKt.a(painter, "calendar icon", null, iconTint, composer, 56, 4);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), composer, 6);
            AnnotatedString.Builder dateBuilder = new AnnotatedString.Builder(0, 1, null);
            FontWeight.Companion fontWeights;
            // Only the "On: " prefix carries the span's font weight. The style is pushed before it
            // and popped in finally, so later text is unstyled even if appending throws.
            int dateStyleIndex = dateBuilder.m(new SpanStyle(0L, 0L, (fontWeights = FontWeight.Companion).e(), null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, null, 65531, null));
            try {
                dateBuilder.i("On: ");
                Unit styled = Unit.INSTANCE;
            } finally {
                dateBuilder.k(dateStyleIndex);
            }
            // The rest of the line is the date, the literal " at " and the time from the model.
            dateBuilder.i(this.uiModel.getDate() + " at " + this.uiModel.getTime());
            AnnotatedString dateText = dateBuilder.n();
            TextStyle dateStyle = AppTypography.captionStyle();
            TextKt.c(dateText, null, ColorPalette.secondaryText(theme.getColors(composer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, dateStyle, composer, 0, 0, 131066);
            // These closes pair with the row's inner group, the node, and the two outer groups
            // opened for the row, in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The speaker image is loaded asynchronously from the avatar URL. It is drawn over a
            // 70 by 104dp box filled with a two-colour gradient and 8dp rounded corners.
            // TitleConstraints places it at the parent's top-start.
            ImageKt.a(SingletonAsyncImagePainterKt.a(AvatarsKt.imageUrl(this.uiModel.getAboutTheSpeaker().getImage()), null, null, null, 0, composer, 0, 30), "faculty image",
                    layoutScope.p(BackgroundKt.b(SizeKt.s(companion, LayoutValues.dp(70), LayoutValues.dp(104)),
                            Brush.Companion.c(Brush.Companion,
                                    CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(3710134060L)),
                                            Color.k(ColorKt.c(4287797668L))}), 0.0F, 0.0F,
                                    0, 14, null), LayoutValues.roundedCornerShape(LayoutValues.dp(spacing)), 0.0F, 4, null), imageRef, TitleConstraints.INSTANCE), null, null, 0.0F, null, composer, 48,
                    120);
            String workshopName = this.uiModel.getWorkshopName();
            TextStyle titleStyle = AppTypography.titleStyle();
            long nameColor = ColorValues.onSurface(theme.getColors(composer, stable));
            // Long names are cut with an ellipsis and held to a two-line limit by the arguments
            // below.
            int ellipsis = TextOverflow.Companion.b();
            composer.startReplaceableGroup(1157296644);
            boolean nameChanged = composer.changed(imageRef);
            Object cachedName = composer.rememberedValue();
            if (nameChanged || cachedName == Composer.Companion.getEmpty()) {
                cachedName = new NameConstraints(imageRef);
                composer.updateRememberedValue(cachedName);
            }
            composer.endReplaceableGroup();
            TextKt.b(workshopName, layoutScope.p(companion, nameRef, (Function1) cachedName), nameColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false,
                    2, 0, null, titleStyle, composer, 0, 3120, 55288);
            // The speaker line is the literal "By: " followed by the speaker's name from the
            // model.
            String speaker = "By: " + this.uiModel.getAboutTheSpeaker().getName();
            TextStyle speakerStyle = AppTypography.captionStyle();
            long speakerColor = ColorPalette.secondaryText(theme.getColors(composer, stable));
            composer.startReplaceableGroup(1618982084);
            // The speaker constraints depend on three references, so all three are checked with
            // non-short-circuit OR; every changed call must run to keep its slot in step.
            boolean speakerChanged = composer.changed(imageRef) | composer.changed(nameRef) | composer.changed(dateRef);
            Object cachedSpeaker = composer.rememberedValue();
            if (speakerChanged || cachedSpeaker == Composer.Companion.getEmpty()) {
                // The name and date references are passed second and third, so the speaker line is
                // bounded above by the name and below by the date row.
                cachedSpeaker = new SpeakerConstraints(imageRef, nameRef, dateRef);
                composer.updateRememberedValue(cachedSpeaker);
            }
            composer.endReplaceableGroup();
            MaterialValues.text(speaker, layoutScope.p(companion, speakerRef, (Function1) cachedSpeaker), speakerColor, speakerStyle, composer, 0);
            Modifier ctaModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(511388516);
            boolean ctaChanged = composer.changed(imageRef) | composer.changed(statusRef);
            Object cachedCta = composer.rememberedValue();
            if (ctaChanged || cachedCta == Composer.Companion.getEmpty()) {
                // DateConstraints is applied to the CTA button with the status reference, so the
                // button sits between the image's bottom and the status row's top with 12dp
                // margins.
                cachedCta = new DateConstraints(imageRef, statusRef);
                composer.updateRememberedValue(cachedCta);
            }
            composer.endReplaceableGroup();
            Modifier constrainedCta = layoutScope.p(ctaModifier, ctaRef, (Function1) cachedCta);
            // The label comes from the same model string resource that CtaClickAction reports in
            // its analytics event.
            String ctaText = StringResources_androidKt.stringResource(this.uiModel.getCtaResource(), composer, 0);
            long ctaBackground = ColorValues.secondaryVariant(theme.getColors(composer, stable));
            long white = Color.Companion.i();
            boolean buttonLoading = this.uiModel.getButtonLoading();
            // A new click action is made on each composition, capturing the model, context, screen
            // and enroll callback of that pass; the loading flag comes from the model.
            LoadingButtonKt.LoadingButton(constrainedCta, ctaText, null, 0L, ctaBackground, null, white, 0L, AppTypography.buttonStyle(), buttonLoading, false,
                    new CtaClickAction(this.uiModel, this.context, this.screen, this.enrollWorkshop), composer, 1573248, 0, 1192);
            Modifier statusModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(1157296644);
            boolean statusChanged = composer.changed(ctaRef);
            Object cachedStatus = composer.rememberedValue();
            if (statusChanged || cachedStatus == Composer.Companion.getEmpty()) {
                // The status row is placed below the CTA button and centred in the height left
                // beneath it.
                cachedStatus = new DividerConstraints(ctaRef);
                composer.updateRememberedValue(cachedStatus);
            }
            composer.endReplaceableGroup();
            Modifier constrainedStatus = layoutScope.p(statusModifier, statusRef, (Function1) cachedStatus);
            Alignment.Vertical statusAlignment = alignment.getCenterVertically();
            Arrangement.Horizontal statusArrangement = arrangement.getCenter();
            composer.startReplaceableGroup(693286680);
            // The status row repeats the node-emitting steps used for the date row: measure
            // policy, applier check, node creation or reuse, then locals and key hash.
            MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(statusArrangement, statusAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int statusKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap statusLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> statusConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> statusContent = LayoutKt.materializerOf(constrainedStatus);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statusConstructor);
            } else {
                composer.useNode();
            }
            Composer statusUpdater = composer;
            LayoutValues.setNode(statusUpdater, statusPolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(statusUpdater, statusLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setStatusKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (statusUpdater.getInserting() || !Intrinsics.areEqual(statusUpdater.rememberedValue(), statusKeyHash)) {
                statusUpdater.updateRememberedValue(statusKeyHash);
                statusUpdater.apply(statusKeyHash, setStatusKeyHash);
            }
            LayoutValues.materialize(statusContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(1818860933);
            // The leading element is a timer icon when live, and stacked avatars when not
            // registered, not ended and not live. Otherwise there is nothing, and no spacer
            // either. For example, a registered user of an upcoming workshop sees only the text.
            if (this.uiModel.isLive() || !this.uiModel.isRegistered() && !this.uiModel.getLiveEnded()) {
                if (this.uiModel.isLive()) {
                    composer.startReplaceableGroup(1818861042);
                    IconKt.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_timer_new_white, composer, 0), "timer or cam icon", null, ColorPalette.liveAccent(theme.getColors(composer, stable)), composer, 56, 4);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1818861417);
                    AvatarsKt.StackedAvatars(16, this.avatars, composer, 70);
                    composer.endReplaceableGroup();
                }
                SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(6)), composer, 6);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1818861645);
            AnnotatedString.Builder statusBuilder = new AnnotatedString.Builder(0, 1, null);
            // The enrolled count is prepended only in the same case that shows the avatars, styled
            // by the pushed span and popped in finally.
            if (!this.uiModel.isRegistered() && !this.uiModel.getLiveEnded() && !this.uiModel.isLive()) {
                int countStyleIndex = statusBuilder.m(new SpanStyle(0L, 0L, fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, null, 65531, null));
                try {
                    statusBuilder.i(this.uiModel.getEnrolledStudentsCount());
                } finally {
                    statusBuilder.k(countStyleIndex);
                }
            }
            // The message is chosen by priority: ended, then live, then registered, then the
            // students-registered message. A workshop that is both live and registered shows the
            // live message.
            statusBuilder.i(StringResources_androidKt.stringResource(this.uiModel.getLiveEnded()
                    ? com.dornerio.tbapp.resource_module.R.string.recorded_workshop_available
                    : this.uiModel.isLive() ? com.dornerio.tbapp.resource_module.R.string.workshop_is_live
                    : this.uiModel.isRegistered()
                    ? com.dornerio.tbapp.resource_module.R.string.successfully_registered_workshop
                    : com.dornerio.tbapp.resource_module.R.string.students_have_already_registered, composer, 0));
            AnnotatedString statusText = statusBuilder.n();
            composer.endReplaceableGroup();
            TextStyle statusStyle = AppTypography.statusStyle();
            long statusColor;
            // Live status text uses the live accent colour; every other state uses the status text
            // colour.
            if (this.uiModel.isLive()) {
                composer.startReplaceableGroup(1818862605);
                statusColor = ColorPalette.liveAccent(theme.getColors(composer, stable));
            } else {
                composer.startReplaceableGroup(1818862642);
                statusColor = ColorPalette.statusText(theme.getColors(composer, stable));
            }
            composer.endReplaceableGroup();
            TextKt.c(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, statusStyle, composer, 0,
                    0, 131066);
            // The closes mirror the status row's opens in reverse: row-content group, node, then
            // the two outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Helpers changed during composition, so the layout has to be measured again.
            if (this.scope.l() != helpersHashCode) {
                // The callback is the second value returned with the measure policy by the layout
                // setup in WorkshopPagerItem.
                this.onOpenClick.invoke();
            }
        }
    }

    public WorkshopCardContent(ConstraintLayoutScope scope, int flags, Function0 onOpenClick, WorkshopLandingUiModel uiModel, Context context, String screen, Function3 enrollWorkshop, List avatars) {
        super(2);
        this.scope = scope;
        this.onOpenClick = onOpenClick;
        this.uiModel = uiModel;
        this.context = context;
        this.screen = screen;
        this.enrollWorkshop = enrollWorkshop;
        this.avatars = avatars;
        this.flags = flags;
    }
}
