/*
 * Holds a polynomial over a GaloisField as coefficients ordered from the highest degree down to
 * the constant term. The array is normalized so its first entry is non-zero, unless the polynomial
 * is just zero. getDegree and getCoefficient index into that array, and toString prints the terms
 * from the highest degree down.
 */
package math.galois;

public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }

        this.field = field;
        int coefficientsLength = coefficients.length;

        // Strip leading zero coefficients
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;

            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }

            // An all-zero array becomes the single-entry zero polynomial, while {0, 0, 5, 1} keeps
            // {5, 1}, which has degree 1.
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients,
                        0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);

        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);

            if (coefficient != 0) {

                // A negative coefficient prints as a subtraction of its magnitude. A coefficient
                // of 1 is printed only on the constant term, so {5, 1} gives "5x + 1".
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }

                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }

                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }

        return result.toString();
    }

    /**
     * @return coefficient of {@code degree} term in this polynomial
     */
    public int getCoefficient(int degree) {
        // Degree 0 is the last element; a degree above getDegree or below 0 falls outside the
        // array.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

}
