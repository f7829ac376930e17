/*
 * A horizontal direction whose sign is 1 for RIGHT and -1 for LEFT.
 */
package direction;

public enum Direction {
    RIGHT(1),
    LEFT(-1);
    public final int sign;

    Direction(int sign) {
        this.sign = sign;
    }
}
