/*
 * Course property model filled by Gson: instructors, subjects, class type, language and seat text,
 * the showIxbeVexTag flag, curriculum and selection-proof links, certificate tests and more. It is
 * Parcelable, but only seven fields cross a Parcel, in one fixed order shared by writeToParcel and
 * the Parcel constructor: subjects, classType, instructors, privateDiscussionUrl, languageInfo,
 * showIxbeVexTag as one byte, then seatsAvailInfo. All remaining fields, including curriculum,
 * languagesTags and redirect, are null after a Parcel round trip.
 */
package com.dornerio.tbapp.model.course;

import com.dornerio.tbapp.models.course.Instructor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassProperties implements Parcelable {
    @Expose
    @SerializedName("instructors")
    private List<Instructor> instructors = null;

    @Expose
    @SerializedName("privateDiscussionUrl")
    private String privateDiscussionUrl;

    @Expose
    @SerializedName("classType")
    private ClassType classType;

    @Expose
    @SerializedName("subjects")
    private List<Subject> subjects = null;

    @Expose
    @SerializedName("languageInfo")
    private String languageInfo;

    @Expose
    @SerializedName("seatsAvailInfo")
    private String seatsAvailInfo;

    /**
     * Boxed, so it can hold null as well as true or false. It starts as false, but the Parcel
     * constructor sets it to null when a null was written.
     */
    @Expose
    @SerializedName("showIxbeVexTag")
    private Boolean showIxbeVexTag=false;


    /**
     * The course's downloadable curriculum (PDF link), when it has one.
     */
    @SerializedName("curriculum")
    private com.dornerio.tbapp.models.velviRa.Curriculum curriculum;

    /**
     * Not parcelled, so this returns null on an instance rebuilt from a Parcel.
     */
    public com.dornerio.tbapp.models.velviRa.Curriculum getCurriculum() {
        return curriculum;
    }

    /** The course's downloadable selection-proof list (PDF link), when it has one; not parcelled. */
    @SerializedName("selectionProof")
    private com.dornerio.tbapp.models.velviRa.Curriculum selectionProof;

    /** Whether the course runs without a coach; null when the server does not say. Not parcelled. */
    @SerializedName("isCoachNotAvailable")
    private Boolean isCoachNotAvailable;

    public com.dornerio.tbapp.models.velviRa.Curriculum getSelectionProof() {
        return selectionProof;
    }

    /**
     * Returns the boxed value, so a caller writing if (isCoachNotAvailable()) throws
     * NullPointerException when the server omitted the key.
     */
    public Boolean isCoachNotAvailable() {
        return isCoachNotAvailable;
    }

    /** The certificate tests of a skill course; not parcelled. */
    @SerializedName("certiTests")
    private CertiTests certiTests;

    /** Line shown under the guest speakers; not parcelled. */
    @SerializedName("secondaryTextGuestSpeakers")
    private String secondaryTextGuestSpeakers;

    /** Line shown under the instructors; not parcelled. */
    @SerializedName("secondaryTextInstructors")
    private String secondaryTextInstructors;

    /** The language of the course material; not parcelled. */
    @SerializedName("materialLangInfo")
    private String materialLangInfo;

    public CertiTests getCertiTests() {
        return certiTests;
    }

    public String getSecondaryTextGuestSpeakers() {
        return secondaryTextGuestSpeakers;
    }

    public String getSecondaryTextInstructors() {
        return secondaryTextInstructors;
    }

    public String getMaterialLangInfo() {
        return materialLangInfo;
    }

    /** A skill course's certificate tests; each may carry the image of a sample certificate. */
    public static class CertiTests {
        @SerializedName("testsInfo")
        private List<TestsInfo> testsInfo;

        public List<TestsInfo> getTestsInfo() {
            return testsInfo;
        }

        /**
         * Static, so Gson can build it on its own; sampleCerti is reachable only through its
         * getter.
         */
        public static class TestsInfo {
            @SerializedName("sampleCerti")
            private String sampleCerti;

            public String getSampleCerti() {
                return sampleCerti;
            }
        }
    }

    public ClassType getClassType() {
        return classType;
    }

    public List<Instructor> getInstructors() {
        return instructors;
    }

    public String getLanguageInfo() {
        return languageInfo;
    }

    public String getPrivateDiscussionUrl() {
        return privateDiscussionUrl;
    }

    public String getSeatsAvailInfo() {
        return seatsAvailInfo;
    }

    public Boolean getShowIxbeVexTag() {
        return showIxbeVexTag;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }

    public void setClassType(ClassType classType) {
        this.classType = classType;
    }

    public void setInstructors(List<Instructor> instructors) {
        this.instructors = instructors;
    }

    public void setLanguageInfo(String languageInfo) {
        this.languageInfo = languageInfo;
    }

    public void setPrivateDiscussionUrl(String privateDiscussionUrl) {
        this.privateDiscussionUrl = privateDiscussionUrl;
    }

    public void setSeatsAvailInfo(String seatsAvailInfo) {
        this.seatsAvailInfo = seatsAvailInfo;
    }

    public void setShowIxbeVexTag(Boolean showIxbeVexTag) {
        this.showIxbeVexTag = showIxbeVexTag;
    }

    public void setSubjects(List<Subject> subjects) {
        this.subjects = subjects;
    }

    protected ClassProperties(Parcel in) {
        // These reads mirror writeToParcel one for one. A newly parcelled field must go in at the
        // same position in both methods, or every later field is misread.
        subjects = in.createTypedArrayList(Subject.CREATOR);
        classType = in.readParcelable(ClassType.class.getClassLoader());
        instructors = in.createTypedArrayList(Instructor.CREATOR);
        privateDiscussionUrl = in.readString();
        languageInfo = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte bit = in.readByte();
        // Any non-zero byte other than 1 decodes as false. For example, a written 2 makes bit == 1
        // false, so showIxbeVexTag becomes false.
        showIxbeVexTag = (bit == 0) ? null : (bit == 1);
        seatsAvailInfo = in.readString();
    }

    public static final Creator<ClassProperties> CREATOR = new Creator<ClassProperties>() {
        @Override
        public ClassProperties createFromParcel(Parcel in) {
            return new ClassProperties(in);
        }

        @Override
        public ClassProperties[] newArray(int size) {
            return new ClassProperties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null subjects or instructors list is written as a null marker, and
        // createTypedArrayList reads it back as null.
        dest.writeTypedList(subjects);
        dest.writeParcelable(classType, flags);
        dest.writeTypedList(instructors);
        dest.writeString(privateDiscussionUrl);
        dest.writeString(languageInfo);
        // A nested conditional: null writes 0, true writes 1 and false writes 2, which matches the
        // decode in the Parcel constructor.
        dest.writeByte((byte) (showIxbeVexTag == null ? 0 : showIxbeVexTag ? 1 : 2));
        dest.writeString(seatsAvailInfo);
    }

    // The goal course overview (classes/{id}/overview) also sends these.
    @SerializedName("languagesTags")
    private List<com.dornerio.tbapp.models.coursesCategory.ClassProperties.Language> languagesTags;

    /**
     * Typed from another model package and, like languagesTags, not parcelled.
     */
    @SerializedName("redirect")
    private com.dornerio.tbapp.model.courses.allcourses.Redirect redirect;

    public List<com.dornerio.tbapp.models.coursesCategory.ClassProperties.Language> getLanguagesTags() {
        return languagesTags;
    }

    public com.dornerio.tbapp.model.courses.allcourses.Redirect getRedirect() {
        return redirect;
    }
}
