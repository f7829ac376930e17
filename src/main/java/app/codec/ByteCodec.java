/*
 * Encodes a value of type E to bytes and exposes payload and header bytes separately.
 */
package app.codec;

import app.conditions.containers.AppLogger;
import app.conditions.containers.Lifecycle2;

public interface ByteCodec<E> extends AppLogger, Lifecycle2 {
    byte[] encode(E data);

    byte[] getPayload();

    byte[] getHeader();
}
