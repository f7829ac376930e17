/*
 * Models the kinds of sub-task as an abstract Parcelable base with four final subclasses: video,
 * reading material, practice test and subjective assignment. Each subclass passes a title and an
 * isRequired flag up through the base constructors and keeps its own immutable fields. Each
 * subclass also supplies value-style equals, hashCode and toString over those fields only, so the
 * base title and flag take no part in equality. Each subclass writes its fields to a Parcel in a
 * fixed order, and its nested Creator reads them back in that same order to rebuild the object.
 */
package com.dornerio.tbapp.mentorship.domain.models.subTask;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * title and isRequired are fixed at construction; getTitle is not final, so a subclass can answer
 * with another field, while getIsRequired is final.
 */
public abstract class SubTaskData implements Parcelable {

    /**
     * COMPANION is a stateless holder; its class declares only constructors.
     */
    public static final Companion COMPANION = new Companion(null);
    public final String title;
    public final boolean isRequired;

    /**
     * Stores title exactly as given, with no null check.
     */
    public SubTaskData(String title, boolean isRequired) {
        this.title = title;
        this.isRequired = isRequired;
    }

    // Default-argument constructor: bit 2 of the mask means isRequired was left out and becomes true.
    public SubTaskData(String title, boolean isRequired, int mask, DefaultConstructorMarker marker) {
        // Example: TypeVideo passes false with mask 2; 2 & 2 is nonzero, so the stored flag is
        // true. Other mask bits are ignored, and the marker is never read.
        this(title, (mask & 2) != 0 ? true : isRequired, (DefaultConstructorMarker) null);
    }

    /**
     * Only forwards to the two-argument constructor; the marker gives this overload a distinct
     * signature and is ignored.
     */
    public SubTaskData(String title, boolean isRequired, DefaultConstructorMarker marker) {
        this(title, isRequired);
    }

    public String getTitle() {
        return this.title;
    }

    public final boolean getIsRequired() {
        return this.isRequired;
    }

    /**
     * A video sub-task titled "video" whose isRequired is true. moduleId, courseId, lessonId and
     * seriesId must be non-null, while videoType and youtubeLink may be null.
     */
    public static final class TypeVideo extends SubTaskData {
        public static final Parcelable.Creator<TypeVideo> CREATOR = new Creator();
        public final String courseId;
        public final String lessonId;
        public final long length;
        public final String moduleId;
        public final String seriesId;
        public final String youtubeLink;
        public final VideoType videoType;

        public static final class Creator implements Parcelable.Creator<TypeVideo> {
            @Override // android.os.Parcelable.Creator
            public final TypeVideo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow writeToParcel's
                // order: four id strings, the presence int, the enum name only when that int is
                // nonzero, the link, then the length. A zero int yields a null videoType and
                // consumes no name string. An unknown name makes valueOf throw.
                return new TypeVideo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : VideoType.valueOf(parcel.readString()), parcel.readString(), parcel.readLong());
            }

            @Override // android.os.Parcelable.Creator
            public final TypeVideo[] newArray(int size) {
                return new TypeVideo[size];
            }
        }

        public TypeVideo(String moduleId, String courseId, String lessonId, String seriesId, VideoType videoType, String youtubeLink, long length) {
            // Mask 2 turns the false into isRequired true, and the title is always "video".
            super("video", false, 2, null);
            // These checks run after super, so a null among the four ids throws after the base
            // fields are set; this includes a null string read back by the Creator.
            Intrinsics.checkNotNullParameter(moduleId, "moduleId");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            Intrinsics.checkNotNullParameter(seriesId, "seriesId");
            this.moduleId = moduleId;
            this.courseId = courseId;
            this.lessonId = lessonId;
            this.seriesId = seriesId;
            this.videoType = videoType;
            this.youtubeLink = youtubeLink;
            this.length = length;
        }

        public final String getCourseId() {
            return this.courseId;
        }

        public final long getLength() {
            return this.length;
        }

        public final String getLessonId() {
            return this.lessonId;
        }

        public final String getModuleId() {
            return this.moduleId;
        }

        public final String getSeriesId() {
            return this.seriesId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TypeVideo)) {
                return false;
            }
            TypeVideo typeVideo = (TypeVideo) other;
            // Compares all seven fields. Intrinsics.areEqual treats two nulls as equal, and
            // videoType is compared by identity, which is enough for enum constants.
            return Intrinsics.areEqual(this.moduleId, typeVideo.moduleId) && Intrinsics.areEqual(this.courseId, typeVideo.courseId) && Intrinsics.areEqual(this.lessonId, typeVideo.lessonId) && Intrinsics.areEqual(this.seriesId, typeVideo.seriesId) && this.videoType == typeVideo.videoType && Intrinsics.areEqual(this.youtubeLink, typeVideo.youtubeLink) && this.length == typeVideo.length;
        }

        public final VideoType getVideoType() {
            return this.videoType;
        }

        public final String getYoutubeLink() {
            return this.youtubeLink;
        }

        @Override
        public int hashCode() {
            // Folds the fields in equals order with multiplier 31; a null videoType or youtubeLink
            // contributes 0, so equal objects get equal hashes.
            int iHashCode = ((((((((this.moduleId.hashCode() * 31) + this.courseId.hashCode()) * 31) + this.lessonId.hashCode()) * 31) + this.seriesId.hashCode()) * 31) + (this.videoType == null ? 0 : this.videoType.hashCode())) * 31;
            String str = this.youtubeLink;
            return ((iHashCode + (str != null ? str.hashCode() : 0)) * 31) + Long.hashCode(this.length);
        }

        @Override
        public String toString() {
            return "TypeVideo(moduleId=" + this.moduleId + ", courseId=" + this.courseId + ", lessonId=" + this.lessonId + ", seriesId=" + this.seriesId + ", videoType=" + this.videoType + ", youtubeLink=" + this.youtubeLink + ", length=" + this.length + ")";
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.moduleId);
            out.writeString(this.courseId);
            out.writeString(this.lessonId);
            out.writeString(this.seriesId);
            // A presence int precedes the enum so that null survives the round trip; the enum goes
            // as its name() string, which the Creator maps back with valueOf.
            if (this.videoType == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(this.videoType.name());
            }
            // writeString accepts null, so the nullable link needs no presence flag.
            out.writeString(this.youtubeLink);
            out.writeLong(this.length);
        }
    }

    /**
     * A reading sub-task titled "reading" that is not required. link must be non-null, and
     * equality, hashing and the parcel format use link alone.
     */
    public static final class TypeReadingMaterial extends SubTaskData {
        public static final Parcelable.Creator<TypeReadingMaterial> CREATOR = new Creator();
        public final String link;

        public static final class Creator implements Parcelable.Creator<TypeReadingMaterial> {
            @Override // android.os.Parcelable.Creator
            public final TypeReadingMaterial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TypeReadingMaterial(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final TypeReadingMaterial[] newArray(int size) {
                return new TypeReadingMaterial[size];
            }
        }

        public TypeReadingMaterial(String link) {
            // Uses the three-argument constructor with no mask, so the false is kept as
            // isRequired.
            super("reading", false, null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final String getLink() {
            return this.link;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TypeReadingMaterial)) {
                return false;
            }
            return Intrinsics.areEqual(this.link, ((TypeReadingMaterial) other).link);
        }

        @Override
        public int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public String toString() {
            return "TypeReadingMaterial(link=" + this.link + ")";
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.link);
        }
    }

    /**
     * A test sub-task whose title is its type string and whose isRequired is true through mask 2.
     * testId and type must be non-null, while parentId may be null.
     */
    public static final class TypePracticeTest extends SubTaskData {
        public static final Parcelable.Creator<TypePracticeTest> CREATOR = new Creator();
        public final double marksObtained;
        public final String parentId;
        public final String testId;
        public final double totalMarks;
        public final String type;

        public static final class Creator implements Parcelable.Creator<TypePracticeTest> {
            @Override // android.os.Parcelable.Creator
            public final TypePracticeTest createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in write order: testId, parentId, totalMarks, marksObtained, then type.
                return new TypePracticeTest(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final TypePracticeTest[] newArray(int size) {
                return new TypePracticeTest[size];
            }
        }

        public TypePracticeTest(String testId, String parentId, double totalMarks, double marksObtained, String type) {
            // The title passed up is type, which getTitle below also returns.
            super(type, false, 2, null);
            Intrinsics.checkNotNullParameter(testId, "id");
            Intrinsics.checkNotNullParameter(type, "type");
            this.testId = testId;
            this.parentId = parentId;
            this.totalMarks = totalMarks;
            this.marksObtained = marksObtained;
            this.type = type;
        }

        @Override // com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData
        public String getTitle() {
            return this.type;
        }

        public final double getMarksObtained() {
            return this.marksObtained;
        }

        public final String getParentId() {
            return this.parentId;
        }

        public final double getTotalMarks() {
            return this.totalMarks;
        }

        public final String getTestId() {
            return this.testId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TypePracticeTest)) {
                return false;
            }
            TypePracticeTest typePracticeTest = (TypePracticeTest) other;
            // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from
            // -0.0. This matches Double.hashCode, so equals and hashCode agree.
            return Intrinsics.areEqual(this.testId, typePracticeTest.testId) && Intrinsics.areEqual(this.parentId, typePracticeTest.parentId) && Double.compare(this.totalMarks, typePracticeTest.totalMarks) == 0 && Double.compare(this.marksObtained, typePracticeTest.marksObtained) == 0 && Intrinsics.areEqual(this.type, typePracticeTest.type);
        }

        @Override
        public int hashCode() {
            // parentId is the only field here that may be null, so it alone maps to 0.
            int iHashCode = this.testId.hashCode() * 31;
            String str = this.parentId;
            return ((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Double.hashCode(this.totalMarks)) * 31) + Double.hashCode(this.marksObtained)) * 31) + this.type.hashCode();
        }

        @Override
        public String toString() {
            // Labels testId as "id" in the text.
            return "TypePracticeTest(id=" + this.testId + ", parentId=" + this.parentId + ", totalMarks=" + this.totalMarks + ", marksObtained=" + this.marksObtained + ", type=" + this.type + ")";
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.testId);
            out.writeString(this.parentId);
            out.writeDouble(this.totalMarks);
            out.writeDouble(this.marksObtained);
            out.writeString(this.type);
        }
    }

    /**
     * A subjective sub-task titled "subjective" whose base isRequired flag is set from
     * hasAttempted; the three fields default to false, 0.0 and 0.0.
     */
    public static final class TypeSubjectiveAssignment extends SubTaskData {
        public static final Parcelable.Creator<TypeSubjectiveAssignment> CREATOR = new Creator();
        public final boolean hasAttempted;
        public final double marksObtained;
        public final double totalMarks;

        public static final class Creator implements Parcelable.Creator<TypeSubjectiveAssignment> {
            @Override // android.os.Parcelable.Creator
            public final TypeSubjectiveAssignment createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds the boolean from the int written by writeToParcel, where any nonzero
                // value is true.
                return new TypeSubjectiveAssignment(parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble());
            }

            @Override // android.os.Parcelable.Creator
            public final TypeSubjectiveAssignment[] newArray(int size) {
                return new TypeSubjectiveAssignment[size];
            }
        }

        public TypeSubjectiveAssignment() {
            // Mask 7 sets bits 1, 2 and 4, so every placeholder is replaced: hasAttempted false,
            // totalMarks 0.0 and marksObtained 0.0.
            this(false, 0.0d, 0.0d, 7, null);
        }

        public TypeSubjectiveAssignment(boolean hasAttempted, double totalMarks, double marksObtained) {
            // hasAttempted is passed as the base isRequired, so getIsRequired returns the same
            // value as hasAttempted.
            super("subjective", hasAttempted, null);
            this.hasAttempted = hasAttempted;
            this.totalMarks = totalMarks;
            this.marksObtained = marksObtained;
        }

        // Default-argument constructor: each set mask bit replaces the matching argument with its default.
        public TypeSubjectiveAssignment(boolean hasAttempted, double totalMarks, double marksObtained, int mask, DefaultConstructorMarker marker) {
            // Example: mask 4 keeps hasAttempted and totalMarks as given and sets marksObtained to
            // 0.0.
            this((mask & 1) != 0 ? false : hasAttempted, (mask & 2) != 0 ? 0.0d : totalMarks, (mask & 4) != 0 ? 0.0d : marksObtained);
        }

        public final double getMarksObtained() {
            return this.marksObtained;
        }

        public final double getTotalMarks() {
            return this.totalMarks;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TypeSubjectiveAssignment)) {
                return false;
            }
            TypeSubjectiveAssignment typeSubjectiveAssignment = (TypeSubjectiveAssignment) other;
            return this.hasAttempted == typeSubjectiveAssignment.hasAttempted && Double.compare(this.totalMarks, typeSubjectiveAssignment.totalMarks) == 0 && Double.compare(this.marksObtained, typeSubjectiveAssignment.marksObtained) == 0;
        }

        @Override
        public int hashCode() {
            // A true hasAttempted adds 1 before two multiplications by 31, so it shifts the hash
            // by 961 compared with false.
            return ((((this.hasAttempted ? 1 : 0) * 31) + Double.hashCode(this.totalMarks)) * 31) + Double.hashCode(this.marksObtained);
        }

        @Override
        public String toString() {
            return "TypeSubjectiveAssignment(hasAttempted=" + this.hasAttempted + ", totalMarks=" + this.totalMarks + ", marksObtained=" + this.marksObtained + ")";
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Written as 1 or 0 because the boolean travels in an int slot.
            out.writeInt(this.hasAttempted ? 1 : 0);
            out.writeDouble(this.totalMarks);
            out.writeDouble(this.marksObtained);
        }
    }

    /**
     * TypeVideo parcels store these constants by name, so the Creator depends on the names, not
     * the ordinals.
     */
    public enum VideoType {
        COURSE,
        YOUTUBE,
        MASTERCLASS;

        public static VideoType[] allTypes() {
            // values() returns a new array on each call, so callers may modify it without
            // affecting the enum.
            return values();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; COMPANION is built through this overload with
         * a null marker, which is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
