/*
 * Builds the FAQ content as seventeen question-and-answer pairs read from string resources. Each
 * row holds the question at index 0 and its answer at index 1. The strings are resolved through
 * the given Context, so they follow that Context's language and configuration.
 */
package com.dornerio.tbapp.general;

import android.content.Context;

import com.dornerio.tbapp.resource_module.R;

public class MeldaVexFAQConstants {
	/**
	 * A new array is built and every string is looked up again on each call, so callers may change
	 * the result freely. A Context whose resources lack one of these strings makes the lookup
	 * throw.
	 */
	public static String[][] getFaqItems(Context context) {
		String[][] faqItems = {
				{context.getString(R.string.faq_tb_pass_q1),context.getString(R.string.faq_tb_pass_ans1)},
				{context.getString(R.string.faq_tb_pass_q2),context.getString(R.string.faq_tb_pass_ans2)},
				{context.getString(R.string.faq_tb_pass_q3),context.getString(R.string.faq_tb_pass_ans3)},
				{context.getString(R.string.faq_tb_pass_q4),context.getString(R.string.faq_tb_pass_ans4)},
				{context.getString(R.string.faq_tb_pass_q5),context.getString(R.string.faq_tb_pass_ans5)},
				{context.getString(R.string.faq_tb_pass_q6),context.getString(R.string.faq_tb_pass_ans6)},
				{context.getString(R.string.faq_tb_pass_q7),context.getString(R.string.faq_tb_pass_ans7)},
				{context.getString(R.string.faq_tb_pass_q8),context.getString(R.string.faq_tb_pass_ans8)},
				{context.getString(R.string.faq_tb_pass_q9),context.getString(R.string.faq_tb_pass_ans9)},
				{context.getString(R.string.faq_tb_pass_q10),context.getString(R.string.faq_tb_pass_ans10)},
				{context.getString(R.string.faq_tb_pass_q11),context.getString(R.string.faq_tb_pass_ans11)},
				{context.getString(R.string.faq_tb_pass_q12),context.getString(R.string.faq_tb_pass_ans12)},
				{context.getString(R.string.faq_tb_pass_q13),context.getString(R.string.faq_tb_pass_ans13)},
				{context.getString(R.string.faq_tb_pass_q14),context.getString(R.string.faq_tb_pass_ans14)},
				{context.getString(R.string.faq_tb_pass_q15),context.getString(R.string.faq_tb_pass_ans15)},
				{context.getString(R.string.faq_tb_pass_q16),context.getString(R.string.faq_tb_pass_ans16)},
				{context.getString(R.string.faq_tb_pass_q17),context.getString(R.string.faq_tb_pass_ans17)}};
		// Rows keep resource order, question 1 first through question 17 last.
		return faqItems;
	}

}
