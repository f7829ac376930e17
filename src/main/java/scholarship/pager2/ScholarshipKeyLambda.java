package scholarship.pager2;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Builds the stable pager key for the page at the given index.
public final class ScholarshipKeyLambda extends Lambda implements Function1 {

   public final List<ScholarshipsUiModel> $uiData;

   public ScholarshipKeyLambda(List<ScholarshipsUiModel> $uiData) {
      super(1);
      this.$uiData = $uiData;
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   /**
    * Key format is "id:" plus the item's scholarship id. An out-of-range index yields "id:null".
    * Pager keys must be unique, so two items with the same id would collide.
    */
   public final Object invoke(int it) {
      StringBuilder builder = new StringBuilder();
      builder.append("id:");
      // getOrNull returns null instead of throwing for an index outside the list.
      ScholarshipsUiModel scholarshipsUiModel = (ScholarshipsUiModel)CollectionsKt.getOrNull(this.$uiData, it);
      builder.append(scholarshipsUiModel != null ? scholarshipsUiModel.getScholarshipId() : null);
      return builder.toString();
   }
}
