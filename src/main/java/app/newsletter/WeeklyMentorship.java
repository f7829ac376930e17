/*
 * Renders the weekly mentorship card as a Compose function. A rounded surface holds a column with:
 * a badge, an optional heading and the ic_mail image; an optional HTML description; a clickable
 * Know More link; and either a disabled button or an enroll button. Callers pass per-parameter
 * change verdicts in changed and default bits in defaults, and the function folds these into
 * dirty. It skips the body when the verdicts allow, and otherwise substitutes defaults before
 * drawing. Clicks reach the two callbacks through EnrollClickAction and NoRippleClickableModifier.
 * After the restart group ends, a Restart lambda is registered so Compose can rerun the function
 * with the same arguments.
 */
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
import ui.components.TextViewsKt;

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

import composeui.CardValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.NewsLetterValues;
import composeui.PageValues;
import composeui.PitchValues;
import composeui.TestSeriesCardValues;

/* compiled from: WeeklyMentorship.kt */
public final class WeeklyMentorship {
    /**
     * defaults bits map to parameters as follows: isEnrolled 1, goalId 2, title 4, description 8,
     * courseSlug 0x10, courseUrl 0x20, enroll callback 0x80, know-more callback 0x100. In changed
     * and dirty, each parameter owns three bits starting at bit 1, for example isEnrolled 0xe,
     * goalId 0x70 and title 0x380.
     */
    public static final void weeklyMentorShip(boolean isEnrolled, String goalId, String title, String description,
            String courseSlug, String courseUrl, EmailLetterSection viewModel,
            Function3<? super String, ? super String, ? super String, Unit> enrollButtonClicked,
            Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> knowMoreButtonClicked,
            Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains a verdict for each slot that the caller
        // left at zero.
        int dirty = changed;
        // goalId, viewModel and both callbacks must be non-null. title, description, courseSlug
        // and courseUrl may be null: the heading and body are null-checked before drawing, and the
        // click actions replace null strings with empty ones.
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(enrollButtonClicked, "enrollButtonClicked");
        Intrinsics.checkNotNullParameter(knowMoreButtonClicked, "knowMoreButtonClicked");
        // Every path must reach endRestartGroup at the end, both the skip path and the draw path,
        // or the composer's group stack stays unbalanced.
        Composer startedComposer = composer.startRestartGroup(-1661003107);
        int isEnrolledDefault = defaults & 1;
        if (isEnrolledDefault != 0) {
            // A defaulted isEnrolled gets 6 in its slot, so it counts as settled without asking
            // the composer.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller left the slot at zero. It answers 4 if
            // isEnrolled differs from the value stored last time and 2 if it matches; for example,
            // false then true gives 4.
            dirty = (startedComposer.changed(isEnrolled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // goalId uses the same scheme one slot higher: 32 means changed and 16 means
            // unchanged.
            dirty |= startedComposer.changed(goalId) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        String titleValue;
        // titleValue takes the argument in all three branches, so it holds the caller's title
        // until the default substitution on the draw path.
        if (titleDefault != 0) {
            dirty |= 0x180;
            titleValue = title;
        } else if ((changed & 0x380) == 0) {
            titleValue = title;
            dirty |= startedComposer.changed(title) ? 256 : 128;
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
            dirty |= startedComposer.changed(description) ? 2048 : 1024;
        } else {
            descriptionValue = description;
        }
        // courseSlug's slot is 0xe000: 16384 marks a change and 8192 no change, and a defaulted
        // slug is marked 0x6000.
        int courseSlugDefault = defaults & 0x10;
        String courseSlugValue;
        if (courseSlugDefault != 0) {
            dirty |= 0x6000;
            courseSlugValue = courseSlug;
        } else {
            courseSlugValue = courseSlug;
            if ((changed & 0xe000) == 0) {
                dirty |= startedComposer.changed(courseSlug) ? 16384 : 8192;
            }
        }
        // courseUrl occupies slot 0x70000, and its value is only resolved into courseUrlValue
        // further down, separately on the skip and draw paths.
        int courseUrlDefault = defaults & 0x20;
        if (courseUrlDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.changed(courseUrl) ? 131072 : 65536;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            // Callbacks are compared by identity (changedInstance), not equals, so a new lambda instance on
            // every call keeps this slot dirty and stops the card from skipping.
            dirty |= startedComposer.changedInstance(enrollButtonClicked) ? 8388608 : 4194304;
        }
        // The know-more callback takes the next slot and is also compared by identity: 67108864
        // means changed, 33554432 unchanged. viewModel has no change check, so it records no
        // verdict at all.
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= startedComposer.changedInstance(knowMoreButtonClicked) ? 67108864 : 33554432;
        }
        Composer restartComposer;
        String courseUrlValue;
        // The body is skipped only when the masked dirty bits equal the fixed pattern and the
        // composer permits skipping. A slot holding the changed value 4 instead of 2 breaks the
        // match, and so does bit 0 being set.
        if ((0xb45b6db & dirty) == 37823634 && startedComposer.getSkipping()) {
            // skipToGroupEnd keeps everything emitted last time. The value locals are still
            // assigned, so the restart lambda below captures the incoming arguments.
            startedComposer.skipToGroupEnd();
            restartComposer = startedComposer;
            courseUrlValue = courseUrl;
        } else {
            // Defaults are applied only on the draw path: isEnrolled becomes false, the title a
            // fixed program title, and description, slug and URL empty strings. goalId and the
            // callbacks get no substitute.
            if (isEnrolledDefault != 0) {
                isEnrolled = false;
            }
            if (titleDefault != 0) {
                titleValue = "Alex Morgan\u2019s Weekly Mentorship Email Program";
            }
            if (descriptionDefault != 0) {
                descriptionValue = "";
            }
            if (courseSlugDefault != 0) {
                courseSlugValue = "";
            }
            if (courseUrlDefault != 0) {
                // courseUrlValue is assigned on both branches because the Restart lambda after the
                // if captures it.
                courseUrlValue = "";
            } else {
                courseUrlValue = courseUrl;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1661003107, dirty, -1,
                        "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyMentorShip (WeeklyMentorship.kt:45)");
            }
            // The surface modifier fills the width and wraps its content height, centred
            // vertically. It is then padded with 16 on the two horizontal arguments and 24 on the
            // two vertical ones.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            float horizontalPadding = 16;
            float surfaceStart = LayoutValues.dp(horizontalPadding);
            float surfaceEnd = LayoutValues.dp(horizontalPadding);
            float verticalPadding = 24;
            Modifier surfaceModifier = LayoutValues.padding(wrappedModifier, surfaceStart, LayoutValues.dp(verticalPadding), surfaceEnd,
                    LayoutValues.dp(verticalPadding));
            // The card background is looked up from the current MaterialTheme colours through
            // ColorPalette.
            long surfaceColor = ColorPalette.cardBackgroundColor(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable));
            // The local SurfaceContent class captures these final copies. They hold the values
            // after default substitution, so a defaulted title or URL reaches the content already
            // replaced.
            final boolean enrolled = isEnrolled;
            final String url = courseUrlValue;
            final String slug = courseSlugValue;
            final String heading = titleValue;
            final String body = descriptionValue;
            // dirtyFlags carries this call's verdicts into the content, where the description's
            // slot is forwarded to the HTML text.
            final int dirtyFlags = dirty;
            // The surface's content lambda is wrapped by composableLambda under the same key as
            // its trace event, so Compose can track it apart from the outer function.
            final class SurfaceContent extends Lambda implements Function2 {
                public SurfaceContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // This is the Object overload required by Function2: it casts the composer,
                    // unboxes the flags and always returns Unit.
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // The content reruns unless its masked changed flags equal 2 and the composer
                    // permits skipping.
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(273992666, contentChanged, -1,
                                    "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyMentorShip.<anonymous> (WeeklyMentorship.kt:63)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // padding 16 is used for three sides of the content column and again for
                        // the bottom of the Know More link.
                        float padding = 16;
                        float contentStart = LayoutValues.dp(padding);
                        float contentEnd = LayoutValues.dp(padding);
                        // The content column fills the width, with 16 on its first three padding
                        // arguments and 10 on the last.
                        Modifier columnModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, contentStart, LayoutValues.dp(padding),
                                contentEnd, LayoutValues.dp(10)), 1.0F);

                        // Outer column
                        contentComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // Children of the outer column stack from the top and align to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), contentComposer, 0);
                        // Each layout node follows the same protocol. It opens a node group,
                        // starts a reusable node, creates it on insert or reuses it otherwise,
                        // then sets the measure policy, the locals and the key hash, materializes
                        // the modifier and opens a content group. The matching ends come after its
                        // children, in reverse order.
                        contentComposer.startReplaceableGroup(-1323940314);
                        // The composite key hash identifies this position in the composition and
                        // is pushed to the node below.
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                        // If the composer's applier is not an Applier, invalidApplier is called
                        // before any node is touched.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // getInserting is true on first composition, when the node must be created
                        // from the factory; on later passes the existing node is reused in place.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(columnFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer columnUpdater = contentComposer;
                        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is applied on insertion or when it differs from the
                        // remembered one, so an unchanged position costs no node update.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        // Materializing applies the modifier chain to the node before its children
                        // are emitted into it.
                        LayoutValues.materialize(columnContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                        // Header row: badge and title on the left, mail icon on the right
                        Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        // spaceBetween pushes the title column to the start of the header row and
                        // the image to its end.
                        Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
                        contentComposer.startReplaceableGroup(693286680);
                        // The header row aligns its two children to the top.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, alignment.getTop(), contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap headerLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> headerFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(headerFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer headerUpdater = contentComposer;
                        LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                        Function2 setHeaderKeyHash = node.getSetCompositeKeyHash();
                        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                            headerUpdater.updateRememberedValue(headerKeyHash);
                            headerUpdater.apply(headerKeyHash, setHeaderKeyHash);
                        }
                        LayoutValues.materialize(headerContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;

                        // Badge and title column
                        Modifier titleColumnModifier = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int titleColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap titleColumnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> titleColumnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = LayoutKt.materializerOf(titleColumnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(titleColumnFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer titleColumnUpdater = contentComposer;
                        LayoutValues.setNode(titleColumnUpdater, titleColumnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(titleColumnUpdater, titleColumnLocals, node.getSetResolvedCompositionLocals());
                        Function2 setTitleColumnKeyHash = node.getSetCompositeKeyHash();
                        if (titleColumnUpdater.getInserting() || !Intrinsics.areEqual(titleColumnUpdater.rememberedValue(), titleColumnKeyHash)) {
                            titleColumnUpdater.updateRememberedValue(titleColumnKeyHash);
                            titleColumnUpdater.apply(titleColumnKeyHash, setTitleColumnKeyHash);
                        }
                        // From here, the badge and the optional heading become children of the
                        // title column node.
                        LayoutValues.materialize(titleColumnContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // The free badge text comes from string resources and is painted over a
                        // horizontal gradient built from two palette swatches.
                        BadgesKt.FilledSmallBadge(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.free_title,
                                contentComposer, 0), null,
                                ColorValues.horizontalGradient(
                                CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch128),
                                ColorValues.box(ColorPalette.swatch126)})), contentComposer, 0, 2);
                        // The heading group opens whether or not heading is null. This keeps the
                        // slot table in the same shape when the title switches between null and
                        // text.
                        contentComposer.startReplaceableGroup(1981561395);
                        if (heading != null) {
                            // The heading is offset by 9 on its second padding argument, below the
                            // badge, and fills 0.7 of the available width.
                            Modifier headingModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(9), 0.0F, 0.0F), 0.7F);
                            TextStyle captionStyle = TypographyKt.getCaptionLight();
                            // The heading uses the light caption style, coloured with the theme's
                            // onSurface colour.
                            MaterialValues.text(heading, headingModifier, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable)),
                                    captionStyle, contentComposer, 0);
                            Unit unit = Unit.INSTANCE;
                        }
                        // The first two endReplaceableGroup calls close the conditional-title group and the title
                        // column's content group. The endNode and the remaining ones close the title
                        // column node and its groups.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // The ic_mail image is padded by 39 and 8 on its first two padding
                        // arguments, away from the title column.
                        Painter mailIcon = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_mail,
                                contentComposer, 0);
                        float iconStart = LayoutValues.dp(39);
                        float smallSpacing = 8;
                        ImageKt.Image(mailIcon, "analysis icon",
                                LayoutValues.padding(companion, iconStart, LayoutValues.dp(smallSpacing), 0.0F, 0.0F),
                                null, null, 0.0F, null, contentComposer, 440, 120);
                        // These four calls close the header row: its content group, its node, the
                        // node group and the row group, mirroring the order of the opens.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();

                        // Description row
                        float spacing = 12;
                        // The description row is offset by 12 on its second padding argument,
                        // below the header.
                        Modifier descriptionRowModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(spacing), 0.0F, 0.0F);
                        contentComposer.startReplaceableGroup(693286680);
                        // Children of the description row are placed by arrangement start.
                        MeasurePolicy descriptionPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int descriptionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap descriptionLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> descriptionFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> descriptionContent = LayoutKt.materializerOf(descriptionRowModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(descriptionFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer descriptionUpdater = contentComposer;
                        LayoutValues.setNode(descriptionUpdater, descriptionPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(descriptionUpdater, descriptionLocals, node.getSetResolvedCompositionLocals());
                        Function2 setDescriptionKeyHash = node.getSetCompositeKeyHash();
                        if (descriptionUpdater.getInserting() || !Intrinsics.areEqual(descriptionUpdater.rememberedValue(), descriptionKeyHash)) {
                            descriptionUpdater.updateRememberedValue(descriptionKeyHash);
                            descriptionUpdater.apply(descriptionKeyHash, setDescriptionKeyHash);
                        }
                        LayoutValues.materialize(descriptionContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // The body group wraps the optional HTML text, so the row keeps a stable
                        // slot layout when description is null.
                        contentComposer.startReplaceableGroup(621465720);
                        if (body != null) {
                            // dirtyFlags >> 9 & 0xe moves the description's slot (bits 10-12) down
                            // to bits 1-3, the first-parameter slot, so HtmlTextTB receives
                            // description's verdict. For example, a changed verdict 2048 becomes
                            // 4.
                            TextViewsKt.HtmlTextTB(body, null,
                                    PitchValues.withColor(TypographyKt.getTitleLarge(), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable))), false, 0, 0, 0, null,
                                    null, 0L, 0, null, null, 0L, null, false, 0L, null, null, contentComposer,
                                    dirtyFlags >> 9 & 0xe, 0, 524282);
                        }
                        // Closes the body group, the row's content group, the row node, its node
                        // group and the row group, in that order.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();

                        // The Know More modifier is padded 13 on its second argument and 16 on its
                        // last. It is made clickable through the composed
                        // NoRippleClickableModifier, which hands goalId, the defaulted url and
                        // slug, and the enrolment flag to knowMoreButtonClicked.
                        Modifier knowMoreModifier = TestSeriesCardValues.composed(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(13), 0.0F,
                                LayoutValues.dp(padding)), null,
                                new NoRippleClickableModifier(knowMoreButtonClicked, goalId, url, slug, enrolled), 1, null);
                        // materialTheme and themeStable are reused for every later colour lookup
                        // in the link and both buttons.
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        MaterialValues.text("Know More", knowMoreModifier, ColorPalette.accentColor(materialTheme.getColors(contentComposer, themeStable)),
                                TypographyKt.getLinkStyle(), contentComposer, 0);
                        // The two branches open groups with different keys. Switching between
                        // enrolled and not enrolled therefore replaces that part of the slot table
                        // rather than matching one branch's slots against the other's.
                        if (enrolled) {
                            // Already enrolled: disabled button with the prebuilt content
                            contentComposer.startReplaceableGroup(621466509);
                            // The enrolled button fills the width and has a border 1 wide in the
                            // theme border colour, with corners of 8 that match its shape.
                            Modifier enrolledModifier = LayoutValues.border(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(1),
                                    ColorPalette.borderColor(materialTheme.getColors(contentComposer, themeStable)),
                                    LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing)));
                            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                            long buttonBackground = ColorPalette.buttonColor(materialTheme.getColors(contentComposer, themeStable));
                            int buttonStable = ButtonDefaults.$stable;
                            ButtonColors buttonColors = CardValues.buttonColors(buttonBackground, contentComposer, 0);
                            RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing));
                            ButtonElevation buttonElevation = CardValues.buttonElevation(LayoutValues.dp(0), contentComposer, 0);
                            // Padding of 12 is applied on all four sides of the button content.
                            PaddingValues buttonPadding = PageValues.paddingValues(LayoutValues.dp(spacing), LayoutValues.dp(spacing), LayoutValues.dp(spacing),
                                    LayoutValues.dp(spacing));
                            // The button is disabled (enabled false), and its onClick is the
                            // shared no-op EmptyAction. Its content is the lambda taken from
                            // ComposableSingletons rather than one built here.
                            ButtonKt.Button(EmptyAction.INSTANCE, enrolledModifier, false, null, buttonElevation, buttonShape,
                                    null, buttonColors, buttonPadding, ComposableSingletons$WeeklyMentorshipKt.INSTANCE.getLambda1(),
                                    contentComposer, 905969670, 76);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(621467799);
                            // The enroll label comes from string resources, and the button uses
                            // the card background colour.
                            String enrollText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.enroll_for_free,
                                    contentComposer, 0);
                            Modifier enrollModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                            long enrollColor = ColorPalette.cardBackgroundColor(materialTheme.getColors(contentComposer, themeStable));
                            // The enroll handler is remembered, keyed on the callback, goalId, url
                            // and slug. The loop calls changed on all four with a
                            // non-short-circuit or, so each key's stored value is refreshed even
                            // after an earlier key reports a change.
                            Object[] keys = new Object[4];
                            keys[0] = enrollButtonClicked;
                            keys[1] = goalId;
                            keys[2] = url;
                            keys[3] = slug;
                            contentComposer.startReplaceableGroup(-568225417);
                            boolean invalid = false;
                            for (int index = 0; index < 4; index++) {
                                invalid |= contentComposer.changed(keys[index]);
                            }
                            Object onEnroll = contentComposer.rememberedValue();
                            // Composer.Companion.getEmpty() is the empty-slot sentinel, so this branch also runs
                            // on first composition.
                            if (invalid || onEnroll == Composer.Companion.getEmpty()) {
                                // A new EnrollClickAction is built and stored only when a key
                                // changed or on first composition. Otherwise the same instance
                                // goes to the button, so it receives an identical callback across
                                // recompositions.
                                onEnroll = new EnrollClickAction(enrollButtonClicked, goalId, url, slug);
                                contentComposer.updateRememberedValue(onEnroll);
                            }
                            contentComposer.endReplaceableGroup();
                            // rememberedValue returns Object, hence the cast to Function0 before
                            // the handler is passed to outlinedButtonLarge.
                            NewsLetterValues.outlinedButtonLarge(enrollModifier, enrollText, enrollColor, (Function0) onEnroll, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        }
                        // Closes the outer column's content group, its node, the node group and
                        // the column group opened at the start of the content.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // restartComposer names the composer on which endRestartGroup is called, whichever
            // path ran.
            restartComposer = startedComposer;
            // The surface has corners of 8 and the card colour. Its content is SurfaceContent
            // wrapped by composableLambda with tracking on, keyed like the trace event inside it.
            MaterialValues.surface(surfaceModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(8)), surfaceColor, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 273992666, true, new SurfaceContent()),
                    restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means Compose will not restart this group, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart captures the substituted values on the draw path, or the incoming ones
            // on the skip path. defaults is passed again, so defaulted parameters are substituted
            // again on the rerun.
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
                    // changed | 1 sets bit 0, which the skip mask requires to be clear, so the
                    // rerun always draws. The result is passed through updateChangedFlags before
                    // the call.
                    WeeklyMentorship.weeklyMentorShip(enrolledArg, goalId, titleArg, descriptionArg, courseSlugArg,
                            courseUrlArg, viewModel, enrollButtonClicked, knowMoreButtonClicked, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
