/*
 * Shows an instructor's profile in a RecyclerView row by building Compose UI inside a ComposeView.
 * bind sets new content on each call: inside the app theme it lays out a 32dp spacer, then a
 * full-width column. The column holds the profile component, present only when instructor details
 * exist, and a divider coloured for light or dark mode. A string that the profile component passes
 * back is opened through openUrl, which launches a view intent and ignores the tap when no app can
 * handle it.
 */
package app.courseVideo.viewholders;

import composeui.LayoutValues;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.Dp;

import androidx.recyclerview.widget.RecyclerView;

import app.coursevideo.InstructorProfileComponentKt;
import app.ui.theme.BaseThemeKt;
import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.stateHandling.course.response.Instructor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.components.BackgroundsKt;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {

    public final ComposeView composeView;

    public ProfileViewHolder(@NonNull ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

    /**
     * Each call replaces the ComposeView's content, so a recycled holder shows only the latest
     * instructor.
     */
    public final void bind(Instructor instructorDetails) {

            composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1797555945, true, (Function2<Composer, Integer, Unit>) (composer, integer) -> {
                // When the change flags show that nothing changed and the composer allows
                // skipping, the previous output is reused instead of being rebuilt.
                if ((integer & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are recorded only while a composition trace is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1797555945, integer, -1, "com.dornerio.tbapp.android.ui.activities.courseVideo.viewHolders.ProfileViewHolder.bind.<anonymous>.<anonymous> (ProfileViewHolder.kt:40)");
                    }

                    // Everything below is drawn inside the app theme, which supplies colours to
                    // the composables within it.
                    BaseThemeKt.TbAppTheme(ComposableLambdaKt.composableLambda(composer, 1431710534, true, (Function2<Composer, Integer, Unit>) (composer0, i1) -> {
                        if ((i1 & 11) == 2) {
                            if (composer0.getSkipping()) {
                                composer0.skipToGroupEnd();
                                return Unit.INSTANCE;
                            }
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1431710534, i1, -1, "com.dornerio.tbapp.android.ui.activities.courseVideo.viewHolders.ProfileViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (ProfileViewHolder.kt:41)");
                        }
                        // A fixed 32dp gap above the column.
                        SpacerKt.Spacer(SizeKt.m45size3ABfNKs(Modifier.Companion, Dp.m112constructorimpl(32)), composer0, 6);
                        Modifier modifier = SizeKt.wrapContentSize$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null), (Alignment) null, false, 3, (Object) null);
                        // Column holding the instructor profile and a divider below it
                        composer0.startReplaceableGroup(-483455358);
                        MeasurePolicy col = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer0, 0);
                        composer0.startReplaceableGroup(-1323940314);
                        int group = ComposablesKt.getCurrentCompositeKeyHash(composer0, 0);
                        CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> layoutNode = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.materializerOf(modifier);
                        // The layout node can be emitted only when the composer's applier is a
                        // Compose Applier; otherwise an error is raised here.
                        if (!(composer0.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }

                        composer0.startReusableNode();
                        // On first composition a new layout node is created; on recomposition the
                        // existing one is reused.
                        if (composer0.getInserting()) {
                            composer0.createNode( layoutNode);
                        } else {
                            composer0.useNode();
                        }

                        Composer updater = Updater.constructor(composer0);
                        // The column's measure policy and the current composition locals are
                        // written to the node.
                        Updater.set(updater, col, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, which avoids redundant updates on recomposition.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), group)) {
                            updater.updateRememberedValue(group);
                            updater.apply(group, setKeyHash);
                        }

                        // Applies the column modifier (full width, wrapped content) to the node.
                        materializer.invoke(SkippableUpdater.constructor(SkippableUpdater.updater(composer0)), composer0, 0);
                        composer0.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        composer0.startReplaceableGroup(-269575375);
                        Instructor instructorId = instructorDetails;

                        // With null details the column contains only the divider.
                        if (instructorId != null) {
                            final ProfileViewHolder ins = this;

                            // The profile is padded 16dp at the start and end and 10dp at the
                            // bottom.
                            Modifier modifier2 = PaddingKt.padding(Modifier.Companion,Dp.m112constructorimpl(16),0f,Dp.m112constructorimpl(16),Dp.m112constructorimpl(10),2, (Object) null);
                            // The callback receives a string from the profile component and hands
                            // it to openUrl.
                            InstructorProfileComponentKt.InstructorProfileUiComponent(modifier2, instructorId, insImageUrl -> {

                                ins.openUrl(insImageUrl);
                                return Unit.INSTANCE;

                            }, composer0, 64);
                        }

                        composer0.endReplaceableGroup();
                        // The divider colour depends on whether dark mode is active.
                        long color = BackgroundsKt.isDarkMode(composer0, 0) ? ColorPalette.getSwatch11() : ColorPalette.getSwatch13();
                         // A full-width divider with 16dp horizontal padding closes the column.
                         DividerKt.Divider(PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object)null), Dp.m112constructorimpl(16), 0.0F, 2, (Object)null), color, 0.0F, 0.0F, composer0, 6, 12);
                        composer0.endReplaceableGroup();
                        composer0.endNode();
                        composer0.endReplaceableGroup();
                        composer0.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                        return Unit.INSTANCE;
                    }), composer, 6);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;

            }));
        }


    /**
     * Opens the string as a URI with ACTION_VIEW from the row's context. If no activity can handle
     * the URI, the tap is ignored.
     */
    public final void openUrl(String s){

        // The string is parsed as given; with no handler, startActivity throws
        // ActivityNotFoundException, which is caught below.
        Uri uri2 = Uri.parse(s);

        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);

        try {
            itemView.getContext().startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; ignore the tap.
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Builds the ComposeView in code from the parent's context; no layout is inflated.
         */
        public final ProfileViewHolder create( @NonNull ViewGroup viewGroup) {
            return new ProfileViewHolder(new ComposeView(viewGroup.getContext(),null,0,6,null));
        }
    }

    public static final int LAYOUT_ID = R.layout.overview_profile;

}
