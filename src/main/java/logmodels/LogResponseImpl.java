/*
 * Holds a log response's wait time in milliseconds as an immutable value, with equality and
 * hashing based only on that number.
 */
package logmodels;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogResponseImpl extends LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override // com.google.android.datatransport.cct.internal.LogResponse
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the 64-bit value into an int by XOR of its two halves, then XORs 1000003; e.g.
        // 1000 gives 1000 ^ 1000003 = 999851.
        return 1000003 ^ (int) (waitMillis ^ (waitMillis >>> 32));
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
