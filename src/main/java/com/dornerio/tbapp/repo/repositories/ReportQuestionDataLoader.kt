/*
 * Builds the list of issue options a user can pick when reporting a question. The options come
 * from a JSON string in remote config, or from a built-in JSON when that string is missing or
 * fails to parse. Options whose English text mentions "Solution" are kept only for some labels.
 * The last option is flagged. An option matching the passed-in data gets its clicked state
 * toggled. A "Dark Mode Issue" option is dropped unless the theme preference is 1.
 */
package com.dornerio.tbapp.repo.repositories

import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tests.asm.customClasses.ReportQuestionData
import app.config.AppPreferences
import app.gson.GsonProvider

/**
 * Holds only the two constructor values, so each call to load rebuilds the list from scratch.
 * label decides whether solution-related options appear, and data, when not null, marks which
 * option was previously selected.
 */
class ReportQuestionDataLoader(
    private val label: String,
    private val data: ReportQuestionData?
) {
    /**
     * Returns a new mutable list on every call, in the key order of the parsed JSON. Steps run in
     * order: parse, filter by label, flag the last item, toggle the clicked state, then the theme
     * filter.
     */
    fun load(): List<ReportQuestionData> {
        val reportQuestionList = mutableListOf<ReportQuestionData>()
        // A var because a null or empty remote value is replaced with the built-in JSON before
        // parsing.
        var reportIssuesList = RemoteConfigManager2.getInstance().reportQuestionIssuesList
        val gson = GsonProvider.INSTANCE.gson

        if (reportIssuesList.isNullOrEmpty()) {
            reportIssuesList = getFallbackReportIssuesList()
        }

        // Any exception while parsing the remote JSON, such as malformed text, makes the code
        // parse the built-in JSON instead.
        val reportIssuesMap: HashMap<String, HashMap<String, String>> = try {
            gson.fromJson(reportIssuesList, object : TypeToken<LinkedHashMap<String, HashMap<String, String>>>() {}.type)
        }catch (ex:Exception){
            val fallbackMap:HashMap<String, HashMap<String, String>> = gson.fromJson(getFallbackReportIssuesList(), object : TypeToken<LinkedHashMap<String, HashMap<String, String>>>() {}.type)
            fallbackMap
        }

        // Gson fills a LinkedHashMap for this TypeToken, so iteration order follows the order of
        // keys in the JSON. Which item ends up last depends on that order.
        for (key in reportIssuesMap.keys) {
            // A key whose inner value is JSON null gives a null map here and is skipped instead of
            // producing an item.
            val singleReportQuestionData = reportIssuesMap[key]?.let { ReportQuestionData(key, it) }
            if (singleReportQuestionData != null) {
                singleReportQuestionData.run {
                    // The check is case-sensitive on both sides. With the built-in JSON, "No
                    // Solution" is the only entry it matches. That entry is kept for a label such
                    // as "View solution" or "Saved Question", but not for "Solution" with a
                    // capital S.
                    if (!englishValue.contains("Solution")) {
                        reportQuestionList.add(this)
                    } else {
                        if (label.contains("solution") || label == "Saved Question") {
                            reportQuestionList.add(this)
                        }
                    }
                }
            }
        }
        // No item is flagged when the list is empty, for example when the remote JSON is "{}". The
        // flag is set before the theme filter below, which moves it if it removes the flagged item.
        reportQuestionList.lastOrNull()?.run {
            isLastOption = true
        }

        // Every item whose englishValue equals that of data gets the opposite of data.isClicked,
        // so passing an item that was clicked returns it unclicked. When data is null, all items
        // keep the clicked state they were built with.
        reportQuestionList.forEach { questionData ->
            if (data != null && data.englishValue.equals(questionData.englishValue)) {
                questionData.isClicked = !data.isClicked
            }
        }

        // if(theme is not 1)
        // remove Dark Mode Issue from reportQuestionList
        if (AppPreferences.getTheme() != 1) {
            // Only the first item with this exact English text is removed. The built-in JSON has
            // no such entry, so this only affects lists from remote config.
            reportQuestionList.firstOrNull { it.englishValue == "Dark Mode Issue" }?.let {
                reportQuestionList.remove(it)
                // If removing the item empties the list, lastOrNull is null and no item is
                // flagged.
                if (it.isLastOption) reportQuestionList.lastOrNull()?.isLastOption = true
            }
        }

        return reportQuestionList
    }

    /**
     * Nine entries, each keyed by its English text, with an inner object mapping language codes to
     * display text; every "en" value equals its key. "Other" comes last, so it receives the
     * last-option flag whenever this JSON is used.
     */
    private fun getFallbackReportIssuesList(): String {
        return "{\n" +
                "  \"Wrong Question\": {\n" +
                "    \"en\": \"Wrong Question\",\n" +
                "    \"hi\": \"गलत प्रश्न\",\n" +
                "    \"bn\": \"ভুল প্রশ্ন\",\n" +
                "    \"ml\": \"തെറ്റായ ചോദ്യം\",\n" +
                "    \"ta\": \"தவறான கேள்வி\",\n" +
                "    \"te\": \"తప్పు ప్రశ్న\",\n" +
                "    \"kn\": \"ತಪ್ಪು ಪ್ರಶ್ನೆ\",\n" +
                "    \"mr\": \"चुकीचा प्रश्न\"\n" +
                "  },\n" +
                "  \"Formatting Issues\": {\n" +
                "    \"en\": \"Formatting Issues\",\n" +
                "    \"hi\": \"स्वरूपण मुद्दे\",\n" +
                "    \"bn\": \"ফরম্যাটিং সমস্যা\",\n" +
                "    \"ml\": \"ഫോർമാറ്റിംഗ് പ്രശ്നങ്ങൾ\",\n" +
                "    \"ta\": \"வடிவமைத்தல் சிக்கல்கள்\",\n" +
                "    \"te\": \"ఫార్మాటింగ్ సమస్యలు\",\n" +
                "    \"kn\": \"ಫಾರ್ಮ್ಯಾಟಿಂಗ್ ಸಮಸ್ಯೆಗಳು\",\n" +
                "    \"mr\": \"स्वरूपन समस्या\"\n" +
                "  },\n" +
                "  \"Question and Options not visible\": {\n" +
                "    \"en\": \"Question and Options not visible\",\n" +
                "    \"hi\": \"प्रश्न और विकल्प दिखाई नहीं दे रहे हैं\",\n" +
                "    \"bn\": \"প্রশ্ন এবং বিকল্প দৃশ্যমান নয়\",\n" +
                "    \"ml\": \"ചോദ്യങ്ങളും ഓപ്ഷനുകളും ദൃശ്യമല്ല\",\n" +
                "    \"ta\": \"கேள்வி மற்றும் விருப்பங்கள் தெரியவில்லை\",\n" +
                "    \"te\": \"ప్రశ్న మరియు ఎంపికలు కనిపించవు\",\n" +
                "    \"kn\": \"ಪ್ರಶ್ನೆ ಮತ್ತು ಆಯ್ಕೆಗಳು ಗೋಚರಿಸುವುದಿಲ್ಲ\",\n" +
                "    \"mr\": \"प्रश्न आणि पर्याय दिसत नाहीत\"\n" +
                "  },\n" +
                "  \"Question not visible, but Options visible\": {\n" +
                "    \"en\": \"Question not visible, but Options visible\",\n" +
                "    \"hi\": \"प्रश्न दिखाई नहीं दे रहा है, लेकिन विकल्प दिखाई दे रहे हैं\",\n" +
                "    \"bn\": \"প্রশ্ন দৃশ্যমান নয়, কিন্তু বিকল্প দৃশ্যমান\",\n" +
                "    \"ml\": \"ചോദ്യം ദൃശ്യമല്ല, എന്നാൽ ഓപ്ഷനുകൾ ദൃശ്യമാണ്\",\n" +
                "    \"ta\": \"கேள்வி தெரியவில்லை, ஆனால் விருப்பங்கள் தெரியும்\",\n" +
                "    \"te\": \"ప్రశ్న కనిపించదు, కానీ ఎంపికలు కనిపిస్తాయి\",\n" +
                "    \"kn\": \"ಪ್ರಶ್ನೆ ಗೋಚರಿಸುವುದಿಲ್ಲ, ಆದರೆ ಆಯ್ಕೆಗಳು ಗೋಚರಿಸುತ್ತವೆ\",\n" +
                "    \"mr\": \"प्रश्न दृश्यमान नाही, परंतु पर्याय दृश्यमान आहेतन\"\n" +
                "  },\n" +
                "  \"Out of Syllabus\": {\n" +
                "    \"en\": \"Out of Syllabus\",\n" +
                "    \"hi\": \"सिलेबस से बाहर\",\n" +
                "    \"bn\": \"সিলেবাসের বাইরে\",\n" +
                "    \"ml\": \"സിലബസിന് പുറത്ത്\",\n" +
                "    \"ta\": \"பாடத்திட்டத்திற்கு வெளியே\",\n" +
                "    \"te\": \"సిలబస్ ముగిసింది\",\n" +
                "    \"kn\": \"ಪಠ್ಯಕ್ರಮದಿಂದ ಹೊರಗಿದೆ\",\n" +
                "    \"mr\": \"अभ्यासक्रमाबाहेर\"\n" +
                "  },\n" +
                "  \"Wrong Translation\": {\n" +
                "    \"en\": \"Wrong Translation\",\n" +
                "    \"hi\": \"गल्त अनुवाद\",\n" +
                "    \"bn\": \"ভুল অনুবাদ\",\n" +
                "    \"ml\": \"തെറ്റായ വിവർത്തനം\",\n" +
                "    \"ta\": \"தவறான மொழிபெயர்ப்பு\",\n" +
                "    \"te\": \"తప్పు అనువాదం\",\n" +
                "    \"kn\": \"ತಪ್ಪಾದ ಅನುವಾದ\",\n" +
                "    \"mr\": \"चुकीचे भाषांतर\"\n" +
                "  },\n" +
                "  \"Wrong Translation Test\": {\n" +
                "    \"en\": \"Wrong Translation Test\",\n" +
                "    \"hi\": \"गलत अनुवाद परीक्षण\",\n" +
                "    \"bn\": \"ভুল অনুবাদ পরীক্ষা\",\n" +
                "    \"ml\": \"തെറ്റായ വിവർത്തന പരിശോധന\",\n" +
                "    \"ta\": \"தவறான மொழிபெயர்ப்பு சோதனை\",\n" +
                "    \"te\": \"తప్పు అనువాద పరీక్ష\",\n" +
                "    \"kn\": \"ತಪ್ಪಾದ ಅನುವಾದ ಪರೀಕ್ಷೆ\",\n" +
                "    \"mr\": \"चुकीचे भाषांतर चाचणी\"\n" +
                "  },\n" +
                "  \"No Solution\": {\n" +
                "    \"en\": \"No Solution\",\n" +
                "    \"hi\": \"कोई हल नहीं\",\n" +
                "    \"bn\": \"কোন সমাধান নেই\",\n" +
                "    \"ml\": \"പരിഹാരമില്ല\",\n" +
                "    \"ta\": \"தீர்வு இல்லை\",\n" +
                "    \"te\": \"పరిష్కారం లేదు\",\n" +
                "    \"kn\": \"ಪರಿಹಾರವಿಲ್ಲ\",\n" +
                "    \"mr\": \"उपाय नाही\"\n" +
                "  },\n" +
                "  \"Other\": {\n" +
                "    \"en\": \"Other\",\n" +
                "    \"hi\": \"अन्य\",\n" +
                "    \"bn\": \"অন্যান্য\",\n" +
                "    \"ml\": \"മറ്റുള്ളവ\",\n" +
                "    \"ta\": \"மற்றவை\",\n" +
                "    \"te\": \"ఇతర\",\n" +
                "    \"kn\": \"ಇತರೆ\",\n" +
                "    \"mr\": \"इतर\"\n" +
                "  }\n" +
                "}"
    }
}
