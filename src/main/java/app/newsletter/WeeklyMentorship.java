package app.newsletter;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.ui.weeklyNewsLetter.ComposableSingletons$WeeklyMentorshipKt;

import ui.components.BadgesKt;
import ui.components.ButtonsKt;
import app.common.HtmlTextKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: WeeklyMentorship.kt */
public final class WeeklyMentorship {
    /**
     * Renders the weekly mentorship card: a header with a badge, optional title and mail icon, an
     * optional HTML description, a "Know More" link, and either a disabled enrolled button or an
     * enroll button. Bit n of defaults marks parameter n as omitted, so its default value is used.
     */
    public static final void weeklyMentorShip(boolean isEnrolled, String goalId, String title, String description,
            String courseSlug, String courseUrl, EmailLetterSection viewModel,
            Function3<? super String, ? super String, ? super String, Unit> enrollButtonClicked,
            Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> knowMoreButtonClicked,
            Composer composer, int changed, int defaults) {
        // Each parameter owns a slot of changed bits (3 bits from bit 1 for parameter 0, then the
        // next 3 bits for each later one). This method fills in any slot the caller left as
        // unknown by asking the composer whether the value changed.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(enrollButtonClicked, "enrollButtonClicked");
        Intrinsics.checkNotNullParameter(knowMoreButtonClicked, "knowMoreButtonClicked");
        Composer startedComposer = composer.i(-1661003107);
        // When isEnrolled is defaulted, its slot is forced to 6 (static), because a constant
        // default never differs from one composition to the next.
        int isEnrolledDefault = defaults & 1;
        if (isEnrolledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // 4 means changed and 2 means unchanged. This is only checked when the caller passed
            // no information in bits 1 to 3.
            dirty = (startedComposer.a(isEnrolled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.T(goalId) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 0x180;
            titleValue = title;
        } else if ((changed & 0x380) == 0) {
            titleValue = title;
            dirty |= startedComposer.T(title) ? 256 : 128;
        } else {
            titleValue = title;
        }
        int descriptionDefault = defaults & 8;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            descriptionValue = description;
        } else if ((changed & 0x1c00) == 0) {
            descriptionValue = description;
            dirty |= startedComposer.T(description) ? 2048 : 1024;
        } else {
            descriptionValue = description;
        }
        int courseSlugDefault = defaults & 0x10;
        String courseSlugValue;
        if (courseSlugDefault != 0) {
            dirty |= 0x6000;
            courseSlugValue = courseSlug;
        } else {
            courseSlugValue = courseSlug;
            if ((changed & 0xe000) == 0) {
                dirty |= startedComposer.T(courseSlug) ? 16384 : 8192;
            }
        }
        int courseUrlDefault = defaults & 0x20;
        if (courseUrlDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.T(courseUrl) ? 131072 : 65536;
        }
        // Bit 0x40 is never tested, so viewModel never joins skip tracking. It is only
        // null-checked and passed on to the restart lambda.
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            // Callbacks are compared by identity (E), not equals, so a new lambda instance on
            // every call keeps this slot dirty and stops the card from skipping.
            dirty |= startedComposer.E(enrollButtonClicked) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= startedComposer.E(knowMoreButtonClicked) ? 67108864 : 33554432;
        }
        Composer restartComposer;
        String courseUrlValue;
        // The body is skipped only when every tracked slot reads "unchanged", which is what the
        // packed mask comparison tests, and the composer also allows skipping. In that case the
        // defaults below are not applied, and the raw arguments go to the restart scope.
        if ((0xb45b6db & dirty) == 37823634 && startedComposer.k()) {
            startedComposer.K();
            restartComposer = startedComposer;
            courseUrlValue = courseUrl;
        } else {
            // Defaults are applied only on a real composition. Null passed explicitly for title,
            // description, slug or url stays null; it is not replaced.
            if (isEnrolledDefault != 0) {
                isEnrolled = false;
            }
            if (titleDefault != 0) {
                // The default title is fixed text, not a string resource, so it is not localized.
                titleValue = "Alex Morgan\u2019s Weekly Mentorship Email Program";
            }
            if (descriptionDefault != 0) {
                descriptionValue = "";
            }
            if (courseSlugDefault != 0) {
                courseSlugValue = "";
            }
            // courseUrlValue is assigned only here and in the skip branch, so every path sets it
            // before the restart scope reads it.
            if (courseUrlDefault != 0) {
                courseUrlValue = "";
            } else {
                courseUrlValue = courseUrl;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1661003107, dirty, -1,
                        "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyMentorShip (WeeklyMentorship.kt:45)");
            }
            // Fills the width and lets height wrap to the content. The resulting card has 16dp
            // left and right margins and 24dp top and bottom margins.
            Modifier wrappedModifier = SizeKt.z(SizeKt.h(Modifier.b_4, 0.0F, 1, null), null, false, 3, null);
            float horizontalPadding = 16;
            float surfaceStart = Dp.l(horizontalPadding);
            float surfaceEnd = Dp.l(horizontalPadding);
            float verticalPadding = 24;
            Modifier surfaceModifier = PaddingKt.l(wrappedModifier, surfaceStart, Dp.l(verticalPadding), surfaceEnd,
                    Dp.l(verticalPadding));
            long surfaceColor = ColorPalette.cardBackground(MaterialTheme.a.a(startedComposer, MaterialTheme.b));
            // These copies are final so the nested lambda can capture the resolved values,
            // including the applied defaults.
            final boolean enrolled = isEnrolled;
            final String url = courseUrlValue;
            final String slug = courseSlugValue;
            final String heading = titleValue;
            final String body = descriptionValue;
            final int dirtyFlags = dirty;
            // Content of the Surface. It runs as its own restartable group (key 273992666), so it
            // can recompose without rerunning the outer card.
            final class SurfaceContent extends Lambda implements Function2 {
                public SurfaceContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // (changed & 0xb) == 2 means no inputs changed and no forced recomposition, so
                    // the whole card body can be skipped.
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(273992666, contentChanged, -1,
                                    "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyMentorShip.<anonymous> (WeeklyMentorship.kt:63)");
                        }
                        Modifier.a_2 companion = Modifier.b_4;
                        float padding = 16;
                        float contentStart = Dp.l(padding);
                        float contentEnd = Dp.l(padding);
                        // Inner padding is 16dp on start, top and end but only 10dp at the bottom,
                        // because the button sits at the bottom edge.
                        Modifier columnModifier = SizeKt.h(PaddingKt.l(companion, contentStart, Dp.l(padding),
                                contentEnd, Dp.l(10)), 0.0F, 1, null);

                        // Outer column
                        contentComposer.A(-483455358);
                        Arrangement arrangement = Arrangement.a;
                        Arrangement.m_2 top = arrangement.h();
                        Alignment.a_2 alignment = Alignment.a;
                        MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int columnKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap columnLocals = contentComposer.r();
                        ComposeUiNode.a_2 node = ComposeUiNode.N;
                        Function0<ComposeUiNode> columnFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
                        // Fails fast if the composer is not attached to a UI-node applier.
                        if (!(contentComposer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(columnFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer columnUpdater = Updater.a(contentComposer);
                        Updater.c(columnUpdater, columnPolicy, node.e());
                        Updater.c(columnUpdater, columnLocals, node.g());
                        Function2 setColumnKeyHash = node.b();
                        // The compound key hash is written only when the node is new or the hash
                        // differs, which avoids an update on every recomposition.
                        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                            columnUpdater.t(columnKeyHash);
                            columnUpdater.B(columnKeyHash, setColumnKeyHash);
                        }
                        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;

                        // Header row: badge and title on the left, mail icon on the right
                        Modifier headerModifier = SizeKt.h(companion, 0.0F, 1, null);
                        Arrangement.f_2 spaceBetween = arrangement.e();
                        contentComposer.A(693286680);
                        // spaceBetween pushes the title column to the start and the mail icon to
                        // the end.
                        MeasurePolicy headerPolicy = RowKt.a(spaceBetween, alignment.l(), contentComposer, 6);
                        contentComposer.A(-1323940314);
                        int headerKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap headerLocals = contentComposer.r();
                        Function0<ComposeUiNode> headerFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.c(headerModifier);
                        if (!(contentComposer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(headerFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer headerUpdater = Updater.a(contentComposer);
                        Updater.c(headerUpdater, headerPolicy, node.e());
                        Updater.c(headerUpdater, headerLocals, node.g());
                        Function2 setHeaderKeyHash = node.b();
                        if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
                            headerUpdater.t(headerKeyHash);
                            headerUpdater.B(headerKeyHash, setHeaderKeyHash);
                        }
                        headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.a;

                        // Badge and title column
                        Modifier titleColumnModifier = SizeKt.D(companion, null, false, 3, null);
                        contentComposer.A(-483455358);
                        MeasurePolicy titleColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int titleColumnKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap titleColumnLocals = contentComposer.r();
                        Function0<ComposeUiNode> titleColumnFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = LayoutKt.c(titleColumnModifier);
                        if (!(contentComposer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(titleColumnFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer titleColumnUpdater = Updater.a(contentComposer);
                        Updater.c(titleColumnUpdater, titleColumnPolicy, node.e());
                        Updater.c(titleColumnUpdater, titleColumnLocals, node.g());
                        Function2 setTitleColumnKeyHash = node.b();
                        if (titleColumnUpdater.g() || !Intrinsics.areEqual(titleColumnUpdater.C(), titleColumnKeyHash)) {
                            titleColumnUpdater.t(titleColumnKeyHash);
                            titleColumnUpdater.B(titleColumnKeyHash, setTitleColumnKeyHash);
                        }
                        titleColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        BadgesKt.FilledSmallBadge(StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.free_title,
                                contentComposer, 0), null,
                                Brush.a_2.c(Brush.b,
                                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch128()),
                                Color.k(ColorPalette.swatch126())}), 0.0F, 0.0F, 0, 14, null), contentComposer, 0, 2);
                        // This group wraps the conditional title so its slot table stays stable
                        // whether or not heading is null.
                        contentComposer.A(1981561395);
                        if (heading != null) {
                            // 9dp top gap under the badge. The title takes up 70% of the available
                            // width.
                            Modifier headingModifier = SizeKt.g(PaddingKt.m(companion, 0.0F, Dp.l(9), 0.0F, 0.0F, 13,
                                    null), 0.7F);
                            TextStyle captionStyle = TypographyKt.getCaptionLight();
                            TextKt.b(heading, headingModifier, MaterialTheme.a.a(contentComposer, MaterialTheme.b).i(), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                                    contentComposer, 48, 0, 65528);
                            Unit unit = Unit.INSTANCE;
                        }
                        // The first two S calls close the conditional-title group and the title
                        // column's content group. The u and the remaining S calls close the title
                        // column node and its groups.
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        Painter mailIcon = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_mail,
                                contentComposer, 0);
                        // The 39dp start padding keeps the icon clear of the title column. The
                        // content description text does not describe a mail icon.
                        float iconStart = Dp.l(39);
                        float smallSpacing = 8;
                        ImageKt.a(mailIcon, "analysis icon",
                                PaddingKt.m(companion, iconStart, Dp.l(smallSpacing), 0.0F, 0.0F, 12, null),
                                null, null, 0.0F, null, contentComposer, 440, 120);
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();

                        // Description row
                        float spacing = 12;
                        Modifier descriptionRowModifier = PaddingKt.m(companion, 0.0F, Dp.l(spacing), 0.0F, 0.0F, 13,
                                null);
                        contentComposer.A(693286680);
                        // Children of the description row are placed by arrangement g.
                        MeasurePolicy descriptionPolicy = RowKt.a(arrangement.g(), alignment.l(), contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int descriptionKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap descriptionLocals = contentComposer.r();
                        Function0<ComposeUiNode> descriptionFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> descriptionContent = LayoutKt.c(descriptionRowModifier);
                        if (!(contentComposer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(descriptionFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer descriptionUpdater = Updater.a(contentComposer);
                        Updater.c(descriptionUpdater, descriptionPolicy, node.e());
                        Updater.c(descriptionUpdater, descriptionLocals, node.g());
                        Function2 setDescriptionKeyHash = node.b();
                        if (descriptionUpdater.g() || !Intrinsics.areEqual(descriptionUpdater.C(), descriptionKeyHash)) {
                            descriptionUpdater.t(descriptionKeyHash);
                            descriptionUpdater.B(descriptionKeyHash, setDescriptionKeyHash);
                        }
                        descriptionContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        // Keyed group so the optional body does not shift slots when body is null.
                        contentComposer.A(621465720);
                        if (body != null) {
                            HtmlTextKt.StyledHtmlText(body, null,
                                    TextStyle.g(TypographyKt.getTitleLarge(), MaterialTheme.a.a(contentComposer, MaterialTheme.b).i(),
                                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                                    null, 0L, null, null, null, null, null, null, 16777214, null), false, 0, 0, 0, null,
                                    null, 0L, 0, null, null, 0L, null, false, 0L, null, null, contentComposer,
                                    dirtyFlags >> 9 & 0xe, 0, 524282);
                        }
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();

                        // The link uses a composed modifier, so the interaction source it
                        // remembers is per call site. Its bottom padding reuses the 16dp content
                        // padding.
                        Modifier knowMoreModifier = ComposedModifierKt.b(PaddingKt.m(companion, 0.0F, Dp.l(13), 0.0F,
                                Dp.l(padding), 5, null), null,
                                new NoRippleClickableModifier(knowMoreButtonClicked, goalId, url, slug, enrolled), 1, null);
                        MaterialTheme materialTheme = MaterialTheme.a;
                        int themeStable = MaterialTheme.b;
                        TextKt.b("Know More", knowMoreModifier, ColorPalette.linkText(materialTheme.a(contentComposer, themeStable)),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getSubtitle(),
                                contentComposer, 6, 0, 65528);
                        // The two branches use different group keys, so switching enrollment state
                        // replaces the button subtree and does not try to reuse it.
                        if (enrolled) {
                            // Already enrolled: disabled button with the prebuilt content
                            contentComposer.A(621466509);
                            Modifier enrolledModifier = BorderKt.f(SizeKt.h(companion, 0.0F, 1, null), Dp.l(1),
                                    ColorPalette.outlineBorder(materialTheme.a(contentComposer, themeStable)),
                                    RoundedCornerShapeKt.f(Dp.l(smallSpacing)));
                            ButtonDefaults buttonDefaults = ButtonDefaults.a;
                            long buttonBackground = ColorPalette.filledButton(materialTheme.a(contentComposer, themeStable));
                            int buttonStable = ButtonDefaults.l;
                            ButtonColors buttonColors = buttonDefaults.a(buttonBackground, 0L, 0L, 0L, contentComposer,
                                    buttonStable << 12, 14);
                            RoundedCornerShape buttonShape = RoundedCornerShapeKt.f(Dp.l(smallSpacing));
                            ButtonElevation buttonElevation = buttonDefaults.b(Dp.l(0), 0.0F, 0.0F, 0.0F, 0.0F,
                                    contentComposer, buttonStable << 15 | 6, 30);
                            PaddingValues buttonPadding = PaddingKt.d(Dp.l(spacing), Dp.l(spacing), Dp.l(spacing),
                                    Dp.l(spacing));
                            // enabled is false, so EmptyAction never runs. The button exists only
                            // to show the enrolled-state content from the singleton lambda.
                            ButtonKt.a(EmptyAction.INSTANCE, enrolledModifier, false, null, buttonElevation, buttonShape,
                                    null, buttonColors, buttonPadding, ComposableSingletons$WeeklyMentorshipKt.INSTANCE.getLambda1(),
                                    contentComposer, 905969670, 76);
                            contentComposer.S();
                        } else {
                            contentComposer.A(621467799);
                            String enrollText = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.enroll_course_free,
                                    contentComposer, 0);
                            Modifier enrollModifier = SizeKt.h(companion, 0.0F, 1, null);
                            long enrollColor = ColorPalette.cardBackground(materialTheme.a(contentComposer, themeStable));
                            // The click action is rebuilt only when the callback, goalId, url or
                            // slug changes. Otherwise the remembered instance is reused, so the
                            // button receives the same lambda and can skip.
                            Object[] keys = new Object[4];
                            keys[0] = enrollButtonClicked;
                            keys[1] = goalId;
                            keys[2] = url;
                            keys[3] = slug;
                            contentComposer.A(-568225417);
                            boolean invalid = false;
                            for (int index = 0; index < 4; index++) {
                                invalid |= contentComposer.T(keys[index]);
                            }
                            Object onEnroll = contentComposer.C();
                            // Composer.a.a() is the empty-slot sentinel, so this branch also runs
                            // on first composition.
                            if (invalid || onEnroll == Composer.a.a()) {
                                onEnroll = new EnrollClickAction(enrollButtonClicked, goalId, url, slug);
                                contentComposer.t(onEnroll);
                            }
                            contentComposer.S();
                            ButtonsKt.AppOutlinedButtonLarge(enrollModifier, null, enrollText, null, 0L, enrollColor, null,
                                    0L, 0L, (Function0) onEnroll, contentComposer, 6, 474);
                            contentComposer.S();
                        }
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }
            }
            restartComposer = startedComposer;
            SurfaceKt.a(surfaceModifier, RoundedCornerShapeKt.f(Dp.l(8)), surfaceColor, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.b(restartComposer, 273992666, true, new SurfaceContent()),
                    restartComposer, 1572864, 56);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // A restart scope exists only if something read during this composition can invalidate it.
        // Without one, there is nothing to register.
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            final boolean enrolledArg = isEnrolled;
            final String titleArg = titleValue;
            final String descriptionArg = descriptionValue;
            final String courseSlugArg = courseSlugValue;
            final String courseUrlArg = courseUrlValue;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartChanged) {
                    // Re-invokes with the values resolved in this pass. changed | 1 forces the
                    // restart to recompose rather than skip, and defaults is passed unchanged.
                    WeeklyMentorship.weeklyMentorShip(enrolledArg, goalId, titleArg, descriptionArg, courseSlugArg,
                            courseUrlArg, viewModel, enrollButtonClicked, knowMoreButtonClicked, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
