/*
 * Parcelable value object carrying the ids, exam-screen flag and subject from Companion.start to
 * the comment screen. Equality and hashing use all four fields, compared one by one. writeToParcel
 * and Creator.createFromParcel must stay in step: both handle doubtId, answerId, the flag and
 * subject in that order, so adding or reordering a field means changing both.
 */
package com.dornerio.tbapp.doubt.addComment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddCommentBundle implements Parcelable {
    public final @NotNull String doubtId;
    public final @NotNull String answerId;
    public final boolean isFromExamScreen;
    public final @NotNull String subject;
    public static final Parcelable.Creator<AddCommentBundle> CREATOR=new AddCommentBundle.Creator();

    public final @NotNull String getDoubtId() {
        return doubtId;
    }

    public final @NotNull String getAnswerId() {
        return answerId;
    }

    public final boolean isFromExamScreen() {
        return isFromExamScreen;
    }

    public final @NotNull String getSubject() {
        return subject;
    }

    public AddCommentBundle(@NotNull String doubtId, @NotNull String answerId, boolean isFromExamScreen, @NotNull String subject) {
        this.doubtId = doubtId;
        this.answerId = answerId;
        this.isFromExamScreen = isFromExamScreen;
        this.subject = subject;
    }

    // Bits 4 and 8 of the mask select the default values for isFromExamScreen and subject
    public AddCommentBundle(String doubtId, String answerId, boolean isFromExamScreen, String subject, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 (bits 4 and 8) with isFromExamScreen true and subject "Math" yields
        // false and "". Mask 0 keeps both arguments, and bits 1 and 2 have no effect here.
        this(doubtId, answerId, (mask & 4) != 0 ? false : isFromExamScreen, (mask & 8) != 0 ? "" : subject);
    }

    @NotNull
    @Override
    public String toString() {
        return "AddCommentBundle(doubtId=" + doubtId + ", answerId=" + answerId + ", isFromExamScreen=" + isFromExamScreen + ", subject=" + subject + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold. The boolean adds 1 or 0 before the final step, so two
        // bundles that differ only in the flag get hashes that differ by 31.
        int result = doubtId.hashCode();
        result = result * 31 + answerId.hashCode();
        result = result * 31 + (isFromExamScreen ? 1 : 0);
        return result * 31 + subject.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddCommentBundle)) {
            return false;
        }
        AddCommentBundle bundle = (AddCommentBundle) other;
        if (!Objects.equals(doubtId, bundle.doubtId)) {
            return false;
        }
        if (!Objects.equals(answerId, bundle.answerId)) {
            return false;
        }
        if (isFromExamScreen != bundle.isFromExamScreen) {
            return false;
        }
        return Objects.equals(subject, bundle.subject);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeString(doubtId);
        parcel.writeString(answerId);
        // Parcel has no boolean write here, so the flag travels as 1 or 0 and createFromParcel
        // treats any non-zero as true.
        parcel.writeInt(isFromExamScreen ? 1 : 0);
        parcel.writeString(subject);
    }

    public static final class Creator implements Parcelable.Creator<AddCommentBundle> {

        @NotNull
        @Override
        public final AddCommentBundle createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls and readInt
            // consume the parcel in the exact order writeToParcel wrote them.
            return new AddCommentBundle(parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readString());
        }

        @NotNull
        @Override
        public final AddCommentBundle[] newArray(int size) {
            return new AddCommentBundle[size];
        }

        public Creator() {
        }
    }
}
