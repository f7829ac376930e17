/*
 * Immutable pair of a data type code and a list of document ids, serialized with Gson under the
 * short keys dtyp and dids; equality, hashing and the text form all cover both fields.
 */
package analytics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** analytics data model.*/
public final class ResultItem {

  @SerializedName("dtyp")
  public  final String dataType;

  @SerializedName("dids")
  public  final List<String> docIds;

  public ResultItem(
          String dataType,
          List<String> docIds
  ) {
    super();
    this.dataType = dataType;
    this.docIds = docIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResultItem)) {
      return false;
    }

    ResultItem resultItem = (ResultItem) o;
    if (!Intrinsics.areEqual(dataType, resultItem.dataType)) {
      return false;
    }
    // List equality compares elements in order, so the same ids in a different order make two
    // items unequal.
    return Intrinsics.areEqual(docIds, resultItem.docIds);
  }

  @Override
  public int hashCode() {
    // dataType and docIds each hash to 0 when null.
    int result = dataType == null ? 0 : dataType.hashCode();
    result = result * 31 + (docIds == null ? 0 : docIds.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The text form uses the short name RsltItem and the JSON keys, not the field names.
    return "RsltItem(dtyp=" + dataType + ", dids=" + docIds + ")";
  }
}
