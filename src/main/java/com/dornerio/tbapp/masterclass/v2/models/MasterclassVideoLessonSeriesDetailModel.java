/*
 * Holds the details of one video-lesson series: names, IDs, a join flag, an optional label tag,
 * key points, times, schedule days and instructor fields. The join flag is the only field that is
 * not final. Values enter through the full constructor, which rejects null for every reference
 * field except the label tag. The no-argument and mask constructors fill in defaults and then
 * delegate to that constructor. copy and copy$default build new instances rather than changing
 * this one. equals, hashCode and toString all read every field in declaration order.
 */
package com.dornerio.tbapp.masterclass.v2.models;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MasterclassVideoLessonSeriesDetailModel {

    public final String seriesName;

    public final String seriesID;

    /**
     * The only non-final field, so it can change after construction. Because equals and hashCode
     * read it, changing it while the model sits in a hash-based collection leaves the model under
     * its old hash.
     */
    public boolean isNotJoined;

    /**
     * May be null: the constructor does not null-check it, and equals, hashCode and toString all
     * handle a null tag.
     */
    public final MasterclassUISeriesActivityTagProperties labelTag;

    public final String lessonTitle;

    /**
     * Stored as the reference the constructor is given; this class does not copy it. The
     * no-argument constructor gives an empty list.
     */
    public final List<String> keyPoints;

    /**
     * Kept as plain strings that nothing here parses or validates. The default is the empty
     * string.
     */
    public final String startTime;

    public final String endTime;

    /**
     * Defaults to an empty list. equals compares it through the list's own equals.
     */
    public final List<String> scheduleDays;

    public final String instructorImage;

    public final String instructorName;

    public final String instructorExp;

    /**
     * Builds a placeholder with every field defaulted. Mask 4095 sets all twelve bits, 1 through
     * 2048, so strings become "", both lists become empty, labelTag becomes null and isNotJoined
     * becomes true.
     */
    public MasterclassVideoLessonSeriesDetailModel() {
        this(null, null, false, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Each checkNotNullParameter throws, naming the parameter, when any of the ten checked
     * references is null. All checks run before any field is assigned. isNotJoined is a primitive
     * and labelTag is deliberately left unchecked.
     */
    public MasterclassVideoLessonSeriesDetailModel(String seriesName, String seriesID, boolean isNotJoined, MasterclassUISeriesActivityTagProperties masterclassUISeriesActivityTagProperties, String lessonTitle, List<String> keyPoints, String startTime, String endTime, List<String> scheduleDays, String instructorImage, String instructorName, String instructorExp) {
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        Intrinsics.checkNotNullParameter(seriesID, "seriesID");
        Intrinsics.checkNotNullParameter(lessonTitle, "lessonTitle");
        Intrinsics.checkNotNullParameter(keyPoints, "keyPoints");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(scheduleDays, "scheduleDays");
        Intrinsics.checkNotNullParameter(instructorImage, "instructorImage");
        Intrinsics.checkNotNullParameter(instructorName, "instructorName");
        Intrinsics.checkNotNullParameter(instructorExp, "instructorExp");
        this.seriesName = seriesName;
        this.seriesID = seriesID;
        this.isNotJoined = isNotJoined;
        this.labelTag = masterclassUISeriesActivityTagProperties;
        this.lessonTitle = lessonTitle;
        this.keyPoints = keyPoints;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scheduleDays = scheduleDays;
        this.instructorImage = instructorImage;
        this.instructorName = instructorName;
        this.instructorExp = instructorExp;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MasterclassVideoLessonSeriesDetailModel(String seriesName, String seriesID, boolean isNotJoined, MasterclassUISeriesActivityTagProperties masterclassUISeriesActivityTagProperties, String lessonTitle, List keyPoints, String startTime, String endTime, List scheduleDays, String instructorImage, String instructorName, String instructorExp, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1 + 4) yields seriesName "" and isNotJoined true, while every other
        // argument passes through. marker is never read; it only keeps this signature apart from
        // the full constructor.
        this((mask & 1) != 0 ? "" : seriesName, (mask & 2) != 0 ? "" : seriesID, (mask & 4) != 0 ? true : isNotJoined, (mask & 8) != 0 ? null : masterclassUISeriesActivityTagProperties, (mask & 16) != 0 ? "" : lessonTitle, (mask & 32) != 0 ? CollectionsKt.emptyList() : keyPoints, (mask & 64) != 0 ? "" : startTime, (mask & 128) != 0 ? "" : endTime, (mask & 256) != 0 ? CollectionsKt.emptyList() : scheduleDays, (mask & 512) != 0 ? "" : instructorImage, (mask & 1024) != 0 ? "" : instructorName, (mask & 2048) != 0 ? "" : instructorExp);
    }

    // Each set bit in mask keeps the model's current value instead of the passed argument.
    public static MasterclassVideoLessonSeriesDetailModel copy$default(MasterclassVideoLessonSeriesDetailModel model, String seriesName, String seriesID, boolean isNotJoined, MasterclassUISeriesActivityTagProperties masterclassUISeriesActivityTagProperties, String lessonTitle, List keyPoints, String startTime, String endTime, List scheduleDays, String instructorImage, String instructorName, String instructorExp, int mask, Object marker) {
        // Example: mask 2047 keeps every field except instructorExp (bit 2048), so the copy
        // differs only in that field. The result goes through the full constructor, so its null
        // checks apply to kept and new values alike.
        return model.copy((mask & 1) != 0 ? model.seriesName : seriesName, (mask & 2) != 0 ? model.seriesID : seriesID, (mask & 4) != 0 ? model.isNotJoined : isNotJoined, (mask & 8) != 0 ? model.labelTag : masterclassUISeriesActivityTagProperties, (mask & 16) != 0 ? model.lessonTitle : lessonTitle, (mask & 32) != 0 ? model.keyPoints : keyPoints, (mask & 64) != 0 ? model.startTime : startTime, (mask & 128) != 0 ? model.endTime : endTime, (mask & 256) != 0 ? model.scheduleDays : scheduleDays, (mask & 512) != 0 ? model.instructorImage : instructorImage, (mask & 1024) != 0 ? model.instructorName : instructorName, (mask & 2048) != 0 ? model.instructorExp : instructorExp);
    }

    /**
     * Returns a new instance and leaves this one untouched. The lists passed in are stored by
     * reference in the new instance.
     */
    public final MasterclassVideoLessonSeriesDetailModel copy(String seriesName, String seriesID, boolean isNotJoined, MasterclassUISeriesActivityTagProperties masterclassUISeriesActivityTagProperties, String lessonTitle, List<String> keyPoints, String startTime, String endTime, List<String> scheduleDays, String instructorImage, String instructorName, String instructorExp) {
        return new MasterclassVideoLessonSeriesDetailModel(seriesName, seriesID, isNotJoined, masterclassUISeriesActivityTagProperties, lessonTitle, keyPoints, startTime, endTime, scheduleDays, instructorImage, instructorName, instructorExp);
    }

    /**
     * Only some fields have getters; lessonTitle, keyPoints, instructorName and instructorExp are
     * read through their public fields.
     */
    public final String getInstructorImage() {
        return this.instructorImage;
    }

    public final MasterclassUISeriesActivityTagProperties getLabelTag() {
        return this.labelTag;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    public final String getSeriesID() {
        return this.seriesID;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final List<String> getScheduleDays() {
        return this.scheduleDays;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit. After it, fields are compared in declaration order, and the
        // first mismatch returns false.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof MasterclassVideoLessonSeriesDetailModel)) {
            return false;
        }
        MasterclassVideoLessonSeriesDetailModel masterclassVideoLessonSeriesDetailModel = (MasterclassVideoLessonSeriesDetailModel) other;
        if (!Intrinsics.areEqual(this.seriesName, masterclassVideoLessonSeriesDetailModel.seriesName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesID, masterclassVideoLessonSeriesDetailModel.seriesID)) {
            return false;
        }
        if (this.isNotJoined != masterclassVideoLessonSeriesDetailModel.isNotJoined) {
            return false;
        }
        // areEqual treats two null tags as equal, and a null tag against a non-null one as
        // unequal.
        if (!Intrinsics.areEqual(this.labelTag, masterclassVideoLessonSeriesDetailModel.labelTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonTitle, masterclassVideoLessonSeriesDetailModel.lessonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyPoints, masterclassVideoLessonSeriesDetailModel.keyPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, masterclassVideoLessonSeriesDetailModel.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, masterclassVideoLessonSeriesDetailModel.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleDays, masterclassVideoLessonSeriesDetailModel.scheduleDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructorImage, masterclassVideoLessonSeriesDetailModel.instructorImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructorName, masterclassVideoLessonSeriesDetailModel.instructorName)) {
            return false;
        }
        return Intrinsics.areEqual(this.instructorExp, masterclassVideoLessonSeriesDetailModel.instructorExp);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiply-by-31 scheme, in the same order equals compares them,
        // so equal models give equal hashes. The non-label fields are dereferenced directly
        // because the constructor guarantees they are non-null.
        int hashCode = ((this.seriesName.hashCode() * 31) + this.seriesID.hashCode()) * 31;
        // The flag contributes 1 when true and 0 when false.
        int i = this.isNotJoined ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = (hashCode + i) * 31;
        MasterclassUISeriesActivityTagProperties masterclassUISeriesActivityTagProperties = this.labelTag;
        // Only labelTag needs a null guard, and a null tag contributes 0. The int arithmetic may
        // overflow and wrap, which still gives a consistent hash.
        return ((((((((((((((((i2 + (masterclassUISeriesActivityTagProperties == null ? 0 : masterclassUISeriesActivityTagProperties.hashCode())) * 31) + this.lessonTitle.hashCode()) * 31) + this.keyPoints.hashCode()) * 31) + this.startTime.hashCode()) * 31) + this.endTime.hashCode()) * 31) + this.scheduleDays.hashCode()) * 31) + this.instructorImage.hashCode()) * 31) + this.instructorName.hashCode()) * 31) + this.instructorExp.hashCode();
    }

    public final boolean isNotJoined() {
        return this.isNotJoined;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. The lists and labelTag print through their own
        // toString, and a null tag prints as null.
        return "MasterclassVideoLessonSeriesDetailModel(seriesName=" + this.seriesName + ", seriesID=" + this.seriesID + ", isNotJoined=" + this.isNotJoined + ", labelTag=" + this.labelTag + ", lessonTitle=" + this.lessonTitle + ", keyPoints=" + this.keyPoints + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", scheduleDays=" + this.scheduleDays + ", instructorImage=" + this.instructorImage + ", instructorName=" + this.instructorName + ", instructorExp=" + this.instructorExp + ')';
    }
}
