package barcode;

/** This enum controls whether we should force the shape of a barcode. */
public enum ForceShape {
  /** Do not force the shape */
  FORCE_NONE,

  /** Do force the shape to a square */
  FORCE_SQUARE,

  /** Do force the shape to a rectangle */
  FORCE_RECTANGLE
}
