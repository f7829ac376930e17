/*
 * Summarizes one recorded HTTP transaction for display, storing raw request and response figures
 * and deriving text from them. getFormattedUrl formats the stored url through DisplayUrl,
 * getStatus maps error and response code to an HttpTransaction.Status, getTotalSize sums both
 * sizes into a byte-count string, and getDurationText adds a unit. Every field except id may be
 * null, and each derived getter handles a null input.
 */
package app.debug.data;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import support.DisplayUrl;
import support.TextFormatter;

public final class TransactionSummary {
    public long id;
    public Long requestDate;
    public Long durationMs;
    public String method;
    public String responseBody;
    public String requestBody;
    public String url;
    public String scheme;
    public Integer responseCode;
    public Long requestSize;
    public Long responseSize;
    public String error;

    public TransactionSummary(
            final long id,
            final Long requestDate,
            final Long durationMs,
            final String method,
            final String responseBody,
            final String requestBody,
            final String url,
            final String scheme,
            final Integer responseCode,
            final Long requestSize,
            final Long responseSize,
            final String error) {
        super();
        this.id = id;
        this.requestDate = requestDate;
        this.durationMs = durationMs;
        this.method = method;
        this.responseBody = responseBody;
        this.requestBody = requestBody;
        this.url = url;
        this.scheme = scheme;
        this.responseCode = responseCode;
        this.requestSize = requestSize;
        this.responseSize = responseSize;
        this.error = error;
    }

    /**
     * Prefixes the stored url with a fixed scheme and host so a path-only value parses as an
     * absolute HttpUrl, then lets DisplayUrl format it with isOnlyPath passed through. Returns an
     * empty string when url is null or the combined text does not parse.
     */
    public final String getFormattedUrl(boolean isOnlyPath) {
        String httpUrl = "";
        if (this.url != null) {
            HttpUrl parsed = HttpUrl.parse(Intrinsics.stringPlus("https://www.example.com", this.url));
            if (parsed == null) {
                return httpUrl;
            } else {
                return DisplayUrl.Companion.fromHttpUrl(parsed, isOnlyPath).getFormatted();
            }
        }
        return httpUrl;
    }


    /**
     * An error takes precedence: a summary with an error and response code 200 is Failed. With no
     * error, a missing response code means Requested and any code means Complete.
     */
    public final HttpTransaction.Status getStatus() {
        return this.error != null ? HttpTransaction.Status.Failed
                : this.responseCode == null ? HttpTransaction.Status.Requested : HttpTransaction.Status.Complete;
    }

    /**
     * A missing size counts as zero, so request size 1024 with no response size formats 1024
     * bytes.
     */
    public final String getTotalSize() {
        final long reqSize = this.requestSize == null ? 0L : this.requestSize.longValue();
        final long resSize = this.responseSize == null ? 0L : this.responseSize.longValue();
        return this.formatBytes(reqSize + resSize);
    }

    public final String formatBytes(final long bytes) {
        return TextFormatter.INSTANCE.formatByteCount(bytes, true);
    }

    /**
     * Returns null rather than text when no duration was recorded; a duration of 1500 becomes
     * "1500 ms".
     */
    public final String getDurationText() {
        final Number durationMs = this.durationMs;
        if (durationMs == null) {
            return null;
        }
        return durationMs.longValue() + " ms";
    }

    public final String getMethod() {
        return this.method;
    }

    public final long getId() {
        return this.id;
    }

    public final String getResponseBody() {
        return this.responseBody;
    }

    public final Long getRequestDate() {
        return this.requestDate;
    }

    public final Integer getResponseCode() {
        return this.responseCode;
    }

    /**
     * Case-insensitive, so "HTTPS" also counts; a null scheme gives false.
     */
    public final boolean isHttps() {
        return StringsKt.equals(this.scheme, "https", true);
    }
}
