/*
 * Wraps one int as a value: two instances are equal when their ints match, and hashCode returns
 * the int itself, so QABData(3) hashes to 3.
 */
package app.telnovia;

public final class QABData {
    public final int component;

    public QABData(int component) {
        this.component = component;
    }

    public final int getComponent() {
        return this.component;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QABData)) {
            return false;
        }
        return this.component == ((QABData) obj).component;
    }

    @Override
    public int hashCode() {
        return this.component;
    }

    @Override
    public String toString() {
        return "QABData(component=" + this.component + ")";
    }
}
