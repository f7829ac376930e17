/*
 * Renders a mentorship listing page whose layout depends on the runtime kind of uiState: a loading
 * placeholder, an error view with retry, a centred empty-state message, or a scrolling column of
 * section headers, subject cards, task cards and tab-switch rows. For the two list kinds, the
 * items are built once for the current tab and held in remembered snapshot state. The LazyColumn
 * content lambda reads that state through getItems and emits one keyed item per entry. Taps flow
 * back through the callbacks: subject and task cards pass their card data, and the tab-switch row
 * drawn by changeToTabComponent passes its target tab index. Both composables register a restart
 * scope that calls them again with the same arguments when recomposition is needed.
 */
package app.mentorship.allitems;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import composeui.LayoutValues;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import composeui.PageValues;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import composeui.CardValues;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import composeui.ColorValues;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import composeui.MaterialValues;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;


import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;


import app.errorui.ErrorRetryUIKt;

import mentorship.presentation.common.MentorshipEmptyStateKt;
import mentorship.presentation.common.MentorshipSubjectCardUiKt;
import mentorship.presentation.common.MentorshipTaskCardUiKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import mentorship.tabs.MentorshipTabInfo;

import mentorship.tabs.TabMapper;

import app.mentorship.ui.MentorshipItemList;
import app.mentorship.ui.MentorshipUiItem;

/**
 * Holds only static composable functions and no fields, so the sole state in play is what the
 * composer remembers in its slot table for each call.
 */
public final class MentorshipAllItemsInAPageUIKt {
   /**
    * Chooses one of four layouts from uiState's runtime type and wires the click callbacks into
    * the list rows. Each non-null parameter is checked on entry, and a null one throws before
    * anything is composed. The modifier goes to the loading UI, the empty-state Box and the
    * LazyColumn, but not to the error view.
    */
   public static final void mentorshipAllItemsInAPageUI(Modifier modifier, int currentTab, final MentorshipItemList uiState, boolean isExamTabSelected, boolean isLoading, final Function0<Unit> onRetryClick, final Function1<? super MentorshipSubjectCardData, Unit> onSubjectClicked, final Function1<? super MentorshipTaskCardData, Unit> onTaskClicked, final Function1<? super Integer, Unit> onChangeTabClick, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
      Intrinsics.checkNotNullParameter(onSubjectClicked, "onSubjectClicked");
      Intrinsics.checkNotNullParameter(onTaskClicked, "onTaskClicked");
      Intrinsics.checkNotNullParameter(onChangeTabClick, "onChangeTabClick");
      Composer $composer2 = $composer.startRestartGroup(-2119433413);
      // Bit 8 of $default marks isExamTabSelected as not supplied, so it falls back to false; bit
      // 16 does the same for isLoading.
      if (($default & 8) != 0) {
         isExamTabSelected = false;
      }

      if (($default & 16) != 0) {
         isLoading = false;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2119433413, $changed, -1, "com.example.learnapp.mentorship.presentation.allItemsListing.MentorshipAllItemsInAPageUI (MentorshipAllItemInAPageUI.kt:50)");
      }

      // The scroll state is remembered before any branch group opens, so its slot stays in the
      // same place whichever kind of uiState is shown; only the list branch hands it to
      // LazyColumn.
      LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);
      // Each branch is wrapped in its own replaceable group, so switching uiState kinds replaces
      // that group's slots instead of misreading the previous branch's remembered values.
      if (uiState instanceof MentorshipItemList.LoadingItemList) {
         $composer2.startReplaceableGroup(-1230561939);
         // Only the loading flag and the modifier are forwarded, with a fixed argument of 3; the
         // callbacks play no part while loading.
         MentorshipAllItemsScreenLoadingUIKt.MentorshipAllItemsTabLoadingUI(isLoading, modifier, 3, $composer2, ($changed >> 12 & 14) | 384 | ($changed << 3 & 112), 0);
         $composer2.endReplaceableGroup();
      } else if (uiState instanceof MentorshipItemList.ErrorOccurred) {
         $composer2.startReplaceableGroup(-1230561699);
         int shiftedChanged = $changed >> 12;
         // The retry callback is the only input the error view receives here.
         ErrorRetryUIKt.TbErrorStateUI(null, onRetryClick, $composer2, shiftedChanged & 112, 1);
         $composer2.endReplaceableGroup();
      } else if (uiState instanceof MentorshipItemList.EmptyItemList) {
         $composer2.startReplaceableGroup(-1230561546);
         // Centre alignment places the empty-state content in the middle of the Box, which takes
         // the caller's modifier.
         Alignment contentAlignment = Alignment.Companion.getCenter();
         int modifierChanged = $changed & 14;
         int boxChanged = modifierChanged | 48;
         $composer2.startReplaceableGroup(733328855);
         int boxChangedShifted = boxChanged >> 3;
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer2, boxChangedShifted & 112 | boxChangedShifted & 14);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier);
         int materializerChanged = (boxChanged << 3 & 112) << 9 & 7168 | 6;
         // A layout node can only be created under a compatible applier; otherwise invalidApplier
         // reports the error instead of building a broken tree.
         if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         // On first composition a fresh node comes from the factory; on later passes the existing
         // node is reused and only its properties are updated below.
         if ($composer2.getInserting()) {
            $composer2.createNode(nodeFactory);
         } else {
            $composer2.useNode();
         }

         Composer updater = $composer2;
         LayoutValues.setNode(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is pushed into the node only on insertion or when it differs
         // from the remembered one, which avoids a node update on every recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         LayoutValues.materialize(modifierMaterializerOf, $composer2, materializerChanged >> 3 & 112);
         $composer2.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // With the exam tab selected the title speaks of tasks; otherwise it speaks of subjects,
         // so the flag must match the kind of items the tab would list.
         String title = StringResources_androidKt.stringResource(isExamTabSelected ? R.string.no_tasks_here_yet : R.string.no_subjects_here_yet, $composer2, 0);
         String subtitle;
         if (isExamTabSelected) {
            $composer2.startReplaceableGroup(-2113162358);
            // The task subtitle fills its placeholder with the label MentorshipTabInfo gives for
            // currentTab, while the subject branch below uses TabMapper's lowerLabelOf for the
            // same index.
            subtitle = StringResources_androidKt.stringResource(R.string.you_will_view_all_assigned_tasks_here, new Object[]{MentorshipTabInfo.Companion.getLabel(MentorshipTabInfo.Companion.fromIndex(currentTab))}, $composer2, 64);
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-2113162183);
            subtitle = StringResources_androidKt.stringResource(R.string.you_will_view_all_assigned_subjects_here, new Object[]{TabMapper.instance.lowerLabelOf(currentTab)}, $composer2, 64);
            $composer2.endReplaceableGroup();
         }

         // The empty state gets the same modifier as its enclosing Box, so any size or padding in
         // it is applied at both levels.
         MentorshipEmptyStateKt.MentorshipEmptyState(modifier, 0, title, subtitle, $composer2, modifierChanged, 2);
         // These closing calls mirror the starts above in reverse order; dropping or reordering
         // one leaves the composer's group stack unbalanced.
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
      } else if (!(uiState instanceof MentorshipItemList.GroupedItemList) && !(uiState instanceof MentorshipItemList.ItemList)) {
         $composer2.startReplaceableGroup(-1230557628);
         $composer2.endReplaceableGroup();
      } else {
         // GroupedItemList and ItemList share this branch; any difference between them lies in
         // what their buildItems returns.
         $composer2.startReplaceableGroup(-1230560680);
         // The item list is built for the selected tab and kept across recompositions until
         // uiState or currentTab changes.
         $composer2.startReplaceableGroup(-492369756);
         boolean itemsInvalid = $composer2.changed(uiState) | $composer2.changed(currentTab);
         Object itemsState = $composer2.rememberedValue();
         if (itemsInvalid || itemsState == Composer.Companion.getEmpty()) {
            // The remembered state is keyed on uiState and currentTab, so the list is rebuilt
            // on the first composition and whenever either of them changes.
            itemsState = SnapshotStateKt.mutableStateOf(uiState.buildItems(currentTab == MentorshipTabInfo.DueStatusTab.IN_PROGRESS.ordinal()), SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(itemsState);
         }

         $composer2.endReplaceableGroup();
         // The remembered slot value is cast back to the list state; it always holds the state
         // created above, because this group stores nothing else.
         final MutableState<List<MentorshipUiItem>> items$delegate = (MutableState<List<MentorshipUiItem>>) itemsState;
         // The list content is inset by 16 dp on every side, inside the scrolling area, so the
         // first and last rows keep a gap from the edges.
         PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16));
         // The content lambda captures these four values, so it is rebuilt whenever any of them
         // changes; onRetryClick is left out because no list row uses it.
         Object[] contentKeys = new Object[]{items$delegate, onSubjectClicked, onChangeTabClick, onTaskClicked};
         boolean invalid$iv2 = false;
         $composer2.startReplaceableGroup(-568225417);
         // The loop uses |= rather than a short-circuit OR, so changed() runs for every key, and
         // each call records its key for the next comparison.
         for (int keyIndex = 0; keyIndex < 4; ++keyIndex) {
            invalid$iv2 |= $composer2.changed(contentKeys[keyIndex]);
         }

         Object content = $composer2.rememberedValue();
         if (invalid$iv2 || content == Composer.Companion.getEmpty()) {
            content = new Function1<LazyListScope, Unit>() {
               @Override
               public Unit invoke(LazyListScope $this$LazyColumn) {
                  Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                  // The items are read when LazyColumn runs this lambda, not when the lambda is
                  // created, so rows reflect whatever list the state holds at that moment.
                  for (final MentorshipUiItem item : MentorshipAllItemsInAPageUIKt.getItems(items$delegate)) {
                     // Each entry becomes one lazy item keyed by item.getKey(). Keys have to be
                     // unique within the list, because LazyColumn rejects duplicate keys, and the
                     // keys also let scroll position follow an item when the list changes.
                     $this$LazyColumn.item(item.getKey(), null, (Function3) ComposableLambdaKt.composableLambdaInstance(-514266879, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(LazyItemScope $this$item, Composer $composer, Integer $changed) {
                           Intrinsics.checkNotNullParameter($this$item, "$this$item");
                           // When the change flags report nothing new and the composer allows
                           // skipping, the row body is skipped and its previous output kept.
                           if (($changed & 81) != 16 || !$composer.getSkipping()) {
                              if (ComposerKt.isTraceInProgress()) {
                                 ComposerKt.traceEventStart(-514266879, $changed, -1, "com.example.learnapp.mentorship.presentation.allItemsListing.MentorshipAllItemsInAPageUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipAllItemInAPageUI.kt:109)");
                              }

                              // Rows are dispatched on the item's runtime type, and each kind gets
                              // its own group, so a key that changes kind recomposes cleanly.
                              if (item instanceof MentorshipUiItem.MonthYearSectionItem) {
                                 $composer.startReplaceableGroup(-916555671);
                                 String text = ((MentorshipUiItem.MonthYearSectionItem) item).getSectionTitle();
                                 // Section headers span the full width so that the start-aligned
                                 // title lines up with the cards below it.
                                 Modifier sectionModifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(16), 0.0F, 0.0F), 1.0F);
                                 TextAlign textAlign = CardValues.textAlignStart();
                                 TextStyle titleStyle = TypographyKt.getTitleLarge();
                                 TextForms.Text(text, sectionModifier, ColorPalette.sectionHeaderTextColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 65016);
                                 $composer.endReplaceableGroup();
                              } else if (item instanceof MentorshipUiItem.SubjectItem) {
                                 $composer.startReplaceableGroup(-916555038);
                                 Modifier cardModifier = LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(16), 0.0F, 0.0F);
                                 MentorshipSubjectCardData data = ((MentorshipUiItem.SubjectItem) item).getSubjectData();
                                 $composer.startReplaceableGroup(511388516);
                                 // The click wrapper is remembered per row and rebuilt when either
                                 // the callback or the item changes, so a tap never reports data
                                 // from an item that has since been replaced.
                                 boolean invalid$iv = $composer.changed(onSubjectClicked) | $composer.changed(item);
                                 Object it$iv = $composer.rememberedValue();
                                 if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                    it$iv = new Function0<Unit>() {
                                       @Override
                                       public Unit invoke() {
                                          // The data passed on is re-read from the item at tap
                                          // time; it is the same object that was given to the card
                                          // above.
                                          onSubjectClicked.invoke(((MentorshipUiItem.SubjectItem) item).getSubjectData());
                                          return Unit.INSTANCE;
                                       }
                                    };
                                    $composer.updateRememberedValue(it$iv);
                                 }

                                 $composer.endReplaceableGroup();
                                 MentorshipSubjectCardUiKt.MentorshipSubjectCard(cardModifier, data, (Function0) it$iv, $composer, 6);
                                 $composer.endReplaceableGroup();
                              } else if (item instanceof MentorshipUiItem.ChangeToTabItem) {
                                 $composer.startReplaceableGroup(-916554487);
                                 Modifier tabModifier = LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(16), 0.0F, 0.0F);
                                 // The row text comes from the item's component data, and the tab
                                 // it switches to comes from the same object when tapped.
                                 String componentText = ((MentorshipUiItem.ChangeToTabItem) item).getComponentData().getComponentText();
                                 $composer.startReplaceableGroup(511388516);
                                 boolean invalid$iv = $composer.changed(onChangeTabClick) | $composer.changed(item);
                                 Object it$iv = $composer.rememberedValue();
                                 if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                    it$iv = new Function0<Unit>() {
                                       @Override
                                       public Unit invoke() {
                                          // The tab value from the component data is passed
                                          // straight to onChangeTabClick; this code does not check
                                          // that it is a valid tab index.
                                          onChangeTabClick.invoke(((MentorshipUiItem.ChangeToTabItem) item).getComponentData().getTab());
                                          return Unit.INSTANCE;
                                       }
                                    };
                                    $composer.updateRememberedValue(it$iv);
                                 }

                                 $composer.endReplaceableGroup();
                                 MentorshipAllItemsInAPageUIKt.changeToTabComponent(tabModifier, componentText, (Function0) it$iv, $composer, 6);
                                 $composer.endReplaceableGroup();
                              } else if (Intrinsics.areEqual(item, MentorshipUiItem.DefaultItem.INSTANCE)) {
                                 $composer.startReplaceableGroup(-916553965);
                                 SpacerKt.Spacer(LayoutValues.size(Modifier.Companion, LayoutValues.dp(0)), $composer, 6);
                                 $composer.endReplaceableGroup();
                              } else if (item instanceof MentorshipUiItem.TaskItem) {
                                 // Task rows mirror subject rows: the same padding, a card for the
                                 // data, and a remembered click wrapper that passes the data on.
                                 $composer.startReplaceableGroup(-916553782);
                                 Modifier cardModifier = LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(16), 0.0F, 0.0F);
                                 MentorshipTaskCardData taskData = ((MentorshipUiItem.TaskItem) item).getTaskData();
                                 $composer.startReplaceableGroup(511388516);
                                 boolean invalid$iv = $composer.changed(onTaskClicked) | $composer.changed(item);
                                 Object it$iv = $composer.rememberedValue();
                                 if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                    it$iv = new Function0<Unit>() {
                                       @Override
                                       public Unit invoke() {
                                          onTaskClicked.invoke(((MentorshipUiItem.TaskItem) item).getTaskData());
                                          return Unit.INSTANCE;
                                       }
                                    };
                                    $composer.updateRememberedValue(it$iv);
                                 }

                                 $composer.endReplaceableGroup();
                                 MentorshipTaskCardUiKt.MentorshipTaskCard(cardModifier, taskData, (Function0) it$iv, $composer, 6);
                                 $composer.endReplaceableGroup();
                              } else {
                                 $composer.startReplaceableGroup(-916553342);
                                 $composer.endReplaceableGroup();
                              }

                              if (ComposerKt.isTraceInProgress()) {
                                 ComposerKt.traceEventEnd();
                              }

                           } else {
                              $composer.skipToGroupEnd();
                           }
                           return Unit.INSTANCE;
                        }
                     }));
                  }

                  return Unit.INSTANCE;
               }
            };
            $composer2.updateRememberedValue(content);
         }

         $composer2.endReplaceableGroup();
         // The column gets the caller's modifier, the scroll state remembered at the top and the
         // padded content lambda; the other settings keep their defaults.
         LazyDslKt.LazyColumn(modifier, lazyListState, contentPadding, false, null, null, null, false, (Function1) content, $composer2, $changed & 14 | 384, 248);
         $composer2.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing in this scope read observable state; otherwise
      // the lambda below is stored so this function can be recomposed on its own.
      ScopeUpdateScope endScope = $composer2.endRestartGroup();
      if (endScope != null) {
         // The defaulted values are copied into final locals because the parameters may have been
         // reassigned above, and the anonymous class can only capture effectively final variables.
         final boolean isExamTabSelectedArg = isExamTabSelected;
         final boolean isLoadingArg = isLoading;
         endScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer $composer, Integer $force) {
               // The restart passes the same arguments and the original $default, so a defaulted
               // flag resolves to false again rather than to some other value.
               MentorshipAllItemsInAPageUIKt.mentorshipAllItemsInAPageUI(modifier, currentTab, uiState, isExamTabSelectedArg, isLoadingArg, onRetryClick, onSubjectClicked, onTaskClicked, onChangeTabClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Draws a rounded, bordered, tappable row with the given text on the left and a chevron icon on
    * the right; a tap calls onClick with no arguments. The change flags let the body be skipped
    * when no parameter changed and the composer allows skipping.
    */
   public static final void changeToTabComponent(Modifier modifier, String text, final Function0<Unit> onClick, Composer $composer, int $changed) {
      int $dirty;
      Composer $composer2 = $composer.startRestartGroup(-778680066);
      // Mark which parameters changed so the body can be skipped when nothing did.
      if (($changed & 14) == 0) {
         // If the caller has not already reported on modifier, changed() decides: 4 marks it
         // changed and 2 marks it unchanged. For example, an equal modifier with $changed of 0
         // gives $dirty of 2.
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         // text and onClick follow the same pattern in higher bits: 32 or 16 for text, 256 or 128
         // for onClick, with onClick compared by instance.
         $dirty |= $composer2.changed(text) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
      }

      // 146 is 2 + 16 + 128, the values set when all three parameters compare unchanged, so the
      // body is skipped only in that case while the composer is skipping.
      if (($dirty & 731) == 146 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-778680066, $dirty, -1, "com.example.learnapp.mentorship.presentation.allItemsListing.ChangeToTabComponent (MentorshipAllItemInAPageUI.kt:166)");
         }

         // The 12 dp radius is used for both the border shape and the clip, so the border line and
         // the clipped background and ripple follow the same curve.
         float cornerRadius = 12;
         RoundedCornerShape roundedShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
         MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int themeChanged = MaterialTheme.$stable;
         long borderColor = ColorValues.secondaryVariant(materialTheme.getColors($composer2, themeChanged));
         // The clip is applied after the border, and the click handler and background are added
         // after the clip, so the tap ripple and fill stay inside the rounded outline.
         Modifier clippedModifier = ClipKt.clip(LayoutValues.border(modifier, LayoutValues.dp(1), borderColor, roundedShape), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
         $composer2.startReplaceableGroup(1157296644);
         boolean invalid$iv = $composer2.changed(onClick);
         Object onClickHandler = $composer2.rememberedValue();
         // The wrapper is rebuilt only when onClick changes, so the clickable modifier keeps the
         // same handler across recompositions.
         if (invalid$iv || onClickHandler == Composer.Companion.getEmpty()) {
            onClickHandler = new Function0<Unit>() {
               @Override
               public Unit invoke() {
                  onClick.invoke();
                  return Unit.INSTANCE;
               }
            };
            $composer2.updateRememberedValue(onClickHandler);
         }

         $composer2.endReplaceableGroup();
         // The padding is added after clickable and background, so the whole padded row is
         // tappable and filled, not just the text.
         Modifier clickableModifier = LayoutValues.background(LayoutValues.clickable(clippedModifier, (Function0) onClickHandler), ColorPalette.headerBackground(materialTheme.getColors($composer2, themeChanged)));
         // The same 16 dp value sets the row's inner padding and the chevron's size.
         float baseSize = 16;
         Modifier rowModifier = LayoutValues.padding(clickableModifier, LayoutValues.dp(baseSize));
         $composer2.startReplaceableGroup(693286680);
         // The row starts its children at the start edge and aligns them to the top, so a text
         // that wraps onto several lines keeps the icon level with its first line.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(nodeFactory);
         } else {
            $composer2.useNode();
         }

         Composer updater = $composer2;
         LayoutValues.setNode(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         LayoutValues.materialize(modifierMaterializerOf, $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // A weight of 1 with fill set lets the text take all the width the icon does not need,
         // which pushes the icon to the end edge.
         Modifier textModifier = rowScope.weight(companion, 1.0F, true);
         TextStyle bodyStyle = TypographyKt.getBodyMedium();
         TextForms.Text(text, textModifier, ColorPalette.textColor(materialTheme.getColors($composer2, themeChanged)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer2, $dirty >> 3 & 14, 0, 65528);
         Modifier iconModifier = LayoutValues.size(companion, LayoutValues.dp(baseSize));
         // The chevron uses the same secondaryVariant colour as the border, and "Select Icon" is
         // its content description for accessibility services.
         MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_16dp, $composer2, 0), "Select Icon", iconModifier, ColorValues.secondaryVariant(materialTheme.getColors($composer2, themeChanged)), $composer2, 0);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         // The end calls close the node, the row group and the layout group in the reverse order
         // of their starts above.
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // As in the page function, a non-null scope means something here read state, so a restart
      // lambda with the same arguments is registered.
      ScopeUpdateScope endScope = $composer2.endRestartGroup();
      if (endScope != null) {
         endScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer $composer, Integer $force) {
               MentorshipAllItemsInAPageUIKt.changeToTabComponent(modifier, text, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Returns the state's current list. When it is called from the LazyColumn content lambda, that
    * read is recorded by the snapshot system, so a new list written to the state triggers an
    * update of the rows.
    */
   public static final List<MentorshipUiItem> getItems(MutableState<List<MentorshipUiItem>> itemsState) {
      return itemsState.getValue();
   }
}
