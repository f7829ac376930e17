package barcode;

/**
 * {@link BarcodeEncoder} for CR, '*', '>', space, digits and capital letters, written in groups of
 * three.
 */
public final class AsciiEncoder extends BarcodeEncoder {

  /**
   * Reads chars three at a time and hands a finished group off after each full triple.
   */
  @Override
  public void encode(EncodeState state) {

    StringBuilder builder = new StringBuilder();
    while (state.hasRemaining()) {
      char ch = state.readChar();
      ++state.position;
      encodeChar(ch, builder);

      // Only look at switching once a full group is collected
      if (builder.length() % getBlockSize() != 0) {
        continue;
      }

      BarcodeEncoder.flushGroup(state, builder);
      // Switch now to another mode?
      int lookAheadMode = BarcodeUtils.lookAhead(state.getData(), state.position, getBlockSize());
      // A full group is flushed before looking ahead, so leaving this mode never drops a value.
      if (lookAheadMode != getBlockSize()) {
        state.setEncodingMode(0);
        break;
      }
    }

    finish(state, builder);
  }

  @Override
  public int encodeChar(char ch, StringBuilder builder) {

    switch (ch) {
      case '\r':
        builder.append((char) 0);
        break;

      case ' ':
        builder.append((char) 3);
        break;

      case '>':
        builder.append((char) 2);
        break;

      case '*':
        builder.append((char) 1);
        break;

      default:
        // Check if we should write a number
        if (ch >= '0' && ch <= '9') {
          // Digits map to values 4..13, so '7' becomes 4 + 7 = 11.
          builder.append((char) (4 + ch - '0'));
          break;
        }

        // Check if we should write a capital letter
        if (ch >= 'A' && ch <= 'Z') {
          // Capital letters follow the digits as 14..39, so 'C' becomes 14 + 2 = 16.
          builder.append((char) (14 + ch - 'A'));
          break;
        }

        // Something else is not allowed
        BarcodeUtils.illegalCharacter(ch);
    }

    // Always writing only one
    return 1;
  }

  @Override
  public void finish(EncodeState state, StringBuilder builder) {
    state.updateSymbolInfo();
    int available = state.getSymbolInfo().getCapacity() - state.getCodewordCount();
    int count = builder.length();
    // Unflushed values are given back to the input so they are re-read in the next mode.
    state.position -= count;

    // The 0xFE codeword is skipped only when exactly one char remains and exactly one codeword is
    // free.
    if (state.getCharsRemaining() > 1 || available > 1 || state.getCharsRemaining() != available) {
      state.writeCodeword('\u00fe');
    }

    state.setEncodingMode(0);
  }

  @Override
  public int getBlockSize() {
    return 3;
  }
}
