package app.ui.modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.i_2;

import kotlin.Unit;

import java.util.List;

import composeruntime.MutableState;
import composeruntime.SnapshotStateKt;
import composeruntime.State;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.LayoutCoordinates;

import lazylist.LazyListItemInfo;

import unit.IntSize;

public final class LazyListExtensionsKt {
	public static final boolean isAtBottom(final LazyListState lazyListState, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		composer.A(472546288);
		if (ComposerKt.M()) {
			ComposerKt.traceEventStart(472546288, changed, -1, "com.dornerio.ui_kit.extensions.isAtBottom (LazyListExtensions.kt:34)");
		}
		composer.A(-492369756);
		Object rememberedIndex = composer.C();
		Composer.Companion companion = Composer.a;
		if (rememberedIndex == companion.a()) {
			// Previous index is remembered without a key, so it survives a new list state while
			// offset and check are recreated.
			rememberedIndex = SnapshotStateKt.j(Integer.valueOf(lazyListState.o()), null, 2, null);
			composer.t(rememberedIndex);
		}
		composer.S();
		final MutableState previousIndex = (MutableState) rememberedIndex;
		composer.A(1157296644);
		boolean stateChanged = composer.T(lazyListState);
		Object rememberedOffset = composer.C();
		if (stateChanged || rememberedOffset == companion.a()) {
			rememberedOffset = SnapshotStateKt.j(Integer.valueOf(lazyListState.p()), null, 2, null);
			composer.t(rememberedOffset);
		}
		composer.S();
		final MutableState previousOffset = (MutableState) rememberedOffset;
		composer.A(1157296644);
		boolean stateChangedForCheck = composer.T(lazyListState);
		Object rememberedCheck = composer.C();
		if (stateChangedForCheck || rememberedCheck == companion.a()) {
			final class AtBottomCheck extends Lambda<Boolean> implements Function0<Boolean> {
				@Override
				public final Boolean invoke() {
					int scrollingDown;
					boolean atBottom = true;
					// Compare with the last seen position to find the scroll direction
					if (LazyListExtensionsKt.readIndex(previousIndex) != lazyListState.o() ? LazyListExtensionsKt.readIndex(previousIndex) < lazyListState.o() : LazyListExtensionsKt.readOffset(previousOffset) < lazyListState.p()) {
						scrollingDown = 1;
					} else {
						scrollingDown = 0;
					}
					List<LazyListItemInfo> visibleItems = lazyListState.r().c();
					// An empty list is never at the bottom.
					if (lazyListState.r().a() != 0) {
						LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.last(visibleItems);
						// At bottom only if the last visible item is the final item, the list is
						// moving down, and that item's end fits within viewport end plus the
						// offset from h().
						if (lastItem.getIndex() + 1 != lazyListState.r().a() || scrollingDown == 0 || lastItem.getOffset() + lastItem.a() > lazyListState.r().e() + lazyListState.r().h()) {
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
					// Saves the current position after each check so the next read compares
					// against it; reading state here also makes the derived state recompute on
					// scroll.
					LazyListExtensionsKt.writeIndex(indexState, state.o());
					LazyListExtensionsKt.writeOffset(offsetState, state.p());
					return result;
				}

				public AtBottomCheck() {
					super(0);
				}
			}
			rememberedCheck = SnapshotStateKt.d(new AtBottomCheck());
			composer.t(rememberedCheck);
		}
		composer.S();
		boolean booleanValue = ((Boolean) ((State) rememberedCheck).getValue()).booleanValue();
		if (ComposerKt.M()) {
			ComposerKt.W();
		}
		composer.S();
		return booleanValue;
	}

	public static final boolean isAtTop(final LazyListState lazyListState, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		composer.A(-1865856646);
		if (ComposerKt.M()) {
			ComposerKt.traceEventStart(-1865856646, changed, -1, "com.dornerio.ui_kit.extensions.isAtTop (LazyListExtensions.kt:65)");
		}
		composer.A(1157296644);
		boolean stateChanged = composer.T(lazyListState);
		Composer.Companion companion = Composer.a;
		Object rememberedIndex = composer.C();
		if (stateChanged || rememberedIndex == companion.a()) {
			rememberedIndex = SnapshotStateKt.j(Integer.valueOf(lazyListState.o()), null, 2, null);
			composer.t(rememberedIndex);
		}
		composer.S();
		final MutableState previousIndex = (MutableState) rememberedIndex;
		composer.A(1157296644);
		boolean stateChangedForOffset = composer.T(lazyListState);
		Object rememberedOffset = composer.C();
		if (stateChangedForOffset || rememberedOffset == companion.a()) {
			rememberedOffset = SnapshotStateKt.j(Integer.valueOf(lazyListState.p()), null, 2, null);
			composer.t(rememberedOffset);
		}
		composer.S();
		final MutableState previousOffset = (MutableState) rememberedOffset;
		composer.A(1157296644);
		boolean stateChangedForCheck = composer.T(lazyListState);
		Object rememberedCheck = composer.C();
		if (stateChangedForCheck || rememberedCheck == companion.a()) {
			final class AtTopCheck extends Lambda<Boolean> implements Function0<Boolean> {
				@Override
				public final Boolean invoke() {
					int scrollingUp;
					// Direction for the top check; previous values are only stored when the check
					// is created, not after each evaluation.
					if (LazyListExtensionsKt.readStoredIndex(previousIndex) != lazyListState.o() ? LazyListExtensionsKt.readStoredIndex(previousIndex) > lazyListState.o() : LazyListExtensionsKt.readStoredOffset(previousOffset) > lazyListState.p()) {
						scrollingUp = 1;
					} else {
						scrollingUp = 0;
					}
					// An empty list counts as at top; otherwise the first item must be visible
					// while moving up.
					return Boolean.valueOf(lazyListState.r().a() == 0 || (lazyListState.o() == 0 && scrollingUp != 0));
				}

				public AtTopCheck() {
					super(0);
				}
			}
			rememberedCheck = SnapshotStateKt.d(new AtTopCheck());
			// Seeds the previous values after creating the check, before it is first read.
			LazyListExtensionsKt.storeIndex(previousIndex, lazyListState.o());
			LazyListExtensionsKt.storeOffset(previousOffset, lazyListState.p());
			composer.t(rememberedCheck);
		}
		composer.S();
		boolean booleanValue = ((Boolean) ((State) rememberedCheck).getValue()).booleanValue();
		if (ComposerKt.M()) {
			ComposerKt.W();
		}
		composer.S();
		return booleanValue;
	}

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

	public static final State<Float> rememberEstimatedScrollByAvgHeight(final LazyListState lazyListState, final float averageItemHeight, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		composer.A(1588811565);
		if (ComposerKt.M()) {
			ComposerKt.traceEventStart(1588811565, changed, -1, "com.dornerio.ui_kit.extensions.rememberEstimatedScrollByAvgHeight (LazyListExtensions.kt:149)");
		}
		Float valueOf = Float.valueOf(averageItemHeight);
		composer.A(1157296644);
		boolean heightChanged = composer.T(valueOf);
		Object remembered = composer.C();
		// Keyed on the average height, so a new value rebuilds the estimate; a new list state does
		// not.
		if (heightChanged || remembered == Composer.a.a()) {
			final class EstimatedScrollByAvgHeight extends Lambda<Float> implements Function0<Float> {
				@Override
				public final Float invoke() {
					// Estimate is index times average plus pixel offset, e.g. index 3, average
					// 100, offset 40 gives 340.
					return Float.valueOf((lazyListState.o() * averageItemHeight) + ((float) lazyListState.p()));
				}

				public EstimatedScrollByAvgHeight() {
					super(0);
				}
			}
			remembered = SnapshotStateKt.d(new EstimatedScrollByAvgHeight());
			composer.t(remembered);
		}
		composer.S();
		State<Float> estimatedScroll = (State) remembered;
		if (ComposerKt.M()) {
			ComposerKt.W();
		}
		composer.S();
		return estimatedScroll;
	}

	public static final float calculateVisiblePercent(LazyListState lazyListState, LazyListItemInfo itemInfo) {
		Intrinsics.checkNotNullParameter(lazyListState, "<this>");
		Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
		// Percent of the item inside the viewport: clipped pixels at the top and at the bottom, as
		// a share of item height. E.g. height 200, 50 clipped at top gives 75. A zero-height item
		// divides by zero.
		return Math.max(0.0f, 100.0f - (((Math.max(0, lazyListState.r().h() - itemInfo.getOffset()) + Math.max(0, (itemInfo.getOffset() + itemInfo.a()) - lazyListState.r().e())) * 100.0f) / ((float) itemInfo.a())));
	}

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
				// Stops updating once maxItemCount items have been measured, so the average
				// reflects only the first items.
				if (itemCount < maxItemCount) {
					// The average divides by the count before this item is added, guarding zero.
					// E.g. totals 100 then 100+120 give 100/1 and 220/1; a third item of 80 gives
					// 300/2 = 150.
					int divisor = itemCount == 0 ? 1 : itemCount;
					float itemHeight = IntSize.f(layoutCoordinates.a());
					float totalVisibleItemsHeightInPx = averageHeightConfig.getTotalVisibleItemsHeightInPx() + itemHeight;
					onUpdate.invoke(new LazyColumnAverageHeightConfig(totalVisibleItemsHeightInPx / ((float) divisor), totalVisibleItemsHeightInPx, averageHeightConfig.getItemCount() + 1));
				}
			}

			public AverageHeightCallback() {
				super(1);
			}
		}
		// Runs on every layout pass, so the same item can be counted more than once.
		return i_2.a(modifier, new AverageHeightCallback());
	}
}
