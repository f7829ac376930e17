/*
 * Draws a tappable card for one scheduled class module, 85% of the screen wide, and opens the
 * lesson or video page when it is tapped. UpcomingClass builds the card background, shape and
 * size, a click action (OpenClassAction) and a content lambda (CardContent), then passes all of
 * them to SurfaceKt.b. CardContent emits nested layout nodes: a column holding the title, then a
 * badge-and-time row, then an instructor row with photo, name, bio, optional company logo and a
 * play icon. Every start of a group or node has a matching end in reverse order, so the composer's
 * group tree stays balanced. After the surface, a restart lambda is registered so the whole call
 * can run again with the same arguments.
 */
package talvefen;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImagePainterKt;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.params.CourseVideoActivityParams;
import com.dornerio.tbapp.models.params.LessonExploreActivityParams;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.Instructor;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import app.channels.SelectModule;

import ui.components.BackgroundsKt;

import app.ui.dimens.AppViewUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Holds the single composable entry point; the nested lambda classes inside it capture its
 * parameters and locals, so they read the same context, module, courseId and resolved flags.
 */
public final class UpcomingClassKt {
    /**
     * A null module still yields an empty surface of the same size, but the click does nothing and
     * no text or rows are emitted. $changed carries the caller's change flags, which go into the
     * trace call and the restart lambda; $default marks which optional flags were left out.
     */
    public static final void UpcomingClass(
            Context context,
            DailyScheduleClass.ModuleEntity module,
            String courseId,
            boolean isDalteVia,
            boolean isSkillCourse,
            Composer composer,
            int $changed,
            final int $default
    ) {
        // Opens the restart group that is closed by endRestartGroup at the end; everything emitted
        // between the two belongs to this call's scope.
        Composer $composer = composer.startRestartGroup(1178775407);

        // bits 8 and 16 of $default mark the two flags as left at their default value
        final boolean dalteVia = (($default & 8) != 0) ? false : isDalteVia;

        // Both flags default to false, and the resolved values, not the raw parameters, are what
        // the click action, the bio line limit and the logo branch read.
        final boolean skillCourse = (($default & 16) != 0) ? false : isSkillCourse;

        // Tracing calls run only while a trace is in progress and are paired with traceEventEnd
        // just before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1178775407, $changed, -1, "com.dornerio.tbapp.base_select_module.talveFen.UpcomingClass (UpcomingClass.kt:63)");
        }

        // The density and screen-width reads sit in their own replaceable group, closed at 124
        // before any card styling is built.
        $composer.startReplaceableGroup(2021877713);

        // The Density is consumed from a composition local, so a density change recomposes this
        // call and recomputes the card width.
        Density density = $composer.consume(CompositionLocalsKt.e());

        // Resources come from the context provided by the local composition, not from the context
        // parameter, which is used only for navigation.
        Resources resources = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();

        DisplayMetrics displayMetrics = (resources.getDisplayMetrics());

        int screeWidth = (displayMetrics.widthPixels);

        // The raw pixel width goes through density.w, and that result is what the 85% factor
        // scales. For example, a w of 400 gives a cardWidth of dp(340).
        float w = density.w(screeWidth);

        $composer.endReplaceableGroup();

        // the card takes 85% of the screen width
        final float cardWidth = LayoutValues.dp(w * 0.85f);

        // SizeKt.D is applied to a bare Modifier, and the height then wraps its content, centred
        // vertically; the card padding is added on top of this.
        Modifier maxWrap = SizeKt.wrapContentHeight(SizeKt.D(Modifier.Companion, null, false, 3, null), Alignment.Companion.getCenterVertically(), false);

        float padding = 16;

        // The same 16 is passed for two of the four padding values and zero for the other two, so
        // the card is spaced on two sides only.
        final Modifier carModifier = LayoutValues.padding(maxWrap, LayoutValues.dp(padding), LayoutValues.dp(padding), 0f, 0f);

        // The card background follows the current MaterialTheme colours through KitValues.surface,
        // so a theme switch recolours it on recomposition.
        final long cardBackground = KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));

        // Elevation is zero and the corners are rounded at 12 dp; both are handed to the surface
        // together with the background colour.
        final float cardElevation = LayoutValues.dp((float) 0);

        final RoundedCornerShape cardBorder = LayoutValues.roundedCornerShape(LayoutValues.dp((float) 12));

        // Click handler for the card. It takes no arguments and returns Unit, and it reads the
        // captured module, courseId, context and resolved flags at the moment it is invoked.
        final class OpenClassAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            /**
             * Decides where a tap goes. A module with a non-empty lesson id opens the
             * lesson-explore page. Any other module opens the course video page. A null module
             * does nothing.
             */
            public final void invoke2() {
                if (module != null) {
                    CharSequence lessonId = module.getLessonId();
                    // A null and an empty lesson id are treated the same, so a module whose lesson
                    // id is "" falls through to the video branch.
                    boolean moduleHasLesson = !(lessonId == null || lessonId.length() == 0);

                    if (moduleHasLesson) {
                        LessonExploreActivityParams params =
                                new LessonExploreActivityParams();
                        params.setCourseId(courseId);
                        // The lesson page's module id is filled from the lesson id, not from the
                        // module's _id; null is mapped to an empty string before the setter is
                        // called.
                        String moduleId = module.getLessonId();
                        if (moduleId == null) {
                            moduleId = "";
                        }

                        params.setModuleId(moduleId);
                        params.setDalteVia(dalteVia);
                        // Navigation goes through SelectModule.initSelectChannel, which receives
                        // the context together with the filled params as a Pair.
                        SelectModule.INSTANCE.initSelectChannel(
                                new Pair<>(context, params));
                    } else {
                        CourseVideoActivityParams params =
                                new CourseVideoActivityParams();
                        // In the video branch the module's own _id becomes the module id, and the
                        // section id is added; each null is replaced with an empty string.
                        String moduleId = module.get_id();
                        if (moduleId == null) {
                            moduleId = "";
                        }

                        params.setModuleId(moduleId);
                        params.setCourseId(courseId);
                        // Only the video branch carries the skillCourse flag; both branches carry
                        // dalteVia.
                        params.setSkillCourse(skillCourse);
                        String sectionId = module.getSectionId();
                        if (sectionId == null) {
                            sectionId = "";
                        }

                        params.setSectionId(sectionId);
                        params.setDalteVia(dalteVia);
                        Pair<Context, CourseVideoActivityParams> activityCoursePage =
                                new Pair<>(context, params);
                        SelectModule.INSTANCE.initSelectChannel(activityCoursePage);
                    }
                }
            }

            OpenClassAction() {
                super(0);
            }
        }

        // One action instance is created on each composition of this call and passed directly to
        // the surface.
        OpenClassAction openClassAction = new OpenClassAction();

        // Content of the card surface. It receives a composer and change flags and emits the full
        // column of title, badge row and instructor row.
        final class CardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                // When the change flags show no new input and the composer allows skipping, the
                // whole body is skipped and the earlier output is kept; otherwise every node below
                // is emitted again.
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1784701495, $changed, -1, "com.dornerio.tbapp.base_select_module.talveFen.UpcomingClass.<anonymous> (UpcomingClass.kt:106)");
                    }

                    Modifier.Companion companion = Modifier.Companion;
                    // The column is fixed at cardWidth, so the inner rows size against the 85%
                    // width and not against the surface.
                    Modifier columnModifier = LayoutValues.width(companion, cardWidth);
                    $composer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical topArrangement = arrangement.getTop();
                    Alignment.Companion aligner = Alignment.Companion;
                    // The column stacks children from the top, aligned to the start; this policy
                    // is installed on the node at 239.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, aligner.getStart(), $composer, 0);
                    $composer.startReplaceableGroup(-1323940314);
                    // The composite key hash and the current local map are read before the node is
                    // created, so the node gets the values for this exact position in the tree.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap defualtLocalMap = $composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion layoutNodeFactory = ComposeUiNode.Companion;

                    Function0<ComposeUiNode> layoutNode = layoutNodeFactory.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skipping = LayoutKt.modifierMaterializerOf(columnModifier);
                    // Each emitted node is preceded by this applier check; invalidApplier is
                    // called if the composer's applier is not an Applier.
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }

                    // A new layout node is created only while the composer is inserting, on first
                    // composition of this position; on recomposition the existing node is reused
                    // and only its properties are updated below.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(layoutNode);
                    } else {
                        $composer.useNode();
                    }

                    Composer columnUpdater = $composer;
                    // Measure policy and composition locals are set on the node each time through
                    // LayoutValues.setNode, so a changed policy or local reaches the existing
                    // node.
                    LayoutValues.setNode(columnUpdater, columnPolicy, layoutNodeFactory.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, defualtLocalMap, layoutNodeFactory.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeLocals = layoutNodeFactory.getSetCompositeKeyHash();
                    // The key hash is written to the node only on insert or when it differs from
                    // the remembered value, and it is remembered first so the next pass can
                    // compare. The same sequence is repeated for every row and column below.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                        columnUpdater.updateRememberedValue(compositeKeyHash);
                        columnUpdater.apply(compositeKeyHash, setCompositeLocals);
                    }

                    // The modifier materializer runs after the node's properties are set, so the
                    // width modifier is applied to a node that already has its policy and locals.
                    LayoutValues.materialize(skipping, $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    $composer.startReplaceableGroup(-702939995);
                    // Everything visible inside the card depends on a non-null module. With null,
                    // only the empty fixed-width column is emitted, and the groups after this
                    // block still close in order.
                    if (module != null) {
                        String entityName = module.getEntityName();
                        // A missing entity name becomes an empty title, so the text call always
                        // receives a string.
                        String title = entityName == null ? "" : entityName;
                        // The title colour depends on dark mode: ColorPalette.swatch132 in dark
                        // mode, Color.Companion.a otherwise.
                        long titleColor = BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch132() : Color.Companion.a();
                        TextStyle titleStyle = TypographyKt.getTitleLargeMedium();
                        Modifier titleModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16), 0.0F);
                        // The title uses the title-large-medium style and fills the width; the
                        // overflow value and the 1 are among the arguments passed to TextKt.b.
                        TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, titleStyle, $composer, 0, 3120, 55288);

                        // The badge-and-time row fills the card width and wraps its height. Its
                        // background, 1 dp border and 4 dp rounded shape come from the theme's
                        // badge-row colours.
                        Modifier liveRowSize = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                        Modifier liveNowBg = LayoutValues.padding(liveRowSize, LayoutValues.dp(16), LayoutValues.dp(10), LayoutValues.dp(16), 0.0F);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        long badgeRowBackground = ColorPalette.badgeRowBackground(theme.getColors($composer, themeStable));
                        Modifier liveNowBorder = LayoutValues.border(LayoutValues.background(liveNowBg, badgeRowBackground, LayoutValues.roundedCornerShape(LayoutValues.dp(4))), LayoutValues.dp(1), ColorPalette.badgeRowBorder(theme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
                        Alignment.Vertical centerAlignment = aligner.getCenterVertically();
                        Arrangement.Horizontal rowArrangement = arrangement.getStart();
                        $composer.startReplaceableGroup(693286680);
                        // Row children start at the leading edge and are centred vertically; the
                        // row's node is emitted with the same create-or-reuse sequence as the
                        // column.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowArrangement, centerAlignment, $composer, 54);
                        $composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();

                        Function0<ComposeUiNode> layoutNode2 = layoutNodeFactory.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skipping2 = LayoutKt.modifierMaterializerOf(liveNowBorder);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(layoutNode2);
                        } else {
                            $composer.useNode();
                        }

                        Composer rowUpdater = $composer;
                        LayoutValues.setNode(rowUpdater, measurePolicy, layoutNodeFactory.getSetMeasurePolicy());
                        LayoutValues.setNode(rowUpdater, locals, layoutNodeFactory.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = layoutNodeFactory.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, setRowKeyHash);
                        }

                        LayoutValues.materialize(skipping2, $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Badge modifier chain: the width wraps its content and is centred, with 3
                        // dp padding, then the brush background, then the border at 335.
                        Modifier badgeSize = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
                        Modifier liveBorder = LayoutValues.padding(badgeSize, LayoutValues.dp((float) 3));
                        RoundedCornerShape badgeShape = LayoutValues.roundedCornerShape(LayoutValues.dp((float) 4));
                        // The brush choice sits in its own group, closed at 326, so the live and
                        // non-live paths do not disturb the slots that follow.
                        $composer.startReplaceableGroup(-1939709791);
                        Brush backgroundBrush;
                        // A live module gets a brush from the two live gradient colours. A module
                        // that is not live gets a brush whose two entries are the same colour,
                        // chosen by dark mode.
                        if (module.isLiveCurrently()) {
                            backgroundBrush = Brush.Companion.c(Brush.Companion,
                                    kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.liveGradientStart()),
                                            ColorValues.box(ColorPalette.liveGradientEnd())}), 0.0F, 0.0F, 0, 14, null);
                        } else {
                            // The dark-mode read is wrapped in its own group, opened and closed
                            // around that single call.
                            $composer.startReplaceableGroup(-1939709465);
                            boolean darkMode = BackgroundsKt.isDarkMode($composer, 0);
                            $composer.endReplaceableGroup();
                            if (darkMode) {
                                Color[] gradientColors = new Color[2];
                                Color.Companion colors = Color.Companion;
                                gradientColors[0] = ColorValues.box(colors.g());
                                gradientColors[1] = ColorValues.box(colors.g());
                                backgroundBrush = Brush.Companion.c(Brush.Companion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null);
                            } else {
                                Color[] gradientColors = new Color[2];
                                Color.Companion colors = Color.Companion;
                                gradientColors[0] = ColorValues.box(colors.i());
                                gradientColors[1] = ColorValues.box(colors.i());
                                backgroundBrush = Brush.Companion.c(Brush.Companion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null);
                            }
                        }

                        $composer.endReplaceableGroup();
                        // The chosen brush and the 4 dp shape are applied through BackgroundKt.b
                        // on top of the padded badge modifier.
                        Modifier liveBackground = BackgroundKt.b(liveBorder, backgroundBrush, badgeShape, 0.0F, 4, null);
                        float badgeBorderWidth;
                        // A live badge has no visible border (0 dp). Any other badge gets a 0.5 dp
                        // border in the theme's badge accent colour.
                        if (module.isLiveCurrently()) {
                            badgeBorderWidth = LayoutValues.dp((float) 0);
                        } else {
                            badgeBorderWidth = LayoutValues.dp(0.5F);
                        }

                        Modifier liveBadge = LayoutValues.border(liveBackground, badgeBorderWidth, ColorPalette.badgeAccent(theme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
                        Alignment.Vertical badgeAlignment = aligner.getCenterVertically();
                        // Inside the badge, children are spaced around and centred vertically, so
                        // the optional icon and the label share the badge width.
                        Arrangement.HorizontalOrVertical horizontal = arrangement.getSpaceAround();
                        $composer.startReplaceableGroup(693286680);
                        MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(horizontal, badgeAlignment, $composer, 54);
                        $composer.startReplaceableGroup(-1323940314);
                        int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap badgeLocals = $composer.getCurrentCompositionLocalMap();

                        Function0<ComposeUiNode> layoutNode3 = layoutNodeFactory.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skipping3 = LayoutKt.modifierMaterializerOf(liveBadge);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(layoutNode3);
                        } else {
                            $composer.useNode();
                        }

                        Composer badgeUpdater = $composer;
                        LayoutValues.setNode(badgeUpdater, badgePolicy, layoutNodeFactory.getSetMeasurePolicy());
                        LayoutValues.setNode(badgeUpdater, badgeLocals, layoutNodeFactory.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setBadgeKeyHash = layoutNodeFactory.getSetCompositeKeyHash();
                        if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                            badgeUpdater.updateRememberedValue(badgeKeyHash);
                            badgeUpdater.apply(badgeKeyHash, setBadgeKeyHash);
                        }

                        LayoutValues.materialize(skipping3, $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        $composer.startReplaceableGroup(1327019525);
                        // Only a live module shows the live icon, after a 4 dp spacer, at 9 dp
                        // high and 12 dp wide; the surrounding group keeps this optional part
                        // separate from the label.
                        if (module.isLiveCurrently()) {
                            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp((float) 4)), $composer, 6);
                            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_select_live_course, $composer, 0),
                                    "live now icon", LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp((float) 9)), LayoutValues.dp((float) 12)), null, null, 0.0F,
                                    null, $composer, 440, 120);
                        }

                        $composer.endReplaceableGroup();
                        int labelRes;
                        // Each branch opens a group with its own key, closed after stringResource
                        // at 387. When the live state flips, the label's slots are replaced
                        // instead of being reused for the other string.
                        if (module.isLiveCurrently()) {
                            $composer.startReplaceableGroup(1327020154);
                            labelRes = com.dornerio.tbapp.resource_module.R.string.live_now_capital;
                        } else {
                            $composer.startReplaceableGroup(1327020206);
                            labelRes = com.dornerio.tbapp.resource_module.R.string.live_class_uppercase;
                        }

                        String label = StringResources_androidKt.stringResource(labelRes, $composer, 0);
                        $composer.endReplaceableGroup();
                        Modifier liveNowText;
                        // A live label gets 2 dp on its first side instead of 6 dp, because the
                        // icon and spacer already sit before it; the other three values match
                        // between the two branches.
                        if (module.isLiveCurrently()) {
                            Modifier labelSize = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
                            liveNowText = LayoutValues.padding(labelSize, LayoutValues.dp((float) 2), LayoutValues.dp((float) 2), LayoutValues.dp((float) 6), LayoutValues.dp((float) 2));
                        } else {
                            Modifier labelSize = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
                            liveNowText = LayoutValues.padding(labelSize, LayoutValues.dp((float) 6), LayoutValues.dp((float) 2), LayoutValues.dp((float) 6), LayoutValues.dp((float) 2));
                        }

                        TextStyle labelStyle = TypographyKt.getOverline();
                        $composer.startReplaceableGroup(1327020943);
                        // Label colour: Color.Companion.i when live, otherwise the theme's badge
                        // accent, which matches the non-live border colour.
                        long labelColor;
                        if (module.isLiveCurrently()) {
                            labelColor = Color.Companion.i();
                        } else {
                            labelColor = ColorPalette.badgeAccent(theme.getColors($composer, themeStable));
                        }

                        $composer.endReplaceableGroup();
                        MaterialValues.text(label, liveNowText, labelColor, labelStyle, $composer, 0);
                        // These closes mirror the starts at 367, 340 and 338, with endNode between
                        // them to finish the badge node, before returning to the outer row.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();

                        // A 12 dp spacer separates the badge from the calendar icon. The icon is
                        // tinted by dark mode: Color.Companion.i in dark mode, the palette's
                        // calendar tint in light mode.
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp((float) 12)), $composer, 6);
                        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.calander_icon, $composer, 0),
                                "live now icon", LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp((float) 12)), LayoutValues.dp((float) 10)), null, null, 0.0F,
                                BackgroundsKt.isDarkMode($composer, 0)
                                        ? KitValues.tint(Color.Companion.i())
                                        : KitValues.tint(ColorPalette.calendarIconTint()),
                                $composer, 440, 56);
                        // The end time is derived from the start time plus the module duration,
                        // added through DateUtil.addNanos. With no duration, endDate stays null.
                        Date startDate = LibsCommon.parseServerTime(module.getStartTime());
                        Number duration = module.getDuration();
                        Object endDate;
                        if (duration != null) {
                            long durationValue = duration.longValue();
                            endDate = DateUtil.Companion.addNanos(startDate, durationValue);
                        } else {
                            endDate = null;
                        }

                        // The end time is formatted as a 12-hour clock with an AM/PM marker, so an
                        // end at 14:05 shows as "02:05 PM".
                        Format timeFormat = new SimpleDateFormat("hh:mm a");
                        // With no end date the formatter is given a String instead of a Date.
                        // SimpleDateFormat throws for that, and the catch turns it into an empty
                        // end time.
                        Object formatTarget = endDate == null ? "" : endDate;
                        String endTime;
                        try {
                            endTime = timeFormat.format(formatTarget);
                        } catch (Exception formatError) {
                            endTime = "";
                        }

                        DateUtil.DateFormatter dateFormatter = DateUtil.Companion;
                        String startTime = module.getStartTime();
                        // The day text uses parseServerTimeNoNull on the start time, with null
                        // replaced by an empty string, and is then formatted through
                        // formatDateWithFlags$default with the flag true.
                        Date startDateNoNull = LibsCommon.parseServerTimeNoNull(startTime == null ? "" : startTime);
                        String dayText = DateUtil.DateFormatter.formatDateWithFlags$default(dateFormatter, startDateNoNull, null, true, 2, null);
                        $composer.startReplaceableGroup(1814624001);
                        // The time text is emitted only when dayText is non-null, as dayText, " -
                        // " and the end time. For example, with the end time "02:05 PM" it ends in
                        // " - 02:05 PM", and with no duration it ends in " - ".
                        if (dayText != null) {
                            MaterialValues.text(dayText + " - " + endTime, LayoutValues.padding(Modifier.Companion, LayoutValues.dp((float) 3), 0.0F, 0.0F, 0.0F), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), TextStyle.Companion.getDefault(), $composer, 0);
                            Unit unit = Unit.INSTANCE;
                        }

                        // These closes end the conditional text group, then the row content group,
                        // the row node and its two outer groups, in reverse order of their starts.
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();

                        // The instructor row fills the width with the content spaced between, so
                        // the photo-and-text part sits at the start and the play icon at the far
                        // end.
                        Modifier instructorRowSize = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                        Modifier instructorRowModifier = LayoutValues.padding(instructorRowSize, LayoutValues.dp(16), LayoutValues.dp(16), 0.0F, LayoutValues.dp(16));
                        Alignment.Vertical instructorAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.HorizontalOrVertical instructorArrangement = Arrangement.INSTANCE.getSpaceBetween();
                        $composer.startReplaceableGroup(693286680);
                        MeasurePolicy instructorRowPolicy = RowKt.rowMeasurePolicy(instructorArrangement, instructorAlignment, $composer, 54);
                        $composer.startReplaceableGroup(-1323940314);
                        int instructorKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap instructorLocals = $composer.getCurrentCompositionLocalMap();

                        Function0<ComposeUiNode> layoutNode4 = layoutNodeFactory.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skipping4 = LayoutKt.modifierMaterializerOf(instructorRowModifier);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(layoutNode4);
                        } else {
                            $composer.useNode();
                        }

                        Composer instructorUpdater = $composer;
                        LayoutValues.setNode(instructorUpdater, instructorRowPolicy, layoutNodeFactory.getSetMeasurePolicy());
                        LayoutValues.setNode(instructorUpdater, instructorLocals, layoutNodeFactory.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setInstructorKeyHash = layoutNodeFactory.getSetCompositeKeyHash();
                        if (instructorUpdater.getInserting() || !Intrinsics.areEqual(instructorUpdater.rememberedValue(), instructorKeyHash)) {
                            instructorUpdater.updateRememberedValue(instructorKeyHash);
                            instructorUpdater.apply(instructorKeyHash, setInstructorKeyHash);
                        }

                        LayoutValues.materialize(skipping4, $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        RowScopeInstance instructorRowScope = RowScopeInstance.INSTANCE;
                        // Every instructor field below comes from the first entry of
                        // getInstructors only; other entries are never shown.
                        List<Instructor> instructors = module.getInstructors();
                        Instructor instructor;
                        String image;
                        // The image counts as a CDN image only when there is a first instructor
                        // whose image is non-null and contains "cdn.coursehub.example"; any other
                        // case takes the plain branch.
                        boolean isCdnImage = instructors != null && !instructors.isEmpty() && (instructor = instructors.get(0)) != null
                                && (image = instructor.getImage()) != null
                                && StringsKt.contains$default(image, "cdn.coursehub.example", false, 2, null);
                        String imageUrl;
                        if (isCdnImage) {
                            AppViewUtils viewUtils = AppViewUtils.instance;
                            List<Instructor> imageInstructors = module.getInstructors();
                            Instructor imageInstructor;
                            String rawImage;
                            if (imageInstructors != null && (imageInstructor = imageInstructors.get(0)) != null) {
                                rawImage = imageInstructor.getImage();
                            } else {
                                rawImage = null;
                            }
                            // CDN images go through AppViewUtils.ensureHttpsUrl. Here the list is
                            // already known to be non-empty from the check at 493, so get(0) is
                            // reached only when an entry exists.
                            imageUrl = viewUtils.ensureHttpsUrl(String.valueOf(rawImage));
                        } else {
                            List<Instructor> imageInstructors = module.getInstructors();
                            Instructor imageInstructor;
                            String rawImage;
                            if (imageInstructors != null && !imageInstructors.isEmpty() && (imageInstructor = imageInstructors.get(0)) != null) {
                                rawImage = imageInstructor.getImage();
                            } else {
                                rawImage = null;
                            }
                            // Non-CDN images are passed as String.valueOf of the raw value, with
                            // no URL rewriting.
                            imageUrl = String.valueOf(rawImage);
                        }

                        // The URL string is handed to SingletonAsyncImagePainterKt.a, and the
                        // AsyncImagePainter it returns is drawn as the instructor photo.
                        AsyncImagePainter instructorImagePainter = SingletonAsyncImagePainterKt.a(imageUrl, null, null, null, 0, $composer, 0, 30);
                        // The photo box is 56 dp high and 40 dp wide, with the palette's
                        // instructor-image background and 4 dp rounded corners behind the image.
                        Modifier instructorImageModifier = LayoutValues.background(LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp((float) 56)), LayoutValues.dp((float) 40)),
                                ColorPalette.instructorImageBackground(), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 4)));
                        ContentScale.Companion contentScale = ContentScale.Companion;
                        ImageKt.Image(instructorImagePainter, "Instructor Image", instructorImageModifier, null, contentScale.e(), 0.0F, null, $composer, 24624, 104);
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp((float) 10)), $composer, 6);
                        // The text column takes 80% of the remaining row width and wraps its
                        // height, with name, bio and logo spaced around vertically.
                        Modifier instructorColumnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 0.8F), Alignment.Companion.getCenterVertically(), false);
                        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceAround();
                        $composer.startReplaceableGroup(-483455358);
                        MeasurePolicy instructorColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 6);
                        $composer.startReplaceableGroup(-1323940314);
                        int instructorColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap instructorColumnLocals = $composer.getCurrentCompositionLocalMap();

                        Function0<ComposeUiNode> layoutNode5 = layoutNodeFactory.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> instructorNodesAppliers = LayoutKt.modifierMaterializerOf(instructorColumnModifier);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(layoutNode5);
                        } else {
                            $composer.useNode();
                        }

                        Composer instructorColumnUpdater = $composer;
                        LayoutValues.setNode(instructorColumnUpdater, instructorColumnPolicy, layoutNodeFactory.getSetMeasurePolicy());
                        LayoutValues.setNode(instructorColumnUpdater, instructorColumnLocals, layoutNodeFactory.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setInstructorColumnKeyHash = layoutNodeFactory.getSetCompositeKeyHash();
                        if (instructorColumnUpdater.getInserting() || !Intrinsics.areEqual(instructorColumnUpdater.rememberedValue(), instructorColumnKeyHash)) {
                            instructorColumnUpdater.updateRememberedValue(instructorColumnKeyHash);
                            instructorColumnUpdater.apply(instructorColumnKeyHash, setInstructorColumnKeyHash);
                        }

                        LayoutValues.materialize(instructorNodesAppliers, $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance instructorColumnScope = ColumnScopeInstance.INSTANCE;
                        List<Instructor> nameInstructors = module.getInstructors();
                        Instructor nameInstructor;
                        String instructorName;
                        // A missing list, an empty list, a null first entry or a null name all
                        // fall back to an empty name; the short bio at 572 uses the same checks.
                        if (nameInstructors == null || nameInstructors.isEmpty() || (nameInstructor = nameInstructors.get(0)) == null
                                || (instructorName = nameInstructor.getName()) == null) {
                            instructorName = "";
                        }

                        Modifier instructorNameModifier = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
                        MaterialValues.text(instructorName, instructorNameModifier, ColorValues.onSurface(theme.getColors($composer, themeStable)), TypographyKt.getOverline(), $composer, 0);
                        List<Instructor> bioInstructors = module.getInstructors();
                        Instructor bioInstructor;
                        String shortBio;
                        if (bioInstructors == null || bioInstructors.isEmpty() || (bioInstructor = bioInstructors.get(0)) == null
                                || (shortBio = bioInstructor.getShortBio()) == null) {
                            shortBio = "";
                        }

                        // The bio text is fixed at 188 dp wide, with a 4 dp gap from the name
                        // passed as one of its padding values.
                        Modifier shortBioModifier = LayoutValues.padding(LayoutValues.width(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), LayoutValues.dp((float) 188)), 0.0F, LayoutValues.dp((float) 4), 0.0F, 0.0F);
                        long bioColor = ColorPalette.bioTextColor(theme.getColors($composer, themeStable));
                        TextStyle bioStyle = TypographyKt.getBodyLarge();
                        // dalteVia allows the bio two lines instead of one; the value is passed to
                        // TextKt.b together with the overflow value.
                        int bioMaxLines = dalteVia ? 2 : 1;
                        TextKt.b(shortBio, shortBioModifier, bioColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false,
                                bioMaxLines, 0, null, bioStyle, $composer, 48, 48, 55288);
                        List<Instructor> logoInstructors = module.getInstructors();
                        Instructor logoInstructor;
                        String companyLogo;
                        // The company logo URL uses the same CDN test and ensureHttpsUrl rewrite
                        // as the photo, but reads getCompanyLogo.
                        boolean isCdnLogo = logoInstructors != null && !logoInstructors.isEmpty() && (logoInstructor = logoInstructors.get(0)) != null
                                && (companyLogo = logoInstructor.getCompanyLogo()) != null
                                && StringsKt.contains$default(companyLogo, "cdn.coursehub.example", false, 2, null);
                        String companyLogoUrl;
                        if (isCdnLogo) {
                            AppViewUtils viewUtils = AppViewUtils.instance;
                            List<Instructor> urlInstructors = module.getInstructors();
                            Instructor urlInstructor;
                            String rawLogo;
                            if (urlInstructors != null && (urlInstructor = urlInstructors.get(0)) != null) {
                                rawLogo = urlInstructor.getCompanyLogo();
                            } else {
                                rawLogo = null;
                            }
                            companyLogoUrl = viewUtils.ensureHttpsUrl(String.valueOf(rawLogo));
                        } else {
                            List<Instructor> urlInstructors = module.getInstructors();
                            Instructor urlInstructor;
                            String rawLogo;
                            if (urlInstructors != null && !urlInstructors.isEmpty() && (urlInstructor = urlInstructors.get(0)) != null) {
                                rawLogo = urlInstructor.getCompanyLogo();
                            } else {
                                rawLogo = null;
                            }
                            companyLogoUrl = String.valueOf(rawLogo);
                        }

                        $composer.startReplaceableGroup(-1939702127);
                        // The logo is emitted only for skill courses, 58 dp wide and 20 dp high
                        // with a 6 dp padding value. The URL is still computed when it is not
                        // shown.
                        if (skillCourse) {
                            ImageKt.Image(SingletonAsyncImagePainterKt.a(companyLogoUrl, null, null, null, 0, $composer, 0, 30), "company logo",
                                    LayoutValues.padding(LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp((float) 58)), LayoutValues.dp((float) 20)), 0.0F, LayoutValues.dp((float) 6), 0.0F, 0.0F), null, contentScale.e(), 0.0F, null, $composer, 25008, 104);
                        }

                        // These closes end the logo group, the text column's content, its node and
                        // its two outer groups.
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        // The play icon is the last child of the instructor row, so the
                        // space-between arrangement pushes it to the trailing edge, with a 16 dp
                        // padding value.
                        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_media_orange, $composer, 0),
                                "video play button", LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp((float) 16), 0.0F), null,
                                null, 0.0F, null, $composer, 440, 120);
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                    }

                    // These closes end the module-content group and the outer column's content,
                    // node and outer groups, and they run whether or not the module was null.
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            CardContent() {
                super(2);
            }
        }

        // The content lambda is wrapped as a composable lambda with a fixed key, so its body can
        // recompose on its own inside the surface.
        ComposableLambda cardContent = ComposableLambdaKt.composableLambda($composer, -1784701495, true, new CardContent());

        // The click action, modifier, rounded shape, background colour, elevation and content are
        // handed to SurfaceKt.b, together with fixed change and default masks.
        SurfaceKt.b(openClassAction, carModifier, false, cardBorder, cardBackground, 0L, null, cardElevation, null, (Function2) cardContent, $composer, 817889328, 356);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup closes the group opened at the top of the call. A restart lambda is
        // registered only when it returns a scope.
        ScopeUpdateScope skipping = $composer.endRestartGroup();
        if (skipping != null) {
            // Restart lambda. When the scope is invalidated, it calls UpcomingClass again with the
            // captured arguments and the resolved flags.
            final class UpcomingClassPreview extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                UpcomingClassPreview() {
                    super(2);
                }

                /**
                 * The original $changed is passed with its lowest bit set through
                 * updateChangedFlags, and $default is kept unchanged, so the flags resolve the
                 * same way on the rerun.
                 */
                public final void invoke(Composer $composer, int force) {
                    UpcomingClassKt.UpcomingClass(
                            context,
                            module,
                            courseId,
                            dalteVia,
                            skillCourse,
                            $composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default
                    );
                }
            }

            skipping.updateScope(new UpcomingClassPreview());
        }
    }
}
