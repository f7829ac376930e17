package interceptor;

import kotlin.coroutines.Continuation;

import adapter.MiniCoursesAdapter;

import imaging.ImageRequestDefaults;

/**
 * Interceptor for image requests; intercept suspends and hands its MiniCoursesAdapter result to
 * the continuation.
 */
public interface RequestInterceptor {
    /**
     * Suspending call; the result is delivered through the continuation.
     */
    Object intercept(RequestChain chain, Continuation<? super MiniCoursesAdapter> continuation);

    /**
     * Gives an interceptor the current request and its size defaults.
     */
    interface RequestChain{
    coil.request.a_2 request();
        ImageRequestDefaults size();
    }
}
