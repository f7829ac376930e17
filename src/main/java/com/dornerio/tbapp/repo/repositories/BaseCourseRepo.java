/*
 * Appends course FAQ entries to a mixed list of overview items: one section title followed by one
 * FAQ item for each group of questions in the product's class info. Nothing is added when the
 * product has no FAQ list.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.course.Faq;
import com.dornerio.tbapp.model.course.Product;
import com.dornerio.tbapp.models.course.overview.CourseFaqItem;
import com.dornerio.tbapp.models.course.overview.CourseOverviewSectionTitle;
import com.dornerio.tbapp.network.BaseRepo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public class BaseCourseRepo extends BaseRepo {

    public final void addFaqItems(Product product, ArrayList<Object> items, boolean isSkillCourse) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(items, "items");
        // A null FAQ list adds no title either, so the items list stays unchanged.
        if (product.getClassInfo().getFaqs() != null) {
            CourseOverviewSectionTitle courseOverviewSectionTitle = new CourseOverviewSectionTitle();
            courseOverviewSectionTitle.setTitle("FAQ's");
            items.add(courseOverviewSectionTitle);
            Iterable faqs = product.getClassInfo().getFaqs();
            Intrinsics.checkNotNullExpressionValue(faqs, "product.classInfo.faqs");
            int index = 0;
            for (Object faqGroup : faqs) {
                int position = index + 1;
                // index turns negative only after integer wraparound, which is reported as an
                // overflow instead of producing a bad position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                List list = (List) faqGroup;
                CourseFaqItem courseFaqItem = new CourseFaqItem();
                courseFaqItem.setFaqs(list);
                courseFaqItem.setSkillCourse(isSkillCourse);
                courseFaqItem.setScreen(CourseFaqItem.SCREEN_SKILL_COURSE_INDIVIDUAL_ENTITY);
                List<Faq> courseFaqs = courseFaqItem.getFaqs();
                Intrinsics.checkNotNullExpressionValue(courseFaqs, "courseFaqItem.faqs");
                // Only the first question of each group carries the 1-based group position, so
                // three groups get 1, 2 and 3. An empty group throws here.
                courseFaqs.get(0).setPosition(position);
                courseFaqItem.setCourseId(product.getId());
                courseFaqItem.setCareerProgram(product.isCareerProgram);
                items.add(courseFaqItem);
                index = position;
            }
        }
    }
}
