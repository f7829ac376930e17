/*
 * Carries a goal title and an optional list of goal books as an immutable Parcelable value.
 * writeToParcel writes a presence flag, the list size, each book and then the title, and
 * Creator.createFromParcel reads them back in that exact order, so the two must change together.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBooks;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GoalBooksResponse implements Parcelable {
    public static final Parcelable.Creator<GoalBooksResponse> CREATOR = new Creator();
    public final List<GoalBooks> books;
    public final String goalTitle;

    public static final class Creator implements Parcelable.Creator<GoalBooksResponse> {
        @Override // android.os.Parcelable.Creator
        public final GoalBooksResponse createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means the list was null. Any other value means a count follows, then
            // that many books, so an empty list (flag 1, count 0) comes back as an empty list
            // rather than null.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    // Each book is read with this class's class loader, which has to be able to
                    // load the GoalBooks type.
                    arrayList.add(parcel.readParcelable(GoalBooksResponse.class.getClassLoader()));
                    i++;
                }
            }
            // The title is read last because it was written last; a null title here makes the
            // constructor throw.
            return new GoalBooksResponse(arrayList, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final GoalBooksResponse[] newArray(int i) {
            return new GoalBooksResponse[i];
        }
    }

    /**
     * books may be null but goalTitle may not.
     */
    public GoalBooksResponse(List<GoalBooks> books, String goalTitle) {
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        this.books = books;
        this.goalTitle = goalTitle;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalBooksResponse)) {
            return false;
        }
        GoalBooksResponse goalBooksResponse = (GoalBooksResponse) obj;
        return Intrinsics.areEqual(this.books, goalBooksResponse.books) && Intrinsics.areEqual(this.goalTitle, goalBooksResponse.goalTitle);
    }

    public final List<GoalBooks> getBooks() {
        return this.books;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public int hashCode() {
        List<GoalBooks> books = this.books;
        return ((books == null ? 0 : books.hashCode()) * 31) + this.goalTitle.hashCode();
    }

    public String toString() {
        return "GoalBooksResponse(books=" + this.books + ", goalTitle=" + this.goalTitle + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<GoalBooks> books = this.books;
        if (books == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // For two books the parcel holds 1, 2, book, book, and then the title.
            parcel.writeInt(books.size());
            for (GoalBooks goalBooks : books) {
                parcel.writeParcelable(goalBooks, i);
            }
        }
        parcel.writeString(this.goalTitle);
    }
}
