/*
 * Describes a test's layout: courses, sections, time settings and flags, passed between components
 * as a Parcelable. writeToParcel and the Parcel constructor must list fields in the same order.
 * createdOn is declared with pid but goes last, after time. getTotalMarks and getTotalQuestions
 * derive totals from the sections array, not from sectionCount.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TestPattern implements Parcelable {

   public String _id, title;
   public boolean canReorderSections, isSharedTime;
   public Course[] courses;
   public Section[] sections;
   public String pid, createdOn;
   /**
    * Stored independently and parceled as-is, so it can disagree with sections.length.
    */
   public int sectionCount;
   public int time;

   public int getTime() {
      return time;
   }

   public void setTime(int time) {
      this.time = time;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Arrays go through writeTypedArray, so the reader must use createTypedArray with the matching
    * CREATOR.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(_id);
      dest.writeString(title);
      dest.writeByte((byte) (canReorderSections ? 1 : 0));
      dest.writeByte((byte) (isSharedTime ? 1 : 0));
      dest.writeTypedArray(courses, flags);
      dest.writeTypedArray(sections, flags);
      dest.writeString(pid);
      dest.writeInt(sectionCount);
      dest.writeInt(time);
      dest.writeString(createdOn);
   }

   /**
    * One section's title, maximum marks, question count and SNo, parceled in that order.
    */
   public static class Section implements Parcelable {
      public String title;
      public int maxM, qCount, SNo;

      protected Section(Parcel in) {
         title = in.readString();
         maxM = in.readInt();
         qCount = in.readInt();
         SNo = in.readInt();
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         dest.writeString(title);
         dest.writeInt(maxM);
         dest.writeInt(qCount);
         dest.writeInt(SNo);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      public static final Creator<Section> CREATOR = new Creator<Section>() {
         @Override
         public Section createFromParcel(Parcel in) {
            return new Section(in);
         }

         @Override
         public Section[] newArray(int size) {
            return new Section[size];
         }
      };
   }

   /**
    * Sums maxM over every section. Example: sections with 40 and 60 give 100. sections must be
    * non-null, which the no-argument constructor does not ensure.
    */
   public int getTotalMarks() {
      int total = 0;
      for (int i = 0; i < sections.length; i++) {
         total += sections[i].maxM;
      }
      return total;
   }

   /**
    * Same loop as getTotalMarks but adds qCount; an empty sections array gives 0.
    */
   public int getTotalQuestions() {
      int total = 0;
      for (int i = 0; i < sections.length; i++) {
         total += sections[i].qCount;
      }
      return total;
   }

   public static final Parcelable.Creator<TestPattern> CREATOR = new Creator<TestPattern>() {
      @Override
      public TestPattern createFromParcel(Parcel source) {
         return new TestPattern(source);
      }

      @Override
      public TestPattern[] newArray(int size) {
         return new TestPattern[size];
      }
   };

   /**
    * Mirrors writeToParcel field by field, reading createdOn last to match where it was written.
    */
   protected TestPattern(Parcel in) {
      _id = in.readString();
      title = in.readString();
      canReorderSections = in.readByte() != 0;
      isSharedTime = in.readByte() != 0;
      courses = in.createTypedArray(Course.CREATOR);
      sections = in.createTypedArray(Section.CREATOR);
      pid = in.readString();
      sectionCount = in.readInt();
      time = in.readInt();
      createdOn = in.readString();
   }

   /**
    * Leaves all fields at Java defaults, with null arrays and zero counts, until they are
    * assigned.
    */
   public TestPattern() {
   }
}
