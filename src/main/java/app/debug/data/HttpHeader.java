/*
 * Immutable name and value pair for one HTTP header, with JSON keys fixed by @SerializedName and
 * value-based equality, so two headers with the same name and value compare equal and hash alike.
 */
package app.debug.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HttpHeader {
    @SerializedName("name")
    public final String name;
    @SerializedName("value")
    public final String value;

    /**
     * Both arguments are rejected when null, so every instance holds two non-null strings and
     * hashCode needs no null branch.
     */
    public HttpHeader(final String name, final String value) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpHeader)) {
            return false;
        }
        final HttpHeader httpHeader = (HttpHeader)other;
        return Intrinsics.areEqual(this.name, httpHeader.name) && Intrinsics.areEqual(this.value, httpHeader.value);
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "HttpHeader(name=" + this.name + ", value=" + this.value + ")";
    }
}
