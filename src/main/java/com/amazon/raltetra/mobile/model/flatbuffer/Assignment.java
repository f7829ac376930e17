/*
 * Reads one assignment record from a FlatBuffers table in a shared ByteBuffer. Each accessor looks
 * its field up through the table's vtable and returns null, 0 or false when the field is absent.
 */
package com.amazon.raltetra.mobile.model.flatbuffer;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class Assignment extends Table {
  /**
   * Sets the table's start in the buffer; every accessor below reads relative to it, so init must
   * come first.
   */
  public Assignment init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public String id() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public String raltetraName() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public String treatmentName() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public long creationTime() { int o = __offset(10); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public long expirationTime() { int o = __offset(12); return o != 0 ? bb.getLong(o + bb_pos) : 0; }
  public boolean isEnabled() { int o = __offset(14); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  /**
   * Uses vtable slot 18; no accessor here reads slot 16.
   */
  public boolean isOverride() { int o = __offset(18); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
}
