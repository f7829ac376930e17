/*
 * Moves items from a source list into a destination list in chunks, so a long list can be handed
 * over one batch at a time. The chunk size lives in a static field shared by every caller, and any
 * call that passes a count overwrites it for later calls. A true result means the source held more
 * than one batch, so items are still left in it. False means the source was drained or was null.
 */
package com.dornerio.tbapp.repo.util;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExamScreenUtil {
    public static final ExamScreenUtilCompanion Companion = new ExamScreenUtilCompanion((DefaultConstructorMarker) null);
    /**
     * Defaults to 3 and is shared across the whole process. Any transferBatch call with a non-null
     * count changes it for all later callers.
     */
    public static int batchSize = 3;

    public static final class ExamScreenUtilCompanion {
        public ExamScreenUtilCompanion() {
        }

        public ExamScreenUtilCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses the current batch size when bit 0 of the mask is set.
        public static boolean transferBatch$default(ExamScreenUtilCompanion companion, Integer count, List putIn, List source, int mask, Object unused) {
            if ((mask & 1) != 0) {
                count = Integer.valueOf(companion.getBatchSize());
            }
            return companion.transferBatch(count, putIn, source);
        }

        /**
         * Example with size 3: a source of 5 moves 3 items into putIn, leaves 2 and returns true.
         * The next call moves those 2, clears source and returns false. A null source changes
         * nothing and returns false, and a negative count makes take throw.
         */
        public final boolean transferBatch(Integer count, List<Object> putIn, List<Object> source) {
            boolean result = false;
            setBatchSize(count != null ? count.intValue() : getBatchSize());
            if ((source != null ? source.size() : 0) > getBatchSize()) {
                Collection<Object> batch;
                if (source != null && (batch = CollectionsKt.take(source, getBatchSize())) != null) {
                    putIn.addAll(batch);
                } else {
                    batch = CollectionsKt.emptyList();
                }
                // With a batch size of zero nothing is taken, so source is left as it was, yet the
                // call still returns true.
                if (batch == null || batch.isEmpty()) {
                    result = true;
                }
                if (!result && source != null) {
                    // Only the leading elements that were moved into putIn leave source; later
                    // duplicates stay.
                    source.subList(0, batch.size()).clear();
                }
                result = true;
            } else {
                if (source != null) {
                    putIn.addAll(source);
                }
                if (source != null) {
                    source.clear();
                }
            }
            return result;
        }

        public final int getBatchSize() {
            return ExamScreenUtil.getBatchSize();
        }

        public final void setBatchSize(int size) {
            ExamScreenUtil.setBatchSize(size);
        }
    }

    public static final int getBatchSize() {
        return batchSize;
    }

    public static final void setBatchSize(int size) {
        batchSize = size;
    }
}
