/*
 * Declares random access to single bytes by integer index.
 */
package app.io;

public interface IndexedByteSource {
  byte get(int index);
}
