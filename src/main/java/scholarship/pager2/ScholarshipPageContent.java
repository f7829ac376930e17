package scholarship.pager2;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Renders one scholarship card for a pager page.
public final class ScholarshipPageContent extends Lambda implements Function4 {

   public final List<ScholarshipsUiModel> $uiData;
   public final String $screen;
   public final Function1<String, Unit> $registerScholarship;
   /**
    * Change bits of the outer call, forwarded so the item composable can skip unchanged arguments.
    */
   public final int $$dirty;

   public ScholarshipPageContent(List<ScholarshipsUiModel> $uiData, String $screen, Function1<? super String, Unit> $registerScholarship, int dirty) {
      super(4);
      this.$uiData = $uiData;
      this.$screen = $screen;
      this.$registerScholarship = (Function1<String, Unit>)$registerScholarship;
      this.$$dirty = dirty;
   }

   @Override
   public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
      this.invoke((PagerScope)pagerScope, ((Number)page).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(PagerScope $this$HorizontalPager, int _page, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-695859552, $changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.scholarship.composables.ScholarshipHorizontalPager.<anonymous>.<anonymous>.<anonymous> (ScholarshipHorizontalPager.kt:152)");
      }

      // Direct get, so a page index of the list size or more throws. The pager's count comes from
      // the same list.
      ScholarshipsUiModel scholarshipsUiModel = this.$uiData.get(_page);
      String str = this.$screen;
      Function1<String, Unit> function1 = this.$registerScholarship;
      int i = this.$$dirty;
      // Dirty bits shift left by 3 because the callee has a leading modifier parameter. 896 masks
      // screen's bits and 7168 masks registerScholarship's bits. The final 1 marks the modifier as
      // defaulted.
      ScholarshipPagerItemKt.ScholarshipPagerItem(null, scholarshipsUiModel, str, function1, $composer, (i << 3 & 896) | 64 | (i << 3 & 7168), 1);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }
}
