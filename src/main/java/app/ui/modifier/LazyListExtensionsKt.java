/*
 * Compose helpers for lazy lists: detectors for reaching the bottom or top while scrolling toward
 * it, an estimate of scrolled distance, the visible share of an item, and a modifier that samples
 * item heights into a running average. Both detectors remember the first visible index and scroll
 * offset in snapshot state keyed on the LazyListState. A derived state compares those with the
 * current values to find the scroll direction, then overwrites them for the next evaluation. The
 * small set, read, write, store and unbox functions only box and unbox those remembered integers.
 */
package app.ui.modifier;

import androidx.compose.runtime.SnapshotStateKt;
import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.foundation.lazy.LazyListItemInfo;


public final class LazyListExtensionsKt {
	/**
	 * Returns true only when three things hold: the list has items, the last item is visible and
	 * its end offset does not pass viewportEndOffset plus viewportStartOffset, and the latest
	 * change moved toward the end. Reading the derived state here makes the caller recompose when
	 * the answer flips.
	 */
	public static final boolean isAtBottom(final LazyListState lazyListState, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		composer.startReplaceableGroup(472546288);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(472546288, changed, -1, "com.dornerio.ui_kit.extensions.isAtBottom (LazyListExtensions.kt:34)");
		}
		composer.startReplaceableGroup(1157296644);
		boolean stateChangedForIndex = composer.changed(lazyListState);
		Object rememberedIndex = composer.rememberedValue();
		Composer.Companion companion = Composer.Companion;
		if (stateChangedForIndex || rememberedIndex == companion.getEmpty()) {
			// Previous index is keyed on the list state, so it is recreated along with offset
			// and check.
			rememberedIndex = SnapshotStateKt.mutableStateOf(Integer.valueOf(lazyListState.getFirstVisibleItemIndex()), SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(rememberedIndex);
		}
		composer.endReplaceableGroup();
		final MutableState previousIndex = (MutableState) rememberedIndex;
		composer.startReplaceableGroup(1157296644);
		boolean stateChanged = composer.changed(lazyListState);
		Object rememberedOffset = composer.rememberedValue();
		if (stateChanged || rememberedOffset == companion.getEmpty()) {
			rememberedOffset = SnapshotStateKt.mutableStateOf(Integer.valueOf(lazyListState.getFirstVisibleItemScrollOffset()), SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(rememberedOffset);
		}
		composer.endReplaceableGroup();
		final MutableState previousOffset = (MutableState) rememberedOffset;
		composer.startReplaceableGroup(1157296644);
		boolean stateChangedForCheck = composer.changed(lazyListState);
		Object rememberedCheck = composer.rememberedValue();
		// The check is built once per list state. derivedStateOf runs it lazily on the read at the
		// end of this function and reruns it when the list values it reads have changed.
		if (stateChangedForCheck || rememberedCheck == companion.getEmpty()) {
			final class AtBottomCheck extends Lambda<Boolean> implements Function0<Boolean> {
				@Override
				public final Boolean invoke() {
					// A change of index decides the direction first; the offset decides only when
					// the index is unchanged. E.g. index 4 to 5 counts as down whatever the
					// offsets, while index 5 with offset 30 to 10 is not down, and neither is no
					// change at all.
					int scrollingDown;
					boolean atBottom = true;
					// Compare with the last seen position to find the scroll direction
					if (LazyListExtensionsKt.readIndex(previousIndex) != lazyListState.getFirstVisibleItemIndex() ? LazyListExtensionsKt.readIndex(previousIndex) < lazyListState.getFirstVisibleItemIndex() : LazyListExtensionsKt.readOffset(previousOffset) < lazyListState.getFirstVisibleItemScrollOffset()) {
						scrollingDown = 1;
					} else {
						scrollingDown = 0;
					}
					List<LazyListItemInfo> visibleItems = lazyListState.getLayoutInfo().getVisibleItemsInfo();
					// An empty list is never at the bottom; checking the count first also means
					// the last visible item is taken only when there are items.
					if (lazyListState.getLayoutInfo().getTotalItemsCount() != 0) {
						LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.last(visibleItems);
						// Any one failure clears the flag: the last visible item is not the final
						// item, the latest move was not downward, or its end passes the summed
						// viewport offsets. E.g. with those offsets summing to 1000, an item at
						// 900 of size 100 passes and one of size 120 does not.
						if (lastItem.getIndex() + 1 != lazyListState.getLayoutInfo().getTotalItemsCount() || scrollingDown == 0 || lastItem.getOffset() + lastItem.getSize() > lazyListState.getLayoutInfo().getViewportEndOffset() + lazyListState.getLayoutInfo().getViewportStartOffset()) {
							atBottom = false;
						}
					} else {
						atBottom = false;
					}
					Boolean result = Boolean.valueOf(atBottom);
					LazyListState state = lazyListState;
					MutableState<Integer> indexState = previousIndex;
					MutableState<Integer> offsetState = previousOffset;
					result.booleanValue();
					// The current position becomes the previous one, so direction is always
					// measured against the last evaluation. The first evaluation compares against
					// the values captured when the states were created, so unless the list moved
					// in between it sees no downward move and returns false.
					LazyListExtensionsKt.writeIndex(indexState, state.getFirstVisibleItemIndex());
					LazyListExtensionsKt.writeOffset(offsetState, state.getFirstVisibleItemScrollOffset());
					return result;
				}

				public AtBottomCheck() {
					super(0);
				}
			}
			rememberedCheck = SnapshotStateKt.derivedStateOf(new AtBottomCheck());
			composer.updateRememberedValue(rememberedCheck);
		}
		composer.endReplaceableGroup();
		boolean booleanValue = ((Boolean) ((State) rememberedCheck).getValue()).booleanValue();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return booleanValue;
	}

	/**
	 * Returns true when the list is empty, or when item 0 is the first visible item and the latest
	 * change moved toward the start. Unlike isAtBottom, an empty list counts as being at the edge.
	 */
	public static final boolean isAtTop(final LazyListState lazyListState, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		composer.startReplaceableGroup(-1865856646);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1865856646, changed, -1, "com.dornerio.ui_kit.extensions.isAtTop (LazyListExtensions.kt:65)");
		}
		composer.startReplaceableGroup(1157296644);
		boolean stateChanged = composer.changed(lazyListState);
		Composer.Companion companion = Composer.Companion;
		Object rememberedIndex = composer.rememberedValue();
		if (stateChanged || rememberedIndex == companion.getEmpty()) {
			rememberedIndex = SnapshotStateKt.mutableStateOf(Integer.valueOf(lazyListState.getFirstVisibleItemIndex()), SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(rememberedIndex);
		}
		composer.endReplaceableGroup();
		final MutableState previousIndex = (MutableState) rememberedIndex;
		composer.startReplaceableGroup(1157296644);
		boolean stateChangedForOffset = composer.changed(lazyListState);
		Object rememberedOffset = composer.rememberedValue();
		if (stateChangedForOffset || rememberedOffset == companion.getEmpty()) {
			rememberedOffset = SnapshotStateKt.mutableStateOf(Integer.valueOf(lazyListState.getFirstVisibleItemScrollOffset()), SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(rememberedOffset);
		}
		composer.endReplaceableGroup();
		final MutableState previousOffset = (MutableState) rememberedOffset;
		composer.startReplaceableGroup(1157296644);
		boolean stateChangedForCheck = composer.changed(lazyListState);
		Object rememberedCheck = composer.rememberedValue();
		if (stateChangedForCheck || rememberedCheck == companion.getEmpty()) {
			final class AtTopCheck extends Lambda<Boolean> implements Function0<Boolean> {
				@Override
				public final Boolean invoke() {
					int scrollingUp;
					// Direction for the top check; previous values are stored after each
					// evaluation.
					if (LazyListExtensionsKt.readStoredIndex(previousIndex) != lazyListState.getFirstVisibleItemIndex() ? LazyListExtensionsKt.readStoredIndex(previousIndex) > lazyListState.getFirstVisibleItemIndex() : LazyListExtensionsKt.readStoredOffset(previousOffset) > lazyListState.getFirstVisibleItemScrollOffset()) {
						scrollingUp = 1;
					} else {
						scrollingUp = 0;
					}
					// Only the first visible index is tested, not its offset, so any upward move
					// while item 0 is first qualifies even if item 0 is only partly shown.
					Boolean result = Boolean.valueOf(lazyListState.getLayoutInfo().getTotalItemsCount() == 0 || (lazyListState.getFirstVisibleItemIndex() == 0 && scrollingUp != 0));
					LazyListExtensionsKt.storeIndex(previousIndex, lazyListState.getFirstVisibleItemIndex());
					LazyListExtensionsKt.storeOffset(previousOffset, lazyListState.getFirstVisibleItemScrollOffset());
					return result;
				}

				public AtTopCheck() {
					super(0);
				}
			}
			rememberedCheck = SnapshotStateKt.derivedStateOf(new AtTopCheck());
			// The positions are stored again after the check is built and before its first read
			// below. Unless the list moves in between, the first evaluation sees no movement and
			// reports true only for an empty list.
			LazyListExtensionsKt.storeIndex(previousIndex, lazyListState.getFirstVisibleItemIndex());
			LazyListExtensionsKt.storeOffset(previousOffset, lazyListState.getFirstVisibleItemScrollOffset());
			composer.updateRememberedValue(rememberedCheck);
		}
		composer.endReplaceableGroup();
		boolean booleanValue = ((Boolean) ((State) rememberedCheck).getValue()).booleanValue();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return booleanValue;
	}

	/**
	 * The four setters are identical: each boxes the int into the snapshot state, whose structural
	 * equality policy counts a write as a change only when the value differs.
	 */
	public static final void setIndex(MutableState<Integer> state, int value) {
		state.setValue(Integer.valueOf(value));
	}

	public static final void setOffset(MutableState<Integer> state, int value) {
		state.setValue(Integer.valueOf(value));
	}

	public static final void setStoredIndex(MutableState<Integer> state, int value) {
		state.setValue(Integer.valueOf(value));
	}

	public static final void setStoredOffset(MutableState<Integer> state, int value) {
		state.setValue(Integer.valueOf(value));
	}

	/**
	 * Returns a state holding roughly how far the list has scrolled in pixels, assuming every item
	 * above the first visible one has the average height. Callers that read it recompose as the
	 * first visible index or offset changes.
	 */
	public static final State<Float> rememberEstimatedScrollByAvgHeight(final LazyListState lazyListState, final float averageItemHeight, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		composer.startReplaceableGroup(1588811565);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1588811565, changed, -1, "com.dornerio.ui_kit.extensions.rememberEstimatedScrollByAvgHeight (LazyListExtensions.kt:149)");
		}
		Float valueOf = Float.valueOf(averageItemHeight);
		composer.startReplaceableGroup(1157296644);
		boolean heightChanged = composer.changed(valueOf) | composer.changed(lazyListState);
		Object remembered = composer.rememberedValue();
		// Keyed on the average height and the list state, so a new value of either rebuilds the
		// estimate.
		if (heightChanged || remembered == Composer.Companion.getEmpty()) {
			final class EstimatedScrollByAvgHeight extends Lambda<Float> implements Function0<Float> {
				@Override
				public final Float invoke() {
					// E.g. first visible index 3, average 120px and offset 40px give 3 * 120 + 40
					// = 400px.
					return Float.valueOf((lazyListState.getFirstVisibleItemIndex() * averageItemHeight) + ((float) lazyListState.getFirstVisibleItemScrollOffset()));
				}

				public EstimatedScrollByAvgHeight() {
					super(0);
				}
			}
			remembered = SnapshotStateKt.derivedStateOf(new EstimatedScrollByAvgHeight());
			composer.updateRememberedValue(remembered);
		}
		composer.endReplaceableGroup();
		State<Float> estimatedScroll = (State) remembered;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return estimatedScroll;
	}

	/**
	 * Gives the percentage of the item inside the viewport, from 100 down to 0, by subtracting the
	 * parts clipped above viewportStartOffset and below viewportEndOffset relative to the item's
	 * size.
	 */
	public static final float calculateVisiblePercent(LazyListState lazyListState, LazyListItemInfo itemInfo) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
		// E.g. viewport 0 to 1000 and item at -50 with size 200: 50px is clipped above and none
		// below, so 100 - 50 * 100 / 200 = 75. An item fully outside has more clipped than its
		// size, and the outer max turns the negative result into 0.
		return Math.max(0.0f, 100.0f - (((Math.max(0, lazyListState.getLayoutInfo().getViewportStartOffset() - itemInfo.getOffset()) + Math.max(0, (itemInfo.getOffset() + itemInfo.getSize()) - lazyListState.getLayoutInfo().getViewportEndOffset())) * 100.0f) / ((float) itemInfo.getSize())));
	}

	/**
	 * isAtBottom reads and writes its remembered index and offset through these wrappers, and
	 * isAtTop uses the read-stored and store ones. All of them end in the same setters and unbox
	 * helpers.
	 */
	public static final int readIndex(MutableState state) {
		return unboxIndex(state);
	}

	public static final void writeIndex(MutableState state, int value) {
		setIndex(state, value);
	}

	public static final int readOffset(MutableState state) {
		return unboxOffset(state);
	}

	public static final void writeOffset(MutableState state, int value) {
		setOffset(state, value);
	}

	public static final void storeIndex(MutableState state, int value) {
		setStoredIndex(state, value);
	}

	public static final int readStoredOffset(MutableState state) {
		return unboxStoredOffset(state);
	}

	public static final void storeOffset(MutableState state, int value) {
		setStoredOffset(state, value);
	}

	public static final int readStoredIndex(MutableState state) {
		return unboxStoredIndex(state);
	}

	/**
	 * Each unbox helper reads the state's value as a Number and returns its int value; the states
	 * are created holding Integers.
	 */
	public static final int unboxIndex(MutableState<Integer> state) {
		return ((Number) state.getValue()).intValue();
	}

	public static final int unboxOffset(MutableState<Integer> state) {
		return ((Number) state.getValue()).intValue();
	}

	public static final int unboxStoredOffset(MutableState<Integer> state) {
		return ((Number) state.getValue()).intValue();
	}

	public static final int unboxStoredIndex(MutableState<Integer> state) {
		return ((Number) state.getValue()).intValue();
	}

	/**
	 * Returns the modifier with a callback that runs each time this layout is globally positioned.
	 * The callback adds the layout's height to the sampled total and passes a new config to
	 * onUpdate. It always starts from the config given here, so the caller has to supply the
	 * updated config on recomposition for the count and total to build up.
	 */
	public static final Modifier measureAverageItemHeight(Modifier modifier, final LazyColumnAverageHeightConfig averageHeightConfig, final int maxItemCount, final Function1<? super LazyColumnAverageHeightConfig, Unit> onUpdate) {
		Intrinsics.checkNotNullParameter(modifier, "<this>");
		Intrinsics.checkNotNullParameter(averageHeightConfig, "averageHeightConfig");
		Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
		final class AverageHeightCallback extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				invoke((LayoutCoordinates) o);
				return Unit.INSTANCE;
			}

			public final void invoke(LayoutCoordinates layoutCoordinates) {
				Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
				int itemCount = averageHeightConfig.getItemCount();
				// Sampling stops once maxItemCount heights are counted, and a maxItemCount of zero
				// or less never updates.
				if (itemCount < maxItemCount) {
					// The average divides by the count including this item.
					// E.g. totals 100 then 100+120 give 100/1 and 220/2; a third item of 80 gives
					// 300/3 = 100.
					int divisor = itemCount + 1;
					float itemHeight = LayoutValues.height(layoutCoordinates);
					float totalVisibleItemsHeightInPx = averageHeightConfig.getTotalVisibleItemsHeightInPx() + itemHeight;
					onUpdate.invoke(new LazyColumnAverageHeightConfig(totalVisibleItemsHeightInPx / ((float) divisor), totalVisibleItemsHeightInPx, averageHeightConfig.getItemCount() + 1));
				}
			}

			public AverageHeightCallback() {
				super(1);
			}
		}
		return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, new AverageHeightCallback());
	}
}
