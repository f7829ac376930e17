/*
 * Frame contract extending b_2 with payload text decoding and opcode lookup, each of which can
 * throw on invalid data.
 */
package app.websocket.frame;

import app.websocket.exceptions.InvalidDataException;

import com.mixpanel.android.java_websocket.exceptions.InvalidFrameException;
import com.mixpanel.android.java_websocket.framing.b_2;

public interface WebSocketFrame extends b_2 {
    String getPayloadText() throws InvalidDataException;

    int getOpcode() throws InvalidFrameException;
}
