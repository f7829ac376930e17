/*
 * Produces the next input from the current input and its result.
 */
package app.util.fn;

public interface Combiner<TInput, TResult> {

    TInput combine(TInput input, TResult result);
}
