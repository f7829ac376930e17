/*
 * Builds power and logarithm tables modulo size for a given primitive. With primitive 3, expTable
 * starts 1, 3, 9, 27 and logTable[27] = 3. It also creates the constant zero and one polynomials.
 */
package math.galois;

public final class GaloisField {
    public static final GaloisField PRIME_FIELD = new GaloisField(929, 3);

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;
    public final int size;

    public GaloisField(int size, int primitive) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];

        int x = 1;

        // Powers of the generator and their discrete logarithms
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = (x * primitive) % size;
        }

        // Stops at size - 2, because for a prime size the power at size - 1 wraps back to 1 and
        // would overwrite logTable[1] = 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }
}
