/*
 * Immutable snapshot of a running item-height average: the average, the summed heights of the
 * items measured so far, and their count. measureAverageItemHeight reads one and hands a new one
 * to its callback rather than changing it. Equality and hashing cover all three fields.
 */
package app.ui.modifier;

public final class LazyColumnAverageHeightConfig {
	public final float averageItemHeightInPx;
	public final float totalVisibleItemsHeightInPx;
	public final int itemCount;

	public LazyColumnAverageHeightConfig(float averageItemHeightInPx, float totalVisibleItemsHeightInPx, int itemCount) {
		this.averageItemHeightInPx = averageItemHeightInPx;
		this.totalVisibleItemsHeightInPx = totalVisibleItemsHeightInPx;
		this.itemCount = itemCount;
	}

	public final float getAverageItemHeightInPx() {
		return this.averageItemHeightInPx;
	}

	public final int getItemCount() {
		return this.itemCount;
	}

	public final float getTotalVisibleItemsHeightInPx() {
		return this.totalVisibleItemsHeightInPx;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LazyColumnAverageHeightConfig)) {
			return false;
		}
		LazyColumnAverageHeightConfig lazyColumnAverageHeightConfig = (LazyColumnAverageHeightConfig) obj;
		// Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, which matches
		// the floatToIntBits values that hashCode uses.
		if (Float.compare(this.averageItemHeightInPx, lazyColumnAverageHeightConfig.averageItemHeightInPx) != 0 || Float.compare(this.totalVisibleItemsHeightInPx, lazyColumnAverageHeightConfig.totalVisibleItemsHeightInPx) != 0 || this.itemCount != lazyColumnAverageHeightConfig.itemCount) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Combines the three fields with the usual multiplier of 31, so equal objects give equal
		// hashes.
		return (((Float.floatToIntBits(this.averageItemHeightInPx) * 31) + Float.floatToIntBits(this.totalVisibleItemsHeightInPx)) * 31) + this.itemCount;
	}

	public String toString() {
		return "LazyColumnAverageHeightConfig(averageItemHeightInPx=" + this.averageItemHeightInPx + ", totalVisibleItemsHeightInPx=" + this.totalVisibleItemsHeightInPx + ", itemCount=" + this.itemCount + ")";
	}
}
