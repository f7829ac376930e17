/*
 * Builds three Jetpack Compose pieces by hand against the Composer API: a selectable filter chip,
 * a surface-coloured box with a faint watermark icon, and a goal pitch that places a column of
 * heading, teacher row, faculty list and optional explore section inside that box. Each composable
 * opens a restart group and folds its changed and defaults masks into a dirty mask that decides
 * whether its body can be skipped. It then emits layout nodes through start and end calls that
 * must match. Click callbacks are kept in remembered wrapper objects, and each function registers
 * a restart lambda that calls it again with the same arguments.
 */
package app.telravia.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ixmevex.UrgencyStripUiKt;
import app.util2.ClickThrottleKtKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.FacultyPitchValues;
import composeui.HeaderPitchValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.PageValues;
import composeui.TextForms;
import composeui.TextValues;

import couponexpiry.CouponExpiryHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.dornerio.tbapp.base_tb_super.faculty.FacultyComposeUIKt;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.OutlinedButtonsKt;

/**
 * Holds the composables as static methods and declares no fields, so any state they keep lives in
 * the Composer's remembered slots.
 */
public final class TelraViaComposablesKt {
    /**
     * Draws one chip showing title, and passes id to onClick when a chip that is not selected is
     * tapped. changed carries the caller's knowledge of each argument in three-bit slots, one per
     * parameter, starting at bit 1. defaults has one bit per parameter, but only the modifier bit
     * replaces a value (with Modifier.Companion); the other bits just mark their slots as static.
     */
    public static final void filterChip(String title, String id, boolean selected, Modifier modifier,
            Function1<? super String, Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every path below reaches endRestartGroup, which closes this group whether the body ran
        // or was skipped.
        Composer chipComposer = composer.startRestartGroup(1492462283);
        // Slot 0 (mask 0xe) is title: 6 when defaulted, otherwise 4 if the composer sees a new
        // value and 2 if it matches the stored one. A nonzero slot from the caller is kept as
        // given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (chipComposer.changed(title) ? 4 : 2) | changed;
        }
        // The same three-way rule repeats for id in bits 4-6, selected in bits 7-9, modifier in
        // bits 10-12 and onClick in bits 13-15. Each slot value is shifted three bits further, so
        // 0x30, 0x180, 0xc00 and 0x6000 are all 6 in their slots, and 32/16 are 4/2 in the id
        // slot.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= chipComposer.changed(id) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= chipComposer.changed(selected) ? 256 : 128;
        }
        // Kept in a variable because the default substitution after the skip test needs the same
        // check.
        int modifierDefault = defaults & 8;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            chipModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            chipModifier = modifier;
            dirty |= chipComposer.changed(modifier) ? 2048 : 1024;
        } else {
            chipModifier = modifier;
        }
        // onClick is compared with changedInstance, which looks at the function object's identity
        // rather than calling equals.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= chipComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0xb6db covers bit 0 and the low two bits of every slot, and 9362 (0x2492) is the value 2
        // in each of the five slots. The body is skipped only when bit 0 is clear, every argument
        // is known unchanged and the composer allows skipping. Example: a new title puts 4 in slot
        // 0, which clears bit 1, so the masked value is no longer 9362 and the chip redraws.
        if ((0xb6db & dirty) == 9362 && chipComposer.getSkipping()) {
            chipComposer.skipToGroupEnd();
        } else {
            // The default modifier is swapped in only when the body runs. chipModifier is also
            // what the restart lambda passes on.
            if (modifierDefault != 0) {
                chipModifier = Modifier.Companion;
            }
            // Trace events are recorded only while a trace is active, and the matching
            // traceEventEnd sits at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1492462283, dirty, -1,
                        "com.dornerio.tbapp.base_tb_super.FilterChip (Composables.kt:222)");
            }
            // Modifier order matters here: the 5dp outer padding and centred wrap come first, then
            // the rounded clip. The background and border added after the clip therefore sit
            // inside the padding.
            Modifier paddedModifier = SizeKt.wrapContentSize(LayoutValues.padding(chipModifier, LayoutValues.dp(5)), Alignment.Companion.getCenter(), false);
            // The clip and the border both use this 6dp radius, so the fill and the outline follow
            // the same rounded corners.
            float cornerRadius = 6;
            Modifier clippedModifier = ClipKt.clip(paddedModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            chipComposer.startReplaceableGroup(-1081985715);
            // A selected chip fills with the theme colour. An unselected one uses PageValues.transparent() as
            // its background.
            long backgroundColor = selected ? PageValues.secondary(MaterialTheme.INSTANCE.getColors(chipComposer, MaterialTheme.$stable)) : PageValues.transparent();
            chipComposer.endReplaceableGroup();
            Modifier backgroundModifier = LayoutValues.background(clippedModifier, backgroundColor);
            float borderWidth = LayoutValues.dp(1);
            RoundedCornerShape borderShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
            long borderColor;
            // Selected chips reuse the fill colour for the border. Each branch opens its own group
            // key, so the composer can tell which branch ran on the previous pass.
            if (selected) {
                chipComposer.startReplaceableGroup(-1081985503);
                borderColor = PageValues.secondary(MaterialTheme.INSTANCE.getColors(chipComposer, MaterialTheme.$stable));
                chipComposer.endReplaceableGroup();
            } else {
                chipComposer.startReplaceableGroup(-1081985427);
                borderColor = BackgroundsKt.isDarkMode(chipComposer, 0) ? ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(chipComposer, MaterialTheme.$stable))
                        : ColorPalette.unselectedLight();
                chipComposer.endReplaceableGroup();
            }
            Modifier borderModifier = LayoutValues.border(backgroundModifier, borderWidth, borderColor, borderShape);
            Boolean selectedKey = selected;
            // The click handler is remembered against the three inputs it reads. When selected,
            // onClick or id changes, a new ChipClick is built so it never acts on stale captured
            // values. Example: a chip that becomes selected gets a handler whose guard now blocks
            // the call.
            chipComposer.startReplaceableGroup(1618982084);
            // Bitwise | is used instead of || so that every changed call runs, because each call
            // also moves through the composer's stored comparison slots.
            boolean inputsChanged = chipComposer.changed(selectedKey) | chipComposer.changed(onClick) | chipComposer.changed(id);
            Object clickAction = chipComposer.rememberedValue();
            // Composer.Companion.getEmpty() marks an empty slot, meaning this is the first composition at this
            // position.
            if (inputsChanged || clickAction == Composer.Companion.getEmpty()) {
                // Selecting an already selected chip does nothing
                final class ChipClick extends Lambda implements Function0 {
                    /**
                     * Function0 entry point. It returns Unit so the object can stand wherever a
                     * Kotlin no-argument lambda is expected.
                     */
                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        if (!selected) {
                            onClick.invoke(id);
                        }
                    }

                    public ChipClick() {
                        super(0);
                    }
                }
                clickAction = new ChipClick();
                chipComposer.updateRememberedValue(clickAction);
            }
            chipComposer.endReplaceableGroup();
            // Taps reach ChipClick only through the wrapper returned by throttleClick, which is
            // given 600L and the remembered handler.
            Modifier clickableModifier = LayoutValues.clickable(borderModifier,
                    ClickThrottleKtKt.throttleClick(600L, (Function0) clickAction));
            // Hand-built Box. Groups 733328855 and -1323940314 open here and are closed in reverse
            // order after endNode; an unmatched start or end leaves the composer's group structure
            // out of step.
            chipComposer.startReplaceableGroup(733328855);
            // Top-start alignment without propagating min constraints. The policy is remembered,
            // so it is not rebuilt on every pass.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, chipComposer, 0);
            chipComposer.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are captured before the node is
            // entered, then written into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(chipComposer, 0);
            CompositionLocalMap localMap = chipComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(clickableModifier);
            // Checks that the composer's applier can build UI nodes; if not, invalidApplier is
            // called before any node work.
            if (!(chipComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition at this position a new node is created from the factory; on
            // later passes the existing node is reused.
            chipComposer.startReusableNode();
            if (chipComposer.getInserting()) {
                chipComposer.createNode(nodeFactory);
            } else {
                chipComposer.useNode();
            }
            Composer updater = chipComposer;
            LayoutValues.setNode(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the stored
            // value, so an unchanged node skips the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies clickableModifier to the node. This has to come after the node setup above
            // and before the children are emitted.
            LayoutValues.materialize(skippableContent, chipComposer, 0);
            chipComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Text colour follows the same split as the border. Selected uses onSecondary;
            // unselected uses secondaryVariant in dark mode and unselectedLight otherwise.
            chipComposer.startReplaceableGroup(11877060);
            long textColor;
            if (selected) {
                chipComposer.startReplaceableGroup(11877076);
                // Selected text is the theme's on-secondary colour, over the secondary fill, in
                // either theme.
                textColor = BackgroundsKt.isDarkMode(chipComposer, 0) ? CardValues.onSecondary(MaterialTheme.INSTANCE.getColors(chipComposer, MaterialTheme.$stable))
                        : CardValues.onSecondary(MaterialTheme.INSTANCE.getColors(chipComposer, MaterialTheme.$stable));
                chipComposer.endReplaceableGroup();
            } else {
                chipComposer.startReplaceableGroup(11877147);
                // The dark-mode query gets a group of its own, and only the dark branch opens
                // another one, because the light branch reads a plain palette colour.
                boolean darkTheme = BackgroundsKt.isDarkMode(chipComposer, 0);
                chipComposer.endReplaceableGroup();
                if (!darkTheme) {
                    textColor = ColorPalette.unselectedLight();
                } else {
                    chipComposer.startReplaceableGroup(11877182);
                    textColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(chipComposer, MaterialTheme.$stable));
                    chipComposer.endReplaceableGroup();
                }
            }
            chipComposer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The label gets 12dp of padding left and right and 10dp top and bottom, inside the
            // chip's 5dp outer padding.
            float verticalPadding = 10;
            float topPadding = LayoutValues.dp(verticalPadding);
            float bottomPadding = LayoutValues.dp(verticalPadding);
            float horizontalPadding = 12;
            // dirty & 0xe passes the title slot straight through, because title is also Text's
            // first argument.
            TextForms.Text(title,
                    SizeKt.wrapContentSize(LayoutValues.padding(modifierCompanion, LayoutValues.dp(horizontalPadding), topPadding,
                    LayoutValues.dp(horizontalPadding), bottomPadding), Alignment.Companion.getCenter(), false), textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getCaptionLight(), chipComposer,
                    dirty & 0xe, 0, 65528);
            // The closing calls mirror the opening ones: the content group, then the node, the
            // -1323940314 group and the 733328855 group.
            chipComposer.endReplaceableGroup();
            chipComposer.endNode();
            chipComposer.endReplaceableGroup();
            chipComposer.endReplaceableGroup();
            // Closes the trace section opened above; it only does so when a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, the restart lambda is stored so a later recomposition
        // can rerun this chip on its own. A null result leaves nothing to register.
        ScopeUpdateScope restartScope = chipComposer.endRestartGroup();
        if (restartScope != null) {
            // The rerun uses the modifier as resolved in this call, so a defaulted modifier comes
            // back as Modifier.Companion.
            Modifier finalModifier = chipModifier;
            final class FilterChipRestart extends Lambda implements Function2 {
                public FilterChipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns with the original arguments. changed | 1 sets bit 0, and the skip test
                 * needs bit 0 clear, so a rerun always draws the body instead of skipping it.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    TelraViaComposablesKt.filterChip(title, id, selected, finalModifier, onClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new FilterChipRestart());
        }
    }

    /**
     * A surface-coloured Box that draws a faint watermark icon in its top-end corner and then the
     * caller's content over it. There are two slots: modifier in bits 1-3 and content in bits 4-6.
     * Defaults bit 1 selects Modifier.Companion, and bit 2 only marks content as static.
     */
    public static final void pitchContainer(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer containerComposer = composer.startRestartGroup(2071398144);
        int modifierDefault = defaults & 1;
        Modifier containerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            containerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            containerModifier = modifier;
            dirty = (containerComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            containerModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= containerComposer.changedInstance(content) ? 32 : 16;
        }
        // 0x5b covers bit 0 and the low two bits of both slots, and 18 is the value 2 in each
        // slot. Example: new content puts 32 in slot 1, which leaves bit 4 clear, so the masked
        // value is not 18 and the body runs.
        if ((dirty & 0x5b) == 18 && containerComposer.getSkipping()) {
            containerComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                containerModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2071398144, dirty, -1,
                        "com.dornerio.tbapp.base_tb_super.TelraViaPitchContainer (Composables.kt:68)");
            }
            // The whole box, watermark area included, is filled with the theme's surface colour.
            Modifier backgroundModifier = LayoutValues.background(containerModifier,
                    KitValues.surface(MaterialTheme.INSTANCE.getColors(containerComposer, MaterialTheme.$stable)));
            containerComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, containerComposer, 0);
            containerComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(containerComposer, 0);
            CompositionLocalMap localMap = containerComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // Only the background-coloured modifier is materialized onto this node. The icon and
            // the content bring their own modifiers.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(backgroundModifier);
            if (!(containerComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            containerComposer.startReusableNode();
            if (containerComposer.getInserting()) {
                containerComposer.createNode(nodeFactory);
            } else {
                containerComposer.useNode();
            }
            Composer updater = containerComposer;
            LayoutValues.setNode(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(skippableContent, containerComposer, 0);
            containerComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon is a fixed 115 by 132 dp image aligned top-end and shifted 5dp right and
            // 25dp up, past that corner of the box.
            Painter superIcon = PainterResources_androidKt.painterResource(
                    com.dornerio.tbapp.resource_module.R.drawable.ic_super_icon_small, containerComposer, 0);
            // Faint watermark icon, slightly stronger in dark theme
            Modifier iconModifier = AlphaKt.alpha(boxScope.align(LayoutValues.size(Modifier.Companion, LayoutValues.dp(115), LayoutValues.dp(132)),
                    alignment.getTopEnd()), !BackgroundsKt.isDarkMode(containerComposer, 0) ? 0.04F : 0.1F);
            float offsetY = LayoutValues.dp(-25);
            ImageKt.Image(superIcon, "super icon", KitValues.offset(iconModifier, LayoutValues.dp(5), offsetY), null, null, 0.0F, null,
                    containerComposer, 56, 120);
            // Content is emitted after the icon, so the Box places it above the watermark. dirty
            // >> 3 & 0xe moves content's slot down to bits 1-3, which is where PitchContent's skip
            // test reads it.
            content.invoke(containerComposer, dirty >> 3 & 0xe);
            containerComposer.endReplaceableGroup();
            containerComposer.endNode();
            containerComposer.endReplaceableGroup();
            containerComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = containerComposer.endRestartGroup();
        if (restartScope != null) {
            // The resolved modifier is captured for the rerun, just as in filterChip.
            Modifier finalModifier = containerModifier;
            final class PitchContainerRestart extends Lambda implements Function2 {
                public PitchContainerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * changed | 1 forces the rerun past the skip test, because that test needs bit 0
                 * clear.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    TelraViaComposablesKt.pitchContainer(finalModifier, content, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new PitchContainerRestart());
        }
    }

    /**
     * Shows a goal pitch inside pitchContainer: an optional top image, a heading, a teachers row
     * with an optional View All link, the faculty list, and an optional explore section with a
     * coupon strip, a filled button and an EMI note. The twelve value parameters need more
     * three-bit slots than one int holds, so the flags are split across changed and changed1.
     */
    public static final void pitchView(String goalTitle, boolean showAllFaculty, List<GoalFaculty> facultyList,
            boolean showExploreButton, boolean showZalteTiaIcon, boolean showCoupon, Coupon coupon,
            Modifier modifier, boolean showEmiInfo, Function0<Unit> onExploreGoalClick,
            Function0<Unit> viewAllEducatorClick, Function1<? super String, Unit> onFacultyClick, Composer composer,
            int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(facultyList, "facultyList");
        Intrinsics.checkNotNullParameter(onExploreGoalClick, "onExploreGoalClick");
        Intrinsics.checkNotNullParameter(viewAllEducatorClick, "viewAllEducatorClick");
        Intrinsics.checkNotNullParameter(onFacultyClick, "onFacultyClick");
        // Unlike the other two composables, this one has no skip test of its own. Each call
        // rebuilds the content lambda, and skipping is left to pitchContainer and PitchContent.
        Composer viewComposer = composer.startRestartGroup(-1544215370);
        // Each defaults bit that is set replaces its argument. Flags default to false, the coupon
        // to null and the modifier to Modifier.Companion.
        boolean allFaculty = (defaults & 2) != 0 ? false : showAllFaculty;
        boolean exploreButton = (defaults & 8) != 0 ? false : showExploreButton;
        boolean zalteTiaIcon = (defaults & 0x10) != 0 ? false : showZalteTiaIcon;
        boolean couponVisible = (defaults & 0x20) != 0 ? false : showCoupon;
        // Bit 0x40 nulls the coupon, which also hides the strip later, because the strip needs a
        // non-null coupon.
        Coupon couponData;
        if ((defaults & 0x40) != 0) {
            couponData = null;
        } else {
            couponData = coupon;
        }
        Modifier viewModifier = (defaults & 0x80) != 0 ? Modifier.Companion : modifier;
        // Bits 0x1 and 0x4 are never tested, so goalTitle and facultyList are always used as
        // passed. For example, defaults 0x88 hides the explore section and falls back to
        // Modifier.Companion.
        boolean emiInfo = (defaults & 0x100) != 0 ? false : showEmiInfo;
        // Both changed ints are handed to the trace so the event records all the argument slots.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1544215370, changed, changed1,
                    "com.dornerio.tbapp.base_tb_super.TelraViaPitchView (Composables.kt:85)");
        }
        // The countdown state has no remember key. It is created once at this call site, starting
        // from CouponExpiryHelper's countdown for the coupon or 0 when there is none. Later
        // recompositions get the same MutableState back, even if the coupon argument changes.
        viewComposer.startReplaceableGroup(-492369756);
        Object remembered = viewComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // With structural equality, writing a value equal to the current one does not notify
            // the readers of this state.
            remembered = SnapshotStateKt.mutableStateOf(couponData != null ? CouponExpiryHelper.INSTANCE.getExpiryCountdown(couponData) : 0L, SnapshotStateKt.structuralEqualityPolicy());
            viewComposer.updateRememberedValue(remembered);
        }
        viewComposer.endReplaceableGroup();
        MutableState remainingState = (MutableState) remembered;
        // timerCoupon and remainingState are captured by PitchContent, which runs later inside
        // pitchContainer's Box.
        Coupon timerCoupon = couponData;
        // Body composed inside pitchContainer. It reads the resolved flags, the callbacks and the
        // countdown captured above.
        final class PitchContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // 0xb mask checks bit 0 and the low two bits of the single slot; the body is
                // skipped only when the slot reads 2, bit 0 is clear and skipping is allowed.
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1370862802, contentChanged, -1,
                                "com.dornerio.tbapp.base_tb_super.TelraViaPitchView.<anonymous> (Composables.kt:102)");
                    }
                    // The countdown is read only inside this body, in the explore section's coupon
                    // check and strip.
                    MutableState<Long> timerState = remainingState;
                    contentComposer.startReplaceableGroup(-483455358);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical columnArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Outer column: children stack from the top, start-aligned, with no modifier
                    // of its own.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(modifierCompanion);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = contentComposer;
                    LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, setColumnHash);
                    }
                    LayoutValues.materialize(columnContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // The top is filled either by a 16dp-padded image picked for the current theme
                    // or by a 24dp spacer. Each branch has its own group key, so toggling the flag
                    // swaps one for the other.
                    if (zalteTiaIcon) {
                        contentComposer.startReplaceableGroup(-1648875465);
                        ImageKt.Image(PainterResources_androidKt.painterResource(!BackgroundsKt.isDarkMode(contentComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark,
                                contentComposer, 0), null, LayoutValues.padding(modifierCompanion, LayoutValues.dp(16)), null, null,
                                0.0F, null, contentComposer, 440, 120);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-1648875064);
                        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(24)), contentComposer, 6);
                        contentComposer.endReplaceableGroup();
                    }
                    // Example: goalTitle "Physics" gives "Clear Physics with".
                    String clearText = "Clear " + goalTitle + " with";
                    TextStyle headingStyle = TypographyKt.getTitleLargeMedium();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    long headingColor = ColorValues.onSurface(materialTheme.getColors(contentComposer, themeKey));
                    Modifier headingModifier = SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false);
                    float horizontalPadding = 16;
                    TextForms.Text(clearText,
                            LayoutValues.padding(headingModifier, LayoutValues.dp(horizontalPadding), 0.0F, LayoutValues.dp(horizontalPadding),
                            0.0F), headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, headingStyle, contentComposer, 48, 0, 65528);
                    // A full-width row with SpaceBetween and centred vertical alignment, so the
                    // teachers label sits at the start and View All at the end.
                    Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    contentComposer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = contentComposer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setRowHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash, setRowHash);
                    }
                    LayoutValues.materialize(rowContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    TextStyle teachersStyle = TypographyKt.getTitleSmall();
                    long teachersColor = ColorValues.onSurface(materialTheme.getColors(contentComposer, themeKey));
                    TextForms.Text("India's Super Teachers",
                            LayoutValues.padding(SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false), LayoutValues.dp(horizontalPadding),
                            0.0F, 0.0F, 0.0F), teachersColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, teachersStyle, contentComposer, 54, 0, 65528);
                    contentComposer.startReplaceableGroup(-1648874126);
                    // View All appears only when the list is not already showing every faculty.
                    // Its wrapper is remembered against viewAllEducatorClick, so a new callback
                    // gets a new wrapper while an unchanged one keeps the same instance.
                    if (!allFaculty) {
                        TextStyle viewAllStyle = TypographyKt.getTitleSmall();
                        long viewAllColor = ColorValues.secondaryVariant(materialTheme.getColors(contentComposer, themeKey));
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean viewAllChanged = contentComposer.changed(viewAllEducatorClick);
                        Object viewAllAction = contentComposer.rememberedValue();
                        if (viewAllChanged || viewAllAction == Composer.Companion.getEmpty()) {
                            viewAllAction = new ViewAllClickWrapper(viewAllEducatorClick);
                            contentComposer.updateRememberedValue(viewAllAction);
                        }
                        contentComposer.endReplaceableGroup();
                        // clickable comes first in the chain, so the tap area includes the 16dp
                        // right padding. The label is aligned to the row's bottom.
                        TextForms.Text("View All",
                                rowScope.align(LayoutValues.padding(SizeKt.wrapContentHeight(LayoutValues.clickable(modifierCompanion,
                                (Function0) viewAllAction), Alignment.Companion.getCenterVertically(), false), 0.0F, 0.0F,
                                LayoutValues.dp(horizontalPadding), 0.0F), alignment.getBottom()), viewAllColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, viewAllStyle, contentComposer, 6,
                                0, 65528);
                    }
                    // These calls close the View All group and then the row's content group, node,
                    // hash group and row group, in that order.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Puts 17dp above and 24dp below the faculty list, with no side padding.
                    Modifier listModifier = LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(17), 0.0F, LayoutValues.dp(24));
                    // The faculty callback wrapper is remembered against onFacultyClick, in the
                    // same way as the View All wrapper.
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean facultyClickChanged = contentComposer.changed(onFacultyClick);
                    Object facultyAction = contentComposer.rememberedValue();
                    if (facultyClickChanged || facultyAction == Composer.Companion.getEmpty()) {
                        facultyAction = new FacultyClickWrapper(onFacultyClick);
                        contentComposer.updateRememberedValue(facultyAction);
                    }
                    contentComposer.endReplaceableGroup();
                    // changed & 0x70 is showAllFaculty's slot, passed in the same position because
                    // allFaculty is facultyList's second argument.
                    FacultyComposeUIKt.facultyList(facultyList, allFaculty, listModifier, (Function1) facultyAction,
                            contentComposer, changed & 0x70 | 0x188, 0);
                    contentComposer.startReplaceableGroup(-2092504847);
                    // The explore section is a full-width column with 16dp of padding on the sides
                    // and bottom, and its children are spaced 8dp apart.
                    if (exploreButton) {
                        Modifier exploreBaseModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        float exploreBottomPadding = LayoutValues.dp(horizontalPadding);
                        Modifier exploreColumnModifier = LayoutValues.padding(exploreBaseModifier, LayoutValues.dp(horizontalPadding),
                                0.0F, LayoutValues.dp(horizontalPadding), exploreBottomPadding);
                        float spacing = 8;
                        Arrangement.Vertical exploreArrangement = KitValues.spacedBy(LayoutValues.dp(spacing), alignment.getCenterVertically());
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy explorePolicy = ColumnKt.columnMeasurePolicy(exploreArrangement, alignment.getStart(), contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int exploreHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap exploreLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> exploreFactory = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> exploreContent = LayoutKt.materializerOf(exploreColumnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(exploreFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer exploreUpdater = contentComposer;
                        LayoutValues.setNode(exploreUpdater, explorePolicy, nodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(exploreUpdater, exploreLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setExploreHash = nodeCompanion.getSetCompositeKeyHash();
                        if (exploreUpdater.getInserting() || !Intrinsics.areEqual(exploreUpdater.rememberedValue(), exploreHash)) {
                            exploreUpdater.updateRememberedValue(exploreHash);
                            exploreUpdater.apply(exploreHash, setExploreHash);
                        }
                        LayoutValues.materialize(exploreContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // The button corners reuse the 8dp spacing value as their radius.
                        RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(spacing));
                        contentComposer.startReplaceableGroup(794906956);
                        // Coupon strip only while the coupon timer has not run out
                        if (timerCoupon != null && couponVisible
                                && TelraViaComposablesKt.accessLongValue(timerState) >= 0L) {
                            // Example: a countdown of 0 still shows the strip, because the test is
                            // >= 0, while -1 hides it. With no coupon the state starts at 0, but
                            // the null check keeps the strip hidden.
                            UrgencyStripUiKt.CouponUrgencyStrip(null, false,
                                    TelraViaComposablesKt.accessLongValue(timerState), timerCoupon, false,
                                    contentComposer, 4144, 17);
                        }
                        contentComposer.endReplaceableGroup();
                        // Example: goalTitle "Physics" gives "Explore Physics ZalteTia For Free".
                        String exploreText = "Explore " + goalTitle + " ZalteTia For Free";
                        Modifier exploreButtonModifier = LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                LayoutValues.dp(14));
                        // Remembered against onExploreGoalClick, so the button's action object
                        // stays the same until that callback changes.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean exploreClickChanged = contentComposer.changed(onExploreGoalClick);
                        Object exploreAction = contentComposer.rememberedValue();
                        if (exploreClickChanged || exploreAction == Composer.Companion.getEmpty()) {
                            exploreAction = new ExploreClickWrapper(onExploreGoalClick);
                            contentComposer.updateRememberedValue(exploreAction);
                        }
                        contentComposer.endReplaceableGroup();
                        // The button spans the full width with 14dp of padding, inside the
                        // column's own padding.
                        OutlinedButtonsKt.TbAppFilledButtonMedium(null, exploreButtonModifier, exploreText, null, 0L,
                                buttonShape, 0L, null, 0.0F, 0L, (Function0) exploreAction, contentComposer, 48, 0, 985);
                        contentComposer.startReplaceableGroup(-1648872030);
                        // The EMI note sits inside the explore section, so emiInfo has no effect
                        // unless the explore button is shown.
                        if (emiInfo) {
                            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(4)), contentComposer, 6);
                            Modifier emiModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            contentComposer.startReplaceableGroup(794907935);
                            // Builds two styled runs. The first is medium 12sp in onSurface from
                            // emi_option_available. The second is normal 12sp in
                            // secondaryTextColor, holding a space, pay_total_amount_in, another
                            // space and three_emis.
                            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                            contentComposer.startReplaceableGroup(794907990);
                            long emiColor = ColorValues.onSurface(materialTheme.getColors(contentComposer, themeKey));
                            FontWeight.Companion fontWeights = FontWeight.Companion;
                            FontWeight emiWeight = fontWeights.getMedium();
                            long emiFontSize = TextUnitKt.getSp(12);
                            int emiStyleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(emiColor, emiFontSize, emiWeight, 0L));
                            // pop sits in finally, so the pushed style is removed even if append
                            // throws, which keeps the builder's style stack balanced.
                            try {
                                builder.append(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.emi_option_available,
                                        contentComposer, 0));
                            } finally {
                                builder.pop(emiStyleIndex);
                            }
                            contentComposer.endReplaceableGroup();
                            long detailColor = ColorPalette.secondaryTextColor(
                                    materialTheme.getColors(contentComposer, themeKey));
                            FontWeight detailWeight = fontWeights.getNormal();
                            long detailFontSize = TextUnitKt.getSp(12);
                            int detailStyleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(detailColor, detailFontSize, detailWeight, 0L));
                            try {
                                builder.append(" "
                                        + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.pay_total_amount_in,
                                        contentComposer, 0) + " "
                                        + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.three_emis,
                                        contentComposer, 0));
                            } finally {
                                builder.pop(detailStyleIndex);
                            }
                            // toAnnotatedString runs after both pops, so no style is left open on
                            // the result.
                            AnnotatedString emiText = builder.toAnnotatedString();
                            contentComposer.endReplaceableGroup();
                            // The note is centred across the full width.
                            FacultyPitchValues.text(emiText, emiModifier, TextValues.textAlignCenter(), contentComposer, 48);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }
                    // These calls close the explore group and then the outer column's content
                    // group, node, hash group and column group.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public PitchContent() {
                super(2);
            }
        }
        // composableLambda stores PitchContent under key -1370862802, the same key its trace uses,
        // and the true flag lets the composer track it for recomposition.
        ComposableLambda pitchContent = ComposableLambdaKt.composableLambda(viewComposer, -1370862802, true, new PitchContent());
        Modifier containerModifier = viewModifier;
        // changed >> 21 & 0xe moves the modifier's slot (parameter eight, bits 22-24) down to
        // pitchContainer's first slot. 0x30 gives the content slot the value pitchContainer itself
        // uses for defaulted content, and defaults is 0 because the modifier was already resolved
        // here.
        pitchContainer(containerModifier, (Function2) pitchContent, viewComposer, changed >> 21 & 0xe | 0x30, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = viewComposer.endRestartGroup();
        if (restartScope != null) {
            final class PitchViewRestart extends Lambda implements Function2 {
                public PitchViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The rerun passes the resolved values with the same defaults mask, so defaulted
                 * arguments are replaced again and give the same result. Only the first changed
                 * int gets bit 0.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    TelraViaComposablesKt.pitchView(goalTitle, allFaculty, facultyList, exploreButton,
                            zalteTiaIcon, couponVisible, timerCoupon, containerModifier, emiInfo,
                            onExploreGoalClick, viewAllEducatorClick, onFacultyClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            }
            restartScope.updateScope(new PitchViewRestart());
        }
    }

    /**
     * Unboxes the state's value through Number, so a state that holds anything other than a Number
     * throws ClassCastException.
     */
    public static final long getLongValue(MutableState<Long> state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Raw-typed entry point used by the coupon check and the strip; it forwards to getLongValue.
     */
    public static final long accessLongValue(MutableState state) {
        return getLongValue(state);
    }
}
