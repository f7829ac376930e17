/*
 * Contract for loading content: details by string key through a Kotlin suspend call, and pages and
 * sections synchronously by integer index.
 */
package content.source;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ContentSource {

    public abstract Object fetchDetails(String paramString,
                                        Continuation<? super List<?>> paramContinuation);

    public abstract List<Object> fetchPage(int paramInt);

    public abstract List<Object> fetchSection(int paramInt);
}
