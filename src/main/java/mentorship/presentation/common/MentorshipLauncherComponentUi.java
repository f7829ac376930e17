package mentorship.presentation.common;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$TbMentorshipLauncherComponentUIKt;
import com.dornerio.tbapp.resource_module.R;

import composeui.Alignment;
import composeui.ZIndexModifierKt;

import draw.ClipKt;

import foundation.BorderKt;
import foundation.ImageKt;

import foundationlayout.Arrangement;
import foundationlayout.BoxKt;
import foundationlayout.BoxScope;
import foundationlayout.ColumnKt;
import foundationlayout.ColumnScopeInstance;
import foundationlayout.PaddingValues;
import foundationlayout.RowKt;
import foundationlayout.RowScope;
import foundationlayout.RowScopeInstance;

import foundationtext.InlineTextContent;
import foundationtext.InlineTextContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.TuplesKt;
import kotlin.Unit;

import imageloading.AsyncImagePainters;

import internal.ComposableLambdaKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.LayoutKt;
import layout.MeasurePolicy;

import material.MaterialTheme;
import material.SurfaceKt;
import material.TextKt;

import resources.StringResourcesKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import text.Placeholder;
import text.PlaceholderVerticalAlign;
import text.SpanStyle;
import text.TextStyle;

import ui.components.ButtonsKt;
import ui.components.OverlapImagesKt;

import unit.Dp;
import unit.TextUnitKt;

public final class MentorshipLauncherComponentUi {
    /**
     * Mentor photo over a name label. The column is capped between 90 and 130 dp, and the photo
     * sits between 90 and 96 dp wide and 100 and 110 dp tall.
     */
    public static final void mentorImageAndTitleView(Modifier modifier, String mentorImageUrl, String mentorName, Composer composer, int changed) {
        int dirty = changed;
        Composer group = composer.i(1741460114);
        // Each parameter has a three-bit slot in changed: modifier uses bits 1-3 (14), the URL
        // bits 4-6 (112) and the name bits 7-9 (896). A slot is compared only when the caller left
        // it unset.
        if ((changed & 14) == 0) {
            dirty |= group.T(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= group.T(mentorImageUrl) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= group.T(mentorName) ? 256 : 128;
        }
        // Skip only when no input changed and the composer allows skipping.
        if ((dirty & 731) != 146 || !group.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1741460114, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.MentorImageAndTitleView (TbMentorshipLauncherComponentUI.kt:199)");
            }
            // Wrap-content width, then a height range of 90 to 130 dp.
            Modifier columnModifier = SizeKt.w(SizeKt.z(modifier, null, false, 3, null), Dp.l(90), Dp.l(130));
            Arrangement.Vertical verticalArrangement = Arrangement.a.h();
            Alignment.Companion alignment = Alignment.a;
            Alignment.Horizontal horizontalAlignment = alignment.g();
            group.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, group, 54);
            group.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap columnLocals = group.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
            // The node can only be emitted under a UI-node applier. Otherwise the call to
            // ComposablesKt.c() reports the misuse.
            if (!(group.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            group.H();
            // When inserting, a new layout node is created from the factory. When recomposing, the
            // existing node is reused.
            if (group.g()) {
                group.N(columnFactory);
            } else {
                group.s();
            }
            Composer columnUpdater = Updater.a(group);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            // The composite key hash is written only when the node is new or the stored value is
            // different, which saves a redundant update on each recomposition.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
            group.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier.Companion companion = Modifier.b_4;
            Modifier imageModifier = SizeKt.j(SizeKt.w(companion, Dp.l(100), Dp.l(110)), Dp.l(90), Dp.l(96));
            // (dirty >> 3) & 112 moves the name's change bits from the 896 slot to the 112 slot,
            // which is the slot the image call uses for its contentDescription. 384 marks the
            // modifier as static.
            ImageKt.a(AsyncImagePainters.rememberAsyncImagePainter(OverlapImagesKt.ensureScheme(mentorImageUrl), null, null, null, 0, group, 0, 30), mentorName, imageModifier, null, null, 0.0f, null, group, (dirty >> 3) & 112 | 384, 120);
            // Only the top-left and bottom-right corners are rounded, at 100 percent, which gives
            // a tilted pill shape behind the name.
            Modifier labelBackground = BackgroundKt.d(ClipKt.a(SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0f, 1, null), RoundedCornerShapeKt.e(100, 0, 100, 0, 10, null)), ColorPalette.swatch139(), null, 2, null);
            float verticalPadding = Dp.l(1);
            Modifier labelModifier = PaddingKt.j(labelBackground, Dp.l(16), verticalPadding);
            Alignment labelAlignment = alignment.e();
            group.A(733328855);
            MeasurePolicy boxPolicy = BoxKt.h(labelAlignment, false, group, 6);
            group.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap boxLocals = group.r();
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.c(labelModifier);
            if (!(group.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            group.H();
            if (group.g()) {
                group.N(boxFactory);
            } else {
                group.s();
            }
            Composer boxUpdater = Updater.a(group);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.B(Integer.valueOf(boxKeyHash), boxSetHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
            group.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            TextStyle labelStyle = TypographyKt.captionStyle();
            // (dirty >> 6) & 14 moves the name's slot down to bits 1-3, which is where Text reads
            // its first argument.
            TextKt.b(mentorName, null, ColorPalette.labelTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, group, (dirty >> 6) & 14, 0, 65530);
            // The ends that follow close the groups and nodes opened for the box and the column,
            // in the reverse order they were opened. Adding a layout without its matching ends
            // would corrupt the slot table.
            group.S();
            group.u();
            group.S();
            group.S();
            group.S();
            group.u();
            group.S();
            group.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // This is the skip path: the previous output is kept as it is.
            group.K();
        }
        // The scope is null when nothing read inside can trigger a restart. In that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = group.m();
        if (scope != null) {
            final class MentorImageAndTitleViewRestart extends Lambda implements Function2 {
                public MentorImageAndTitleViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    MentorshipLauncherComponentUi.accessMentorImageAndTitleView(modifier, mentorImageUrl, mentorName, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new MentorImageAndTitleViewRestart());
        }
    }

    /**
     * Hub intro card. The row gives 55% of its width to the title and subtitle and leaves an empty
     * 45% spacer. The mentor image is drawn on top of that spacer, at the bottom right, with
     * zIndex 100.
     */
    public static final void mentorshipHubIntroCard(Modifier modifier, String mentorNameAndTitle, String mentorImageUrl, Composer composer, int changed) {
        int dirty = changed;
        Composer group = composer.i(747845938);
        if ((changed & 14) == 0) {
            dirty |= group.T(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= group.T(mentorNameAndTitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= group.T(mentorImageUrl) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !group.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(747845938, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.MentorshipHubIntroCard (TbMentorshipLauncherComponentUI.kt:121)");
            }
            // The card height is constrained to 100-112 dp; the image overlay relies on this room.
            Modifier cardModifier = SizeKt.j(modifier, Dp.l(100), Dp.l(112));
            Alignment.Companion alignment = Alignment.a;
            Alignment outerAlignment = alignment.b();
            group.A(733328855);
            MeasurePolicy outerPolicy = BoxKt.h(outerAlignment, false, group, 6);
            group.A(-1323940314);
            int outerKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap outerLocals = group.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> outerFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.c(cardModifier);
            if (!(group.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            group.H();
            if (group.g()) {
                group.N(outerFactory);
            } else {
                group.s();
            }
            Composer outerUpdater = Updater.a(group);
            Updater.c(outerUpdater, outerPolicy, node.e());
            Updater.c(outerUpdater, outerLocals, node.g());
            Function2 outerSetHash = node.b();
            if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.t(Integer.valueOf(outerKeyHash));
                outerUpdater.B(Integer.valueOf(outerKeyHash), outerSetHash);
            }
            outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
            group.A(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.b_4;
            float borderWidth = Dp.l(1);
            RoundedCornerShape borderShape = RoundedCornerShapeKt.f(Dp.l(16));
            MaterialTheme theme = MaterialTheme.a;
            int themeKey = MaterialTheme.b;
            // The border is applied before the background, and both use the same 16 dp shape, so
            // the fill stays inside the rounded stroke.
            Modifier cardBackground = BackgroundKt.c(BorderKt.f(companion, borderWidth, ColorPalette.cardBorderColor(theme.a(group, themeKey)), borderShape), ColorPalette.cardBackgroundColor(theme.a(group, themeKey)), RoundedCornerShapeKt.f(Dp.l(16)));
            Modifier rowModifier = PaddingKt.m(cardBackground, 0.0f, Dp.l(4), 0.0f, 0.0f, 13, null);
            group.A(693286680);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), alignment.l(), group, 0);
            group.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap rowLocals = group.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(group.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            group.H();
            if (group.g()) {
                group.N(rowFactory);
            } else {
                group.s();
            }
            Composer rowUpdater = Updater.a(group);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.B(Integer.valueOf(rowKeyHash), rowSetHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
            group.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier textColumnModifier = PaddingKt.j(RowScope.a(rowScope, companion, 0.55f, false, 2, null), Dp.l(16), Dp.l(12));
            Alignment.Horizontal startAlignment = alignment.k();
            Arrangement.HorizontalOrVertical textSpacing = arrangement.o(Dp.l(4));
            group.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(textSpacing, startAlignment, group, 54);
            group.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap columnLocals = group.r();
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(textColumnModifier);
            if (!(group.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            group.H();
            if (group.g()) {
                group.N(columnFactory);
            } else {
                group.s();
            }
            Composer columnUpdater = Updater.a(group);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
            group.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The "SPARKLES" key has to match the id given to InlineTextContentKt.b below. If they
            // differ, the 16sp placeholder is left with nothing to draw.
            Map inlineContent = MapsKt.mapOf(TuplesKt.to("SPARKLES", new InlineTextContent(new Placeholder(TextUnitKt.g(16), TextUnitKt.g(16), PlaceholderVerticalAlign.a.e(), null), ComposableSingletons$TbMentorshipLauncherComponentUIKt.INSTANCE.getLambda1())));
            // The builder runs inside its own group because it reads a string resource while
            // composing.
            group.A(-154733734);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.i(StringResourcesKt.b(R.string.mentorship_hub, group, 0));
            // The two spaces keep the sparkle icon apart from the localized title.
            builder.i("  ");
            InlineTextContentKt.b(builder, "SPARKLES", null, 2, null);
            AnnotatedString title = builder.n();
            group.S();
            TextStyle titleStyle = TypographyKt.headingStyle();
            TextKt.c(title, null, theme.a(group, themeKey).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, titleStyle, group, 0, 0, 98298);
            String subtitle = StringResourcesKt.b(R.string.improve_your_weak_areas_through_expert_curated_ai_practices, group, 0);
            TextStyle subtitleStyle = TypographyKt.bodyStyle();
            TextKt.b(subtitle, null, ColorPalette.secondaryTextColor(theme.a(group, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, group, 0, 0, 65530);
            group.S();
            group.u();
            group.S();
            group.S();
            // This empty weighted box reserves the area that the image overlay covers. Without it,
            // the text column would stretch under the photo.
            BoxKt.a(RowScope.a(rowScope, companion, 0.45f, false, 2, null), group, 0);
            group.S();
            group.u();
            group.S();
            group.S();
            float bottomPadding = Dp.l(1);
            // The image box is a sibling of the row inside the outer box. Its high zIndex keeps it
            // drawn over the card, whatever the child order.
            Modifier imageBoxModifier = ZIndexModifierKt.a(boxScope.g(PaddingKt.m(companion, 0.0f, 0.0f, Dp.l(1), bottomPadding, 3, null), alignment.c()), 100.0f);
            Alignment imageAlignment = alignment.f();
            group.A(733328855);
            MeasurePolicy imagePolicy = BoxKt.h(imageAlignment, false, group, 6);
            group.A(-1323940314);
            int imageKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap imageLocals = group.r();
            Function0<ComposeUiNode> imageFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> imageContent = LayoutKt.c(imageBoxModifier);
            if (!(group.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            group.H();
            if (group.g()) {
                group.N(imageFactory);
            } else {
                group.s();
            }
            Composer imageUpdater = Updater.a(group);
            Updater.c(imageUpdater, imagePolicy, node.e());
            Updater.c(imageUpdater, imageLocals, node.g());
            Function2 imageSetHash = node.b();
            if (imageUpdater.g() || !Intrinsics.areEqual(imageUpdater.C(), Integer.valueOf(imageKeyHash))) {
                imageUpdater.t(Integer.valueOf(imageKeyHash));
                imageUpdater.B(Integer.valueOf(imageKeyHash), imageSetHash);
            }
            imageContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
            group.A(2058660585);
            // The name and URL swap parameter slots, so their change flags are shifted accordingly.
            mentorImageAndTitleView(SizeKt.B(companion, null, false, 3, null), mentorImageUrl, mentorNameAndTitle, group, (dirty << 3) & 896 | ((dirty >> 3) & 112 | 6));
            group.S();
            group.u();
            group.S();
            group.S();
            group.S();
            group.u();
            group.S();
            group.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            group.K();
        }
        ScopeUpdateScope scope = group.m();
        if (scope != null) {
            final class MentorshipHubIntroCardRestart extends Lambda implements Function2 {
                public MentorshipHubIntroCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    MentorshipLauncherComponentUi.accessMentorshipHubIntroCard(modifier, mentorNameAndTitle, mentorImageUrl, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new MentorshipHubIntroCardRestart());
        }
    }

    /**
     * Launcher card: a rounded, elevated surface holding the hub intro card, an optional
     * task-count line and a button that calls onClick. Each set bit of defaults marks a parameter
     * the caller left out; only modifier and hideTaskCount get replacement values (Modifier.b_4
     * and false), the others are used as passed.
     */
    public static final void mentorshipLauncherComponentCard(Modifier modifier, String mentorNameAndTitle, String mentorImageUrl, Integer taskCount, boolean hideTaskCount, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Name, image URL and click handler must be non-null; these checks throw before any
        // composition group is opened, so a null never leaves a half-built group behind.
        Intrinsics.checkNotNullParameter(mentorNameAndTitle, "mentorNameAndTitle");
        Intrinsics.checkNotNullParameter(mentorImageUrl, "mentorImageUrl");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer group = composer.i(-347650423);
        // Bit 1 of defaults stands for modifier. It is kept in a local because it is tested again
        // below, when the default value is substituted.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted parameter is marked as static (both bits of its slot, 6), so it never
            // forces recomposition by itself.
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= group.T(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.T(mentorNameAndTitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.T(mentorImageUrl) ? 256 : 128;
        }
        // Each parameter owns a three-bit slot in the change flags: taskCount sits at bits 10-12
        // (mask 7168) and hideTaskCount at 13-15 (mask 57344). A compare yields 2048 or 1024 in
        // the first case and 16384 or 8192 in the second, meaning changed or unchanged.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= group.T(taskCount) ? 2048 : 1024;
        }
        int hideDefault = defaults & 16;
        if (hideDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            // The boolean is compared through its own primitive overload, so it is never boxed.
            dirty |= group.a(hideTaskCount) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // The lambda is compared by identity. A caller that builds a new onClick on every pass
            // will always mark this slot as changed.
            dirty |= group.E(onClick) ? 131072 : 65536;
        }
        // 374491 masks the "changed" bit of all six slots, and 74898 is the pattern where every
        // slot reads unchanged. Skipping happens only in that case and only when the composer
        // allows it.
        if ((374491 & dirty) != 74898 || !group.k()) {
            // Defaults are applied only on the path that composes. On the skip path the raw
            // arguments go straight on to the restart lambda, along with the original defaults
            // mask.
            if (modifierDefault != 0) {
                modifier = Modifier.b_4;
            }
            if (hideDefault != 0) {
                hideTaskCount = false;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-347650423, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.TbMentorshipLauncherComponentCard (TbMentorshipLauncherComponentUI.kt:61)");
            }
            Modifier surfaceModifier = SizeKt.z(modifier, null, false, 3, null);
            RoundedCornerShape surfaceShape = RoundedCornerShapeKt.f(Dp.l(20));
            // The surface colour is read from the current MaterialTheme, so a theme switch
            // recolours the card on the next composition.
            long surfaceColor = MaterialTheme.a.a(group, MaterialTheme.b).n();
            float elevation = Dp.l(3);
            // The flags and the hide value are copied into finals so the content lambda below can
            // capture them. contentHide holds the value after the default was applied.
            final int contentDirty = dirty;
            final boolean contentHide = hideTaskCount;
            // Surface content. It runs in its own restartable scope, so it can skip on its own
            // using just the 0/1 flags the surface passes in.
            final class CardContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer content, int flags) {
                    // Only bits 0-3 of flags are checked here, since the lambda takes no
                    // parameters besides the composer.
                    if ((flags & 11) != 2 || !content.k()) {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-1225796756, flags, -1, "com.dornerio.tbapp.mentorship.presentation.common.TbMentorshipLauncherComponentCard.<anonymous> (TbMentorshipLauncherComponentUI.kt:75)");
                        }
                        Modifier.Companion companion = Modifier.b_4;
                        float horizontalPadding = Dp.l(16);
                        Modifier columnModifier = PaddingKt.j(companion, horizontalPadding, Dp.l(12));
                        Alignment.Horizontal horizontalAlignment = Alignment.a.g();
                        Arrangement.HorizontalOrVertical verticalSpacing = Arrangement.a.o(Dp.l(12));
                        String nameAndTitle = mentorNameAndTitle;
                        String imageUrl = mentorImageUrl;
                        int outerDirty = contentDirty;
                        boolean hide = contentHide;
                        Function0<Unit> click = onClick;
                        Integer count = taskCount;
                        content.A(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.a(verticalSpacing, horizontalAlignment, content, 54);
                        content.A(-1323940314);
                        int columnKeyHash = ComposablesKt.a(content, 0);
                        CompositionLocalMap columnLocals = content.r();
                        ComposeUiNode.Companion node = ComposeUiNode.N;
                        Function0<ComposeUiNode> columnFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
                        if (!(content.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        content.H();
                        if (content.g()) {
                            content.N(columnFactory);
                        } else {
                            content.s();
                        }
                        Composer columnUpdater = Updater.a(content);
                        Updater.c(columnUpdater, columnPolicy, node.e());
                        Updater.c(columnUpdater, columnLocals, node.g());
                        Function2 columnSetHash = node.b();
                        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.t(Integer.valueOf(columnKeyHash));
                            columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetHash);
                        }
                        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(content)), content, 0);
                        content.A(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // This forwards the outer card's change bits for the name (112) and the
                        // URL (896) without change, because both calls place them in the same
                        // slots. The modifier slot is marked static (6) because
                        // SizeKt.D(companion, ...) is built from constants.
                        MentorshipLauncherComponentUi.accessMentorshipHubIntroCard(SizeKt.D(companion, null, false, 3, null), nameAndTitle, imageUrl, content, (outerDirty & 112) | 6 | (outerDirty & 896));
                        // The conditional text sits inside its own group, so switching hide on or
                        // off inserts or removes a whole group and the button after it keeps its
                        // identity.
                        content.A(659862699);
                        // With hide set, no text is built at all, so taskCount is not read on that
                        // path.
                        if (!hide) {
                            content.A(659862775);
                            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                            builder.i("You have");
                            SpanStyle baseSpan = TypographyKt.bodyStyle().Q();
                            MaterialTheme theme = MaterialTheme.a;
                            int themeKey = MaterialTheme.b;
                            // The push returns the index of the style span opened here. Whatever
                            // is appended before the matching pop, in the finally below, takes the
                            // highlight colour and the bold weight.
                            int highlightIndex = builder.m(SpanStyle.b(baseSpan, ColorPalette.highlightColor(theme.a(content, themeKey)), 0L, FontWeight.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
                            try {
                                StringBuilder sb = new StringBuilder();
                                sb.append(' ');
                                // A null count shows as 0. For example, a count of 3 gives "You
                                // have 3 tasks due today", with " 3 tasks " highlighted. The
                                // spaces around the number keep it apart from the plain text on
                                // each side.
                                sb.append(count != null ? count.intValue() : 0);
                                sb.append(" tasks ");
                                builder.i(sb.toString());
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                builder.k(highlightIndex);
                            }
                            builder.i("due today");
                            AnnotatedString tasksText = builder.n();
                            // This closes the group opened just above the builder, and it must
                            // come before the Text call that follows.
                            content.S();
                            TextStyle tasksStyle = TypographyKt.bodyStyle();
                            TextKt.c(tasksText, null, ColorPalette.secondaryTextColor(theme.a(content, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, tasksStyle, content, 0, 0, 131066);
                        }
                        content.S();
                        Modifier buttonSize = SizeKt.a(companion, Dp.l(1), Dp.l(1));
                        Modifier buttonModifier = SizeKt.h(PaddingKt.m(buttonSize, Dp.l(0), 0.0f, Dp.l(0), Dp.l(8), 2, null), 0.0f, 1, null);
                        PaddingValues buttonPadding = PaddingKt.c(0.0f, Dp.l(12), 1, null);
                        // Shifting left by 9 moves onClick's slot (bits 16-18) to bits 25-27 (mask
                        // 0xe000000), where primaryButton expects its click handler. This keeps
                        // the button able to skip when only other inputs change.
                        ButtonsKt.primaryButton(null, StringResourcesKt.b(R.string.enter_mentor_hub, content, 0), null, buttonPadding, ColorPalette.buttonColor(MaterialTheme.a.a(content, MaterialTheme.b)), 0L, buttonModifier, false, click, content, (0xe000000 & (outerDirty << 9)) | 0x180d80, 161);
                        content.S();
                        content.u();
                        content.S();
                        content.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    } else {
                        content.K();
                    }
                }

                public CardContent() {
                    super(2);
                }
            }
            // The content lambda is remembered under key -1225796756 and tracked (true), so it
            // recomposes on its own while the Surface itself stays unchanged.
            SurfaceKt.a(surfaceModifier, surfaceShape, surfaceColor, 0L, null, elevation, (Function2) ComposableLambdaKt.b(group, -1225796756, true, new CardContent()), group, 1769472, 24);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            group.K();
        }
        ScopeUpdateScope scope = group.m();
        if (scope != null) {
            // The restart lambda is handed the values after defaults were applied, plus the same
            // defaults mask. It reruns this function with the caller's original change bits, with
            // bit 0 forced on so the rerun recomposes.
            final Modifier restartModifier = modifier;
            final boolean restartHide = hideTaskCount;
            final class LauncherCardRestart extends Lambda implements Function2 {
                public LauncherCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    MentorshipLauncherComponentUi.mentorshipLauncherComponentCard(restartModifier, mentorNameAndTitle, mentorImageUrl, taskCount, restartHide, onClick, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new LauncherCardRestart());
        }
    }

    // Entry points used by the recomposition lambdas.
    public static final void accessMentorImageAndTitleView(Modifier modifier, String mentorImageUrl, String mentorName, Composer composer, int changed) {
        mentorImageAndTitleView(modifier, mentorImageUrl, mentorName, composer, changed);
    }

    public static final void accessMentorshipHubIntroCard(Modifier modifier, String mentorNameAndTitle, String mentorImageUrl, Composer composer, int changed) {
        mentorshipHubIntroCard(modifier, mentorNameAndTitle, mentorImageUrl, composer, changed);
    }
}
