/*
 * Immutable holder of a video's bit rate, id and course name; the no-argument constructor yields
 * 0.0 and two empty strings through the defaults mask.
 */
package com.dornerio.tbapp.models.misc;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrmSessionManagerResponse {
    private final double bitRate;
    private final String videoId;
    private final String courseName;

    public final String getCourseName() {
        return courseName;
    }

    public final String getVideoId() {
        return videoId;
    }

    public final double getBitRate() {
        return this.bitRate;
    }

    public DrmSessionManagerResponse(double bitRate, String videoId, String courseName) {
        // Both strings must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        this.bitRate = bitRate;
        this.videoId = videoId;
        this.courseName = courseName;
    }

    // Bits of the mask mark which arguments fall back to their defaults
    public DrmSessionManagerResponse(double bitRate, String videoId, String courseName, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 7 sets bits 1, 2 and 4, so all three arguments are replaced, and the nulls
        // passed by the no-argument constructor never reach the null checks.
        this((defaultsMask & 1) != 0 ? 0.0 : bitRate,
                (defaultsMask & 2) != 0 ? "" : videoId,
                (defaultsMask & 4) != 0 ? "" : courseName);
    }

    public DrmSessionManagerResponse() {
        this(0.0D, null, null, 7, null);
    }
}
