/*
 * Reads the root FlatBuffers table that holds an app id, marketplace, session and a vector of
 * Assignment tables. The root is located once, and each accessor then reads its field relative to
 * it.
 */
package com.amazon.raltetra.mobile.model.flatbuffer;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Assignments extends Table {
  public static Assignments getRootAsAssignments(ByteBuffer _bb) {
    Assignments obj = new Assignments();
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the buffer's position is the root table's offset from that position;
    // little-endian order is set first because FlatBuffers stores data that way.
    obj.bb_pos = _bb.getInt(_bb.position()) + _bb.position();
    obj.bb = _bb;
    return obj;
  }

  public String appId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public String session() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public String marketplace() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Each vector element is a 4-byte offset that __indirect resolves, so j must stay below
   * assignmentsLength.
   */
  public Assignment assignments(int j) { Assignment obj = new Assignment(); int o = __offset(10); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int assignmentsLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
}
