/*
 * Empty abstract subclass of ZXing's ResultParser that adds no members of its own.
 */
package barcode2;

import com.google.zxing.client.result.ResultParser;

public abstract class BaseResultParser extends ResultParser {}
