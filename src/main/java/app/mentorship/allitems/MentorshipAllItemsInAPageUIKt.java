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

import b0.BorderKt;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.resource_module.R;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.BoxKt;
import f0.PaddingValues;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;
import f0.b1_2;

import g0.LazyDslKt;
import g0.LazyItemScope;
import g0.LazyListScope;
import g0.w_2;

import g1.ComposableLambdaKt;

import g3.Dp;

import java.util.List;

import k2.StringResources_androidKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import n0.RoundedCornerShape;
import n0.RoundedCornerShapeKt;

import n1.ClipKt;

import n2.TextStyle;

import r0.IconKt;
import r0.MaterialTheme;
import r0.TextKt;

import y2.TextAlign;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.MutableState;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.SnapshotStateKt;
import z0.Updater;

import app.errorui.ErrorRetryUIKt;

import mentorship.presentation.common.MentorshipEmptyStateKt;
import mentorship.presentation.common.MentorshipSubjectCardUiKt;
import mentorship.presentation.common.MentorshipTaskCardUiKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import tasktabs.MentorshipTabInfo;

import mentorship.tabs.TabMapper;

import app.mentorship.ui.MentorshipItemList;
import app.mentorship.ui.MentorshipUiItem;

/**
 * Compose screen that lists mentorship subjects or tasks on one page, choosing the loading, error,
 * empty or list view from the runtime type of uiState.
 */
public final class MentorshipAllItemsInAPageUIKt {
   public static final void mentorshipAllItemsInAPageUI(Modifier modifier, int currentTab, final MentorshipItemList uiState, boolean isExamTabSelected, boolean isLoading, final Function0<Unit> onRetryClick, final Function1<? super MentorshipSubjectCardData, Unit> onSubjectClicked, final Function1<? super MentorshipTaskCardData, Unit> onTaskClicked, final Function1<? super Integer, Unit> onChangeTabClick, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
      Intrinsics.checkNotNullParameter(onSubjectClicked, "onSubjectClicked");
      Intrinsics.checkNotNullParameter(onTaskClicked, "onTaskClicked");
      Intrinsics.checkNotNullParameter(onChangeTabClick, "onChangeTabClick");
      Composer $composer2 = $composer.i(-2119433413);
      // Bit 8 of $default means the caller left isExamTabSelected out, so it falls back to false;
      // bit 16 does the same for isLoading.
      if (($default & 8) != 0) {
         isExamTabSelected = false;
      }

      if (($default & 16) != 0) {
         isLoading = false;
      }

      if (ComposerKt.M()) {
         ComposerKt.X(-2119433413, $changed, -1, "com.example.learnapp.mentorship.presentation.allItemsListing.MentorshipAllItemsInAPageUI (MentorshipAllItemInAPageUI.kt:50)");
      }

      // The scroll state is remembered here, before the branch on uiState, so it sits at the same
      // place in the composition whatever state is shown.
      LazyListState lazyListState = LazyListStateKt.a(0, 0, $composer2, 0, 3);
      if (uiState instanceof MentorshipItemList.LoadingItemList) {
         $composer2.A(-1230561939);
         // The $changed bits are shifted so that the isLoading and modifier bits land in the first
         // and second parameter slots of the loading composable.
         MentorshipAllItemsScreenLoadingUIKt.MentorshipAllItemsTabLoadingUI(isLoading, modifier, 3, $composer2, ($changed >> 12 & 14) | 384 | ($changed << 3 & 112), 0);
         $composer2.S();
      } else if (uiState instanceof MentorshipItemList.ErrorItemList) {
         $composer2.A(-1230561699);
         int shiftedChanged = $changed >> 12;
         // Only onRetryClick is forwarded; the null first argument together with default mask 1
         // lets the error view use its own default modifier.
         ErrorRetryUIKt.ErrorStateUI(null, onRetryClick, $composer2, shiftedChanged & 112, 1);
         $composer2.S();
      } else if (uiState instanceof MentorshipItemList.EmptyItemList) {
         $composer2.A(-1230561546);
         // The empty state is wrapped in a Box that uses modifier and centres its content.
         Alignment contentAlignment = Alignment.Companion.e();
         int modifierChanged = $changed & 14;
         int boxChanged = modifierChanged | 48;
         $composer2.A(733328855);
         int boxChangedShifted = boxChanged >> 3;
         MeasurePolicy boxMeasurePolicy = BoxKt.h(contentAlignment, false, $composer2, boxChangedShifted & 112 | boxChangedShifted & 14);
         $composer2.A(-1323940314);
         int compositeKeyHash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.c(modifier);
         // The materializer's $changed is built from the Box's bits; it is 6 or'ed with the
         // shifted modifier bits.
         int materializerChanged = (boxChanged << 3 & 112) << 9 & 7168 | 6;
         // The node can only be emitted into an Applier-backed tree, so any other applier fails at
         // this point.
         if (!($composer2.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer2.H();
         // While inserting, a new layout node is created from the factory; on later passes the
         // existing node is reused.
         if ($composer2.g()) {
            $composer2.N(nodeFactory);
         } else {
            $composer2.s();
         }

         Composer updater = Updater.a($composer2);
         Updater.c(updater, boxMeasurePolicy, nodeCompanion.e());
         Updater.c(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The composite key hash is written only when the node is new or the stored hash differs,
         // which avoids a redundant write on each recomposition.
         if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
         }

         modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, materializerChanged >> 3 & 112);
         $composer2.A(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The exam tab shows the "no tasks" title and every other tab shows the "no subjects"
         // title.
         String title = StringResources_androidKt.b(isExamTabSelected ? R.string.no_tasks_here_yet : R.string.no_subjects_here_yet, $composer2, 0);
         String subtitle;
         if (isExamTabSelected) {
            $composer2.A(-2113162358);
            // The task subtitle formats in MentorshipTabInfo's label for currentTab, while the
            // subject subtitle below uses TabMapper's lower-case label, so both mappers must
            // accept the same tab index.
            subtitle = StringResources_androidKt.c(R.string.you_will_view_all_assigned_tasks_here, new Object[]{MentorshipTabInfo.Companion.getLabel(currentTab)}, $composer2, 64);
            $composer2.S();
         } else {
            $composer2.A(-2113162183);
            subtitle = StringResources_androidKt.c(R.string.you_will_view_all_assigned_subjects_here, new Object[]{TabMapper.Companion.lowerLabelOf(currentTab)}, $composer2, 64);
            $composer2.S();
         }

         MentorshipEmptyStateKt.MentorshipEmptyState(modifier, 0, title, subtitle, $composer2, modifierChanged, 2);
         // These closing calls must pair up, in reverse order, with the groups and node opened
         // above; an unmatched group breaks the composition.
         $composer2.S();
         $composer2.u();
         $composer2.S();
         $composer2.S();
         $composer2.S();
      } else if (!(uiState instanceof MentorshipItemList.GroupedItemList) && !(uiState instanceof MentorshipItemList.ItemList)) {
         $composer2.A(-1230557628);
         $composer2.S();
      } else {
         $composer2.A(-1230560680);
         // The item list is built once for the selected tab and kept across recompositions.
         $composer2.A(-492369756);
         Object itemsState = $composer2.C();
         if (itemsState == Composer.Companion.a()) {
            // Because the remembered state has no key, the list is built only on the first
            // composition. A later change to uiState or currentTab does not rebuild it, as the
            // cached value stays in place.
            itemsState = SnapshotStateKt.j(uiState.buildItems(currentTab == MentorshipTabInfo.DueStatusTab.IN_PROGRESS.ordinal()), null, 2, null);
            $composer2.t(itemsState);
         }

         $composer2.S();
         final MutableState<List<MentorshipUiItem>> items$delegate = (MutableState<List<MentorshipUiItem>>) itemsState;
         // The 16 dp padding applies to every edge of the list content.
         PaddingValues contentPadding = PaddingKt.a(Dp.l(16));
         // The LazyColumn content lambda is rebuilt whenever the state holder or any of the three
         // click callbacks changes identity, and is otherwise reused from the slot table.
         Object[] contentKeys = new Object[]{items$delegate, onSubjectClicked, onChangeTabClick, onTaskClicked};
         boolean invalid$iv2 = false;
         $composer2.A(-568225417);
         for (int keyIndex = 0; keyIndex < 4; ++keyIndex) {
            invalid$iv2 |= $composer2.T(contentKeys[keyIndex]);
         }

         Object content = $composer2.C();
         if (invalid$iv2 || content == Composer.Companion.a()) {
            content = new Function1<LazyListScope, Unit>() {
               @Override
               public Unit invoke(LazyListScope $this$LazyColumn) {
                  Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                  // The state is read inside the lambda rather than captured, so replacing the
                  // list's value would be observed while items are laid out.
                  for (final MentorshipUiItem item : MentorshipAllItemsInAPageUIKt.getItems(items$delegate)) {
                     // item.getKey() becomes the lazy item key, so keys must be unique within the
                     // list or the LazyColumn throws at runtime.
                     w_2.a($this$LazyColumn, item.getKey(), null, ComposableLambdaKt.c(-514266879, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(LazyItemScope $this$item, Composer $composer, Integer $changed) {
                           Intrinsics.checkNotNullParameter($this$item, "$this$item");
                           // Mask 81 checks the changed bits of the item scope; when nothing
                           // changed and the composer is allowed to skip, the item body is
                           // skipped.
                           if (($changed & 81) != 16 || !$composer.k()) {
                              if (ComposerKt.M()) {
                                 ComposerKt.X(-514266879, $changed, -1, "com.example.learnapp.mentorship.presentation.allItemsListing.MentorshipAllItemsInAPageUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipAllItemInAPageUI.kt:109)");
                              }

                              if (item instanceof MentorshipUiItem.SectionItem) {
                                 $composer.A(-916555671);
                                 String text = ((MentorshipUiItem.SectionItem) item).getSectionTitle();
                                 // The section title gets 16 dp of top padding only (mask 13
                                 // leaves start, end and bottom at their defaults) and fills the
                                 // full width.
                                 Modifier sectionModifier = SizeKt.h(PaddingKt.m(Modifier.Companion, 0.0F, Dp.l(16), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                                 int textAlign = TextAlign.Companion.f();
                                 TextStyle titleStyle = TypographyKt.getTitleLarge();
                                 TextKt.b(text, sectionModifier, ColorPalette.sectionTitleColor(MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 65016);
                                 $composer.S();
                              } else if (item instanceof MentorshipUiItem.SubjectItem) {
                                 $composer.A(-916555038);
                                 Modifier cardModifier = PaddingKt.m(Modifier.Companion, 0.0F, Dp.l(16), 0.0F, 0.0F, 13, null);
                                 MentorshipSubjectCardData data = ((MentorshipUiItem.SubjectItem) item).getSubjectData();
                                 $composer.A(511388516);
                                 // The click handler is cached per item and recreated only when
                                 // the callback or the item changes, so a card does not recompose
                                 // because of a fresh lambda.
                                 boolean invalid$iv = $composer.T(onSubjectClicked) | $composer.T(item);
                                 Object it$iv = $composer.C();
                                 if (invalid$iv || it$iv == Composer.Companion.a()) {
                                    it$iv = new Function0<Unit>() {
                                       @Override
                                       public Unit invoke() {
                                          onSubjectClicked.invoke(((MentorshipUiItem.SubjectItem) item).getSubjectData());
                                          return Unit.INSTANCE;
                                       }
                                    };
                                    $composer.t(it$iv);
                                 }

                                 $composer.S();
                                 MentorshipSubjectCardUiKt.MentorshipSubjectCard(cardModifier, data, (Function0) it$iv, $composer, 6);
                                 $composer.S();
                              } else if (item instanceof MentorshipUiItem.ChangeTabItem) {
                                 $composer.A(-916554487);
                                 Modifier tabModifier = PaddingKt.m(Modifier.Companion, 0.0F, Dp.l(16), 0.0F, 0.0F, 13, null);
                                 String componentText = ((MentorshipUiItem.ChangeTabItem) item).getComponentData().getComponentText();
                                 $composer.A(511388516);
                                 boolean invalid$iv = $composer.T(onChangeTabClick) | $composer.T(item);
                                 Object it$iv = $composer.C();
                                 if (invalid$iv || it$iv == Composer.Companion.a()) {
                                    it$iv = new Function0<Unit>() {
                                       @Override
                                       public Unit invoke() {
                                          // A click reports the tab stored on the item, not
                                          // currentTab.
                                          onChangeTabClick.invoke(((MentorshipUiItem.ChangeTabItem) item).getComponentData().getTab());
                                          return Unit.INSTANCE;
                                       }
                                    };
                                    $composer.t(it$iv);
                                 }

                                 $composer.S();
                                 MentorshipAllItemsInAPageUIKt.changeToTabComponent(tabModifier, componentText, (Function0) it$iv, $composer, 6);
                                 $composer.S();
                              } else if (Intrinsics.areEqual(item, MentorshipUiItem.DefaultItem.INSTANCE)) {
                                 $composer.A(-916553965);
                                 SpacerKt.a(SizeKt.q(Modifier.Companion, Dp.l(0)), $composer, 6);
                                 $composer.S();
                              } else if (item instanceof MentorshipUiItem.TaskItem) {
                                 $composer.A(-916553782);
                                 Modifier cardModifier = PaddingKt.m(Modifier.Companion, 0.0F, Dp.l(16), 0.0F, 0.0F, 13, null);
                                 MentorshipTaskCardData taskData = ((MentorshipUiItem.TaskItem) item).getTaskData();
                                 $composer.A(511388516);
                                 boolean invalid$iv = $composer.T(onTaskClicked) | $composer.T(item);
                                 Object it$iv = $composer.C();
                                 if (invalid$iv || it$iv == Composer.Companion.a()) {
                                    it$iv = new Function0<Unit>() {
                                       @Override
                                       public Unit invoke() {
                                          onTaskClicked.invoke(((MentorshipUiItem.TaskItem) item).getTaskData());
                                          return Unit.INSTANCE;
                                       }
                                    };
                                    $composer.t(it$iv);
                                 }

                                 $composer.S();
                                 MentorshipTaskCardUiKt.MentorshipTaskCard(cardModifier, taskData, (Function0) it$iv, $composer, 6);
                                 $composer.S();
                              } else {
                                 $composer.A(-916553342);
                                 $composer.S();
                              }

                              if (ComposerKt.M()) {
                                 ComposerKt.W();
                              }

                           } else {
                              $composer.K();
                           }
                           return Unit.INSTANCE;
                        }
                     }), 2, null);
                  }

                  return Unit.INSTANCE;
               }
            };
            $composer2.t(content);
         }

         $composer2.S();
         // Only the modifier bit of $changed is forwarded; 384 marks contentPadding as static.
         LazyDslKt.a(modifier, lazyListState, contentPadding, false, null, null, null, false, (Function1) content, $composer2, $changed & 14 | 384, 248);
         $composer2.S();
      }

      if (ComposerKt.M()) {
         ComposerKt.W();
      }

      // The restart scope re-invokes this function with the same arguments, including the resolved
      // defaults, and with $changed | 1 to force recomposition.
      ScopeUpdateScope endScope = $composer2.m();
      if (endScope != null) {
         final boolean isExamTabSelectedArg = isExamTabSelected;
         final boolean isLoadingArg = isLoading;
         endScope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer $composer, Integer $force) {
               MentorshipAllItemsInAPageUIKt.mentorshipAllItemsInAPageUI(modifier, currentTab, uiState, isExamTabSelectedArg, isLoadingArg, onRetryClick, onSubjectClicked, onTaskClicked, onChangeTabClick, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Bordered, clipped, clickable row that holds text taking up the free width and a trailing 16
    * dp chevron; clicking it calls onClick.
    */
   public static final void changeToTabComponent(Modifier modifier, String text, final Function0<Unit> onClick, Composer $composer, int $changed) {
      int $dirty;
      Composer $composer2 = $composer.i(-778680066);
      // Mark which parameters changed so the body can be skipped when nothing did.
      if (($changed & 14) == 0) {
         // Each parameter gets a 3-bit slot in $dirty: slot value 4 (or 32, 256) means changed and
         // 2 (or 16, 128) means unchanged. The slot is only probed when the caller left it
         // uncertain.
         $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer2.T(text) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         $dirty |= $composer2.E(onClick) ? 256 : 128;
      }

      // With mask 731, the value 146 means every slot reads "unchanged", so the body is skipped
      // when the composer allows it.
      if (($dirty & 731) == 146 && $composer2.k()) {
         $composer2.K();
      } else {
         if (ComposerKt.M()) {
            ComposerKt.X(-778680066, $dirty, -1, "com.example.learnapp.mentorship.presentation.allItemsListing.ChangeToTabComponent (MentorshipAllItemInAPageUI.kt:166)");
         }

         float cornerRadius = 12;
         RoundedCornerShape roundedShape = RoundedCornerShapeKt.f(Dp.l(cornerRadius));
         MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int themeChanged = MaterialTheme.$stable;
         long borderColor = materialTheme.a($composer2, themeChanged).m();
         // The border and the clip use the same 12 dp corner radius, so the click ripple and the
         // background stay inside the rounded border.
         Modifier clippedModifier = ClipKt.a(BorderKt.f(modifier, Dp.l(1), borderColor, roundedShape), RoundedCornerShapeKt.f(Dp.l(cornerRadius)));
         $composer2.A(1157296644);
         boolean invalid$iv = $composer2.T(onClick);
         Object onClickHandler = $composer2.C();
         if (invalid$iv || onClickHandler == Composer.Companion.a()) {
            onClickHandler = new Function0<Unit>() {
               @Override
               public Unit invoke() {
                  onClick.invoke();
                  return Unit.INSTANCE;
               }
            };
            $composer2.t(onClickHandler);
         }

         $composer2.S();
         // The background is applied after clickable in the chain, so it is drawn inside the
         // clipped and clickable area.
         Modifier clickableModifier = BackgroundKt.d(ClickableKt.e(clippedModifier, false, null, null, (Function0) onClickHandler, 7, null), ColorPalette.backgroundColor(materialTheme.a($composer2, themeChanged)), null, 2, null);
         float baseSize = 16;
         Modifier rowModifier = PaddingKt.i(clickableModifier, Dp.l(baseSize));
         $composer2.A(693286680);
         MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.l(), $composer2, 0);
         $composer2.A(-1323940314);
         int compositeKeyHash = ComposablesKt.a($composer2, 0);
         CompositionLocalMap localMap = $composer2.r();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.c(rowModifier);
         if (!($composer2.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer2.H();
         if ($composer2.g()) {
            $composer2.N(nodeFactory);
         } else {
            $composer2.s();
         }

         Composer updater = Updater.a($composer2);
         Updater.c(updater, rowMeasurePolicy, nodeCompanion.e());
         Updater.c(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
         }

         modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.A(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // A weight of 1 lets the text take up all of the row's free space, which pushes the icon
         // to the end.
         Modifier textModifier = b1_2.a(rowScope, companion, 1.0F, false, 2, null);
         TextStyle bodyStyle = TypographyKt.getBodyMedium();
         // The text bits of $dirty are shifted down into the first slot for TextKt.
         TextKt.b(text, textModifier, ColorPalette.primaryTextColor(materialTheme.a($composer2, themeChanged)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer2, $dirty >> 3 & 14, 0, 65528);
         Modifier iconModifier = SizeKt.q(companion, Dp.l(baseSize));
         IconKt.a(PainterResources_androidKt.d(R.drawable.ic_chevron_right_16dp, $composer2, 0), "Select Icon", iconModifier, materialTheme.a($composer2, themeChanged).m(), $composer2, 440, 0);
         $composer2.S();
         $composer2.u();
         $composer2.S();
         $composer2.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      ScopeUpdateScope endScope = $composer2.m();
      if (endScope != null) {
         endScope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer $composer, Integer $force) {
               MentorshipAllItemsInAPageUIKt.changeToTabComponent(modifier, text, onClick, $composer, RecomposeScopeImplKt.a($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Reads the current list from the state holder, so callers inside composition subscribe to its
    * changes.
    */
   public static final List<MentorshipUiItem> getItems(MutableState<List<MentorshipUiItem>> itemsState) {
      return itemsState.getValue();
   }
}
