/*
 * Builds a FAQ view model from an item with an English and a Hindi version and checks it shows the
 * first version's question and answer, then checks that clicks under a given root toggle the
 * answer view found there by its id.
 */
package com.dornerio.tbapp.base_course;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dornerio.tbapp.models.course.Faq;
import com.dornerio.tbapp.models.course.overview.CourseFaqItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseFaqViewModelTest {

    @Test
    public void showsTheFirstLanguageVersionAndEachTapTogglesTheAnswer() {
        CourseFaqItem item = new CourseFaqItem();
        item.setFaqs(Arrays.asList(new Faq("en", "Is it live?", "Yes"), new Faq("hi", "Kya live hai?", "Haan")));
        CourseFaqViewModel viewModel = new CourseFaqViewModel(item);
        assertEquals("Is it live?", viewModel.getQuestion());
        assertEquals("Yes", viewModel.getAnswer());

        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        TextView answer = new TextView(context);
        // The id lets the view model find the answer view under the root passed to hideAnswer and
        // onClick.
        answer.setId(R.id.faqAnswerTV);
        root.addView(answer);
        // The answer starts hidden, so the first click must show it and the second hide it again.
        viewModel.hideAnswer(root);

        viewModel.onClick(root, viewModel);
        assertEquals(View.VISIBLE, answer.getVisibility());
        viewModel.onClick(root, viewModel);
        assertEquals(View.GONE, answer.getVisibility());
    }
}
