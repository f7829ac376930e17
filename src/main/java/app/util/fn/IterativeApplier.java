package app.util.fn;

public final class IterativeApplier {

    /**
     * Applies the function at least once. The combiner then supplies the next input;
     * this repeats until it returns null or the given number of times is used up.
     * Returns the last result.
     */
    public static <TInput, TResult, TException extends Throwable> TResult applyRepeatedly(
            int times,
            TInput input,
            ThrowingFunction<TInput, TResult, TException> function,
            Combiner<TInput, TResult> combiner
    ) throws TException {
        // Zero or negative counts still run the function once and skip the combiner, so a count of
        // 0 behaves like 1.
        if (times < 1) {
            return function.apply(input);
        }

        TResult result;
        do {
            result = function.apply(input);
            input = combiner.combine(input, result);
            if (input == null) {
                return result;
            }
            // With times = 3 and a combiner that never returns null, the function runs three times
            // and the third result is returned.
            times -= 1;
        } while (times >= 1);

        return result;
    }
}
