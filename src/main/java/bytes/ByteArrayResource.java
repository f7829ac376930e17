/*
 * Holds a byte array behind the u_2 interface: get returns the stored array, a reports its length
 * in bytes, e returns byte[].class, and c releases nothing.
 */
package bytes;

import androidx.annotation.NonNull;

import fe.i_2;

import md.u_2;

public class ByteArrayResource implements u_2<byte[]> {

  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    this.data = i_2.d(data);
  }

  @Override
  public Class<byte[]> e() {
    return byte[].class;
  }

  @Override
  public int a() {
    return data.length;
  }

  @NonNull
  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public void c() {
    // Do nothing.
  }
}
