/*
 * Carries the same id, tag, date, class name and message as RecordedThrowable but leaves out the
 * content text, giving a lighter view of a captured exception where the formatted trace is not
 * needed. It has only an all-fields constructor and cannot be built from a Throwable. Equality and
 * hashing cover the five fields, and any of them may be null.
 */
package app.debug.data;

import kotlin.jvm.internal.Intrinsics;

public final class RecordedThrowableTuple {
    public Long id;
    public String tag;
    public Long date;
    public String clazz;
    public String message;

    /**
     * No argument is checked, so every field may be null.
     */
    public RecordedThrowableTuple(
            final Long id, final String tag, final Long date, final String clazz, final String message) {
        super();
        this.id = id;
        this.tag = tag;
        this.date = date;
        this.clazz = clazz;
        this.message = message;
    }

    public final String getClazz() {
        return this.clazz;
    }

    public final Long getDate() {
        return this.date;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordedThrowableTuple)) {
            return false;
        }
        final RecordedThrowableTuple recordedThrowableTuple = (RecordedThrowableTuple)other;
        // Compared field by field with null-aware equality, so two tuples whose fields are all
        // null are equal.
        return Intrinsics.areEqual(this.id, recordedThrowableTuple.id) && Intrinsics.areEqual(
                this.tag,
                recordedThrowableTuple.tag) && Intrinsics.areEqual(
                this.date,
                recordedThrowableTuple.date) && Intrinsics.areEqual(
                this.clazz,
                recordedThrowableTuple.clazz) && Intrinsics.areEqual(
                this.message,
                recordedThrowableTuple.message);
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0 before the fold; for example id 5 with every other field
        // null gives 5 * 31^4 = 4617605.
        final Long id = this.id;
        int n;
        if (id == null) {
            n = 0;
        } else {
            n = id.hashCode();
        }
        int n2;
        if (this.tag == null) {
            n2 = 0;
        } else {
            n2 = this.tag.hashCode();
        }
        int n3;
        if (this.date == null) {
            n3 = 0;
        } else {
            n3 = this.date.hashCode();
        }
        int n4;
        if (this.clazz == null) {
            n4 = 0;
        } else {
            n4 = this.clazz.hashCode();
        }
        int hashCode;
        if (this.message == null) {
            hashCode = 0;
        } else {
            hashCode = this.message.hashCode();
        }
        return (((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + hashCode;
    }

    @Override
    public String toString() {
        return "RecordedThrowableTuple(id=" + this.id + ", tag=" + this.tag + ", date=" + this.date + ", clazz=" + this.clazz + ", message=" + this.message + ")";
    }
}
