package app.cache.keys;

import app.cache.context.KeyContext;

/**
 * Generator interface for creating cache keys for arbitrary data types.
 *
 * @param <T> the type for which to generate cache keys
 */
public interface CacheKeyGenerator<T>
{
  /**
   * Generates a cache key for the given input using the provided context.
   *
   * @param input the input to generate a key for
   * @param context additional information available for key generation
   * @return the cache key string
   */
  String generateKey(T input, KeyContext context);
}
