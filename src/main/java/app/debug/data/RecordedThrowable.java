/*
 * Holds one captured exception as six nullable fields: an id, a caller-supplied tag, a capture
 * time in milliseconds, the exception's class name, its message and a text rendering produced by
 * TextFormatter. The (tag, throwable) constructor fills every field except id from a live
 * Throwable at the moment it runs. The six-argument constructor rebuilds a record from values
 * already held elsewhere. Equality and hashing cover all six fields, including id and the full
 * content text.
 */
package app.debug.data;

import kotlin.jvm.internal.Intrinsics;

import support.TextFormatter;

public final class RecordedThrowable {
    public Long id;
    public String tag;
    public Long date;
    public String clazz;
    public String message;
    public String content;

    public RecordedThrowable(
            final Long id,
            final String tag,
            final Long date,
            final String clazz,
            final String message,
            final String content) {
        super();
        this.id = id;
        this.tag = tag;
        this.date = date;
        this.clazz = clazz;
        this.message = message;
        this.content = content;
    }

    /**
     * Delegates to the full constructor with all nulls, then overwrites tag, date, clazz, message
     * and content, leaving id null. The date is the time this object is built, not the time the
     * throwable was thrown, and message stays null when the throwable carries none.
     */
    public RecordedThrowable(final String tag, final Throwable throwable) {
        this(null, tag, null, null, null, null);
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.tag = tag;
        this.date = System.currentTimeMillis();
        this.clazz = throwable.getClass().getName();
        this.message = throwable.getMessage();
        this.content = TextFormatter.INSTANCE.formatThrowable(throwable);
    }

    public final String getClazz() {
        return this.clazz;
    }

    public final String getContent() {
        return this.content;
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
        if (!(other instanceof RecordedThrowable)) {
            return false;
        }
        final RecordedThrowable throwable = (RecordedThrowable)other;
        // Because id takes part, a freshly captured record (id null) never equals a copy that
        // carries an id, even when every other field matches.
        return Intrinsics.areEqual(this.id, throwable.id) && Intrinsics.areEqual(
                this.tag,
                throwable.tag) && Intrinsics.areEqual(
                this.date,
                throwable.date) && Intrinsics.areEqual(
                this.clazz,
                throwable.clazz) && Intrinsics.areEqual(
                this.message,
                throwable.message) && Intrinsics.areEqual(this.content, throwable.content);
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so a record with every field null hashes to 0.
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
        int n5;
        if (this.message == null) {
            n5 = 0;
        } else {
            n5 = this.message.hashCode();
        }
        int hashCode;
        if (this.content == null) {
            hashCode = 0;
        } else {
            hashCode = this.content.hashCode();
        }
        // Folds the six field hashes with multiplier 31 in the order id, tag, date, clazz,
        // message, content, the same scheme as a list hash.
        return ((((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + hashCode;
    }

    @Override
    public String toString() {
        return "RecordedThrowable(id=" + this.id + ", tag=" + this.tag + ", date=" + this.date + ", clazz=" + this.clazz + ", message=" + this.message + ", content=" + this.content + ")";
    }
}
