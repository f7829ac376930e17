/*
 * Static lookup tables keyed by course id and subject id. courseSubjectIds gives each course its
 * subjects as one comma-separated string of subject ids, and subjectNames turns those ids into
 * display labels. The nested Courses class holds course names, a parent-course link, the set of
 * active courses, and the category groupings with their icons, where two LinkedHashMaps keep
 * categories in insertion order. The tables are filled when each class is first initialised, and
 * nothing here changes them afterwards.
 */
package com.dornerio.tbapp.general;

import com.dornerio.tbapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Constants {

    /**
     * Values are single strings, so callers split on commas to get subject ids. Example: the Bank
     * PO course 557569e82a39650f6f395648 maps to 8476,8482,8483,8484,8480,8479, which subjectNames
     * reads as Bank PO, English, Quant and DI, Reasoning, Current Affairs and Static GK.
     */
    public static HashMap<String, String> courseSubjectIds = new HashMap<>();
    static {
        // Many lists open with a course-level subject whose label in subjectNames matches the
        // course, as 8476 is Bank PO here and 11918 and 8477 are Bank SO and Bank Clerk below;
        // shared subjects follow.
        courseSubjectIds.put("557569e82a39650f6f395648", "8476,8482,8483,8484,8480,8479"); //bank po
        courseSubjectIds.put("584ff379e9f131060a2edbfd", "11918,8482,8483,8484,8480,8479"); //bank so
        courseSubjectIds.put("568a751185111b4193101100", "8477,8482,8483,8484,8480,8479"); //bank clerk
        courseSubjectIds.put("5796d79e9389865c92bf0806", "10562,8482,8483,8484,8480,8479"); //RBI
        courseSubjectIds.put("568a752485111b4193101101", "8475,8482,8483,8484,8480,8479"); //insurance
        courseSubjectIds.put("569c9730995a2d097081cf8a", "25897,8483,8484,8480,8479"); //railways
        courseSubjectIds.put("566947a4a7b57b398faca54b", "8474,8482,8483,8484,8480,8479"); //SSC
        courseSubjectIds.put("5878cda4995a2d421d498df2", "28229,8482,8483,8484,8480,8479"); //CIL ME
        courseSubjectIds.put("57fe2e4f03282162c9764bee", "28229,8483,8484,8480,8479"); //SSC JE ME
        // GATE courses map to a single branch subject, here 28229, which subjectNames calls
        // Mechanical; the 8486 entry labelled GATE ME there appears in no list of this map.
        courseSubjectIds.put("55a57ad3a7b57b49e58559ed", "28229"); //GATE ME
        courseSubjectIds.put("57ff175ee9f131722fde54d6", "8482,8484,8480,8479"); // SSC JE EE
        courseSubjectIds.put("55a57ad3a7b57b49e58559ee", "28231"); //GATE EE
        courseSubjectIds.put("55a5784fa7b57b49a29e2125", "28232"); //GATE EC
        // Multi-branch courses combine branch subjects, here Electrical 28231 and Electronics and
        // Communications 28232, with Current Affairs and Static GK.
        courseSubjectIds.put("578f5618995a2d5b4c3f6e9a", "28231,28232,8480,8479"); //BSNL TTA
        courseSubjectIds.put("5878cdbc995a2d421d498e6f", "28230,8482,8483,8484,8480,8479"); //CIL CE
        courseSubjectIds.put("58135074adafff45a35a5103", "28230,8484,8480,8479"); //SSC JE CE
        courseSubjectIds.put("557af9de0ea5ce31f052918a", "28230"); //GATE CE
        courseSubjectIds.put("561664f8cac3ae28e5213e87", "28233"); //GATE CS
        // Delhi Police keeps only Current Affairs and Static GK.
        courseSubjectIds.put("599d488ce07ce03233deaeb3", "8480,8479");  //Delhi Police
        courseSubjectIds.put("5a292959df2a2b47cb968c36", ""); //ECIL
        courseSubjectIds.put("5a44daa19832316e1e9949aa", "28229,8482,8484,8480,8479"); //PSPCL
        courseSubjectIds.put("5a44dac39832316e1e99569b", "8480,8479"); //PNRD ASSAM
        courseSubjectIds.put("557202abf460b5234f6e1092", ""); //Aptitude
        courseSubjectIds.put("5adb2b978c88313693a1381f", "30556,30557,8480,8479,8484"); //HSSC
        courseSubjectIds.put("557af9de0ea5ce31f0529184", "28232,25922"); //GATE IN
        courseSubjectIds.put("5aec5bba4de2937b6137c15e", "30565,8482,8483,8484,8480,8479");  // TET
        // Key is the course allCourseNames names GATE PI; its list pairs 30569 with Mechanical
        // 28229.
        courseSubjectIds.put("5b0bb783dcf9b431ddc6f9a1", "30569,28229");
        // The longest list, nine ids; the trailing 30490 is labelled AFCAT in subjectNames.
        courseSubjectIds.put("5b4c737642788f455fbfddfa", "30573,30574,30575,8482,8483,8484,8480,8479,30490"); //Defence
        courseSubjectIds.put("5b630f6371e27d5a69f93e83", "30722,8482,8483,8484,8480,8479"); // AAI
        courseSubjectIds.put("5b5ad01e678ec03c74fec210", "30721,8482,8483,8484,28231,28230");
        courseSubjectIds.put("5ba1f08785c07f0c41568ec6", ",8483,8482,8484,28231,28229,8479"); // Vizag steel plant
        // Subject ids 109644, 109982 to 109984 and 127194 to 127196 used in this map have no key
        // in subjectNames as built, so a get for them returns null.
        courseSubjectIds.put("5bf504b015ffa80cc1e3c34b", "28231,28233,28230,28232,8480,8484,109644"); //UPPCL
        courseSubjectIds.put("5c07d3d326dc590ccb50a833", "28231,28229,28230,2402"); //APPSC
        // Key is the course allCourseNames names Food Corporation of India; 8482, 8484 and 8483
        // are English, Reasoning and Quant and DI.
        courseSubjectIds.put("5c658593fdb8bb4ca1e73113", "8482,8484,8483");
        courseSubjectIds.put("5c6c0368fdb8bb1f1f25e9b2", "8482,8484,8483,2402"); //central warehousing corporation
        courseSubjectIds.put("5d6e178efdb8bb3fb66c011a", "8483,8484,8482,2402,8480,8479,109644");
        courseSubjectIds.put("5daefd1ef60d5d3b5cee0684", "109644,8479,2402,8480"); //UPPSC
        courseSubjectIds.put("5d696345fdb8bb52cebf7fc6", "109982,109983,109984");
        // Key is CIL EE in allCourseNames; its list is the CIL ME list with Electrical 28231 in
        // place of Mechanical 28229.
        courseSubjectIds.put("5878cdd2995a2d421d498ea1", "28231,8482,8483,8484,8480,8479");
        courseSubjectIds.put("5ddb85e1f60d5d2b07a5dc4a","127194,127195"); //MPPSC
        courseSubjectIds.put("5d9f2583f60d5d4bad4ccab7","109644,127196"); //RPSC
        // Key is UPSC in allCourseNames; its list holds only Current Affairs and Reasoning.
        courseSubjectIds.put("5de50dd0f60d5d23ec82199e","8480,8484"); //UPSC
    }


    /**
     * Built by double-brace initialisation: an anonymous HashMap subclass whose instance
     * initialiser runs the puts in order. A repeated key keeps only its last value, so the second
     * puts of 8486 to 8490 and of 25922 change nothing, as each repeats the same label.
     */
    public static HashMap<String, String> subjectNames = new HashMap<String, String>(){{
        put("8480","Current Affairs");
        put("2402","General Articles");
        put("2752", "Exams");
        put("8478", "Notifications");
        put("8479", "Static GK");
        put("8481", "Study Notes");
        put("8482", "English");
        put("8483", "Quant and DI");
        put("8484","Reasoning");
        put("8485", "More Notes");
        // For GATE
        put("8486", "GATE ME");
        put("8487", "GATE EE");
        put("8488", "GATE EC");
        put("8489", "GATE CS");
        put("8490", "GATE CE");

        // Branch labels used by the GATE and engineering course lists in courseSubjectIds.
        put("9848","Financial Awareness");
        put("28229","Mechanical");
        put("28230","Civil");
        put("28231","Electrical");
        put("28232","Electronics and Communications");
        put("28233","Computer Science");

        put("2751","Current Affairs Quiz");

        // Labels from here on repeat course names from Courses.allCourseNames but are keyed by
        // subject id, not course id.
        put("8476","Bank PO");
        put("11918", "Bank SO");
        put("8477","Bank Clerk");
        put("10562","RBI");

        put("8475", "Insurance");
        put("25897", "Railways");
        put("8474", "SSC");

        put("","CIL ME");
        put("11812","SSC JE ME");
        put("8486", "GATE ME");

        put("","SSC JE EE");
        put("8487", "GATE EE");

        put("8488", "GATE EC");

        put("10563", "BSNL TTA");

        put("","CIL CE");

        put("","SSC JE CE");
        put("8490", "GATE CE");

        put("8489", "GATE CS");

        // Ids such as 25892 and 30476 in this block appear in no courseSubjectIds list.
        put("25892", "Delhi Police");
        put("30476", "ECIL");
        put("30481","PSPCL");
        put("","PNRD Assam");

        put("2390", "Aptitude");

        put("30556","HSSC");
        put("30557","Haryana Police");

        put("25922","GATE IN");

        put("30565","TET");

        put("30570","UPPRPB");

        put("25922","GATE IN");

        put("30573", "Defence");
        put("30574","Airforce Group X");
        put("30575","Airforce Group Y");
        put("30490", "AFCAT");

        // 30720 and 30722 are distinct keys with the same label; the AAI course list uses 30722.
        put("30720","AAI");
        put("30722","AAI");
        put("30721","BSPHCL");
        put("30740", "Vizag Steel");
        put("","Junior Trainee");

        put("30769","UPPCL");
        put("30774","APPSC");

        put("30924","Food Corporation of India");
        put("30944","Central Warehousing Corporation");
        put("94573","BPSSC");
        put("109563","UPPSC");
        put("96370","Engineering Entrance Exams");

    }};


    /**
     * Course-level tables in a static nested class, so they are initialised on first use of
     * Courses, separately from the outer Constants maps.
     */
    public static class Courses {

        static {
            // Built and discarded; nothing keeps this map
            new HashMap<String, Integer>() {{
                put("568a751185111b4193101100", 0);
            }};
        }

        /**
         * Its single id is also a key of courseNames below, labelled Current Affairs Course, and
         * is not a key in allCourseNames.
         */
        public static final HashSet<String> currentAffairsCourseIds = new HashSet<String>() {{
            add("55b0bf0c0ea5ce1d9aedabf8");
        }};

        /**
         * Labels for three course ids that allCourseNames does not contain.
         */
        public static final HashMap<String, String> courseNames = new HashMap<String, String>(){{
            put("557af9de0ea5ce31f052918b","GK & Current Affairs");
            put("55d44abaec7b2f0c210043c1","Aptitude");
            put("55b0bf0c0ea5ce1d9aedabf8", "Current Affairs Course");
        }};

        /**
         * The parent id is a course in both allCourseNames and courseSubjectIds, labelled Aptitude
         * there, while the child id is labelled Aptitude only in courseNames.
         */
        public static final Map<String, String> courseParentIds = new HashMap<String, String>(){{
            put("55d44abaec7b2f0c210043c1", "557202abf460b5234f6e1092"); //aptitude course to its gate course id
        }};

        /**
         * Display names for 47 course ids; every id in activeCourseIds is a key here, but not
         * every key is active.
         */
        public static final Map<String, String> allCourseNames = new HashMap<String, String>() {{
            // Bank
            put("557569e82a39650f6f395648", "Bank PO");
            put("584ff379e9f131060a2edbfd", "Bank SO");
            put("568a751185111b4193101100", "Bank Clerk");
            put("5796d79e9389865c92bf0806", "RBI");
            put("568a752485111b4193101101", "Insurance");

            put("569c9730995a2d097081cf8a", "Railways");
            put("566947a4a7b57b398faca54b", "SSC");
            put("5878cda4995a2d421d498df2", "CIL ME");
            put("5878cdbc995a2d421d498e6f", "CIL CE");
            put("5878cdd2995a2d421d498ea1", "CIL EE");
            put("55a57ad3a7b57b49e58559ed", "GATE ME");
            put("57fe2e4f03282162c9764bee", "SSC JE ME");
            put("58135074adafff45a35a5103", "SSC JE CE");
            put("57ff175ee9f131722fde54d6", "SSC JE EE");
            put("55a5784fa7b57b49a29e2125", "GATE EC");
            put("55a57ad3a7b57b49e58559ee", "GATE EE");
            put("561664f8cac3ae28e5213e87", "GATE CS");
            put("557af9de0ea5ce31f052918a", "GATE CE");
            put("557af9de0ea5ce31f0529184", "GATE IN");
            put("557202abf460b5234f6e1092", "Aptitude");
            put("5a292959df2a2b47cb968c36", "ECIL");
            put("5a44daa19832316e1e9949aa", "PSPCL");
            put("5a44dac39832316e1e99569b", "PNRD ASSAM");
            put("599d488ce07ce03233deaeb3", "Delhi Police");
            put("578f5618995a2d5b4c3f6e9a", "BSNL TTA");
            put("5a6ee4cfc4d5c00f816f25b4","DMRC");
            put("5a794c8c3e88a20f7fb855a4","ISRO");
            put("5aa0d4675b6033209827c6f1","LMRC");
            put("5ac6639aad8d80178332ba4c","NABARD");
            put("5adb2b978c88313693a1381f","HSSC");
            put("5aec5bba4de2937b6137c15e", "TET");
            put("5b17d86c34990d0c28c62fa0","UPPRPB");
            put("5b0bb783dcf9b431ddc6f9a1","GATE PI");
            put("5b4c737642788f455fbfddfa", "Defence");
            put("5b630f6371e27d5a69f93e83","AAI");
            put("5b5ad01e678ec03c74fec210","BSPHCL");
            put("5ba1f08785c07f0c41568ec6","Vizag Steel");
            put("5bf504b015ffa80cc1e3c34b","UPPCL");
            put("5c07d3d326dc590ccb50a833","APPSC");
            put("5c658593fdb8bb4ca1e73113","Food Corporation of India");
            put("5c6c0368fdb8bb1f1f25e9b2","Central Warehousing Corporation");
            put("5d6e178efdb8bb3fb66c011a","BPSSC");
            put("5daefd1ef60d5d3b5cee0684","UPPSC");
            put("5de50dd0f60d5d23ec82199e","UPSC");
            put("5d696345fdb8bb52cebf7fc6","Engineering Entrance Exams");
            put("5ddb85e1f60d5d2b07a5dc4a","MPPSC");
            put("5d9f2583f60d5d4bad4ccab7","RPSC");
        }};

        /**
         * Every id here is also a key of allCourseNames; the nine named courses left out are Bank
         * PO, Bank Clerk, SSC, Railways, Aptitude and the GATE ME, EE, EC and CE courses.
         */
        public static final HashSet<String> activeCourseIds = new HashSet<String>() {{
            add("568a752485111b4193101101"); // Insurance
            add("561664f8cac3ae28e5213e87"); // GATE CS
            add("578f5618995a2d5b4c3f6e9a"); // BSNL TTA
            add("5796d79e9389865c92bf0806"); // RBI
            add("57fe2e4f03282162c9764bee"); // SSC JE ME
            add("57ff175ee9f131722fde54d6"); // SSC JE EE
            add("58135074adafff45a35a5103"); // SSC JE CE
            add("584ff379e9f131060a2edbfd"); // Bank SO
            add("5878cda4995a2d421d498df2"); // CIL ME
            add("5878cdbc995a2d421d498e6f"); // CIL CE
            add("599d488ce07ce03233deaeb3"); // Delhi Police
            add("5a292959df2a2b47cb968c36"); // ECIL
            add("5a44daa19832316e1e9949aa"); // PSPCL
            add("5a44dac39832316e1e99569b"); // PNRD ASSAM
            add("5a6ee4cfc4d5c00f816f25b4"); // DMRC
            add("5a794c8c3e88a20f7fb855a4"); // ISRO
            add("5aa0d4675b6033209827c6f1"); // LMRC
            add("5ac6639aad8d80178332ba4c"); // NABARD
            add("5adb2b978c88313693a1381f"); //HSSC
            add("557af9de0ea5ce31f0529184"); // GATE IN
            add("5aec5bba4de2937b6137c15e"); // TET
            // Id that allCourseNames names UPPRPB.
            add("5b17d86c34990d0c28c62fa0");
            add("5b0bb783dcf9b431ddc6f9a1"); // GATE PI
            add("5b4c737642788f455fbfddfa"); // Defence
			add("5b630f6371e27d5a69f93e83"); // AAI
			add("5b5ad01e678ec03c74fec210"); // BSPHCL
            add("5ba1f08785c07f0c41568ec6"); // Vizag Steel Plant
            add("5bf504b015ffa80cc1e3c34b"); //UPPCL
            add("5c07d3d326dc590ccb50a833"); //APPSC
            add("5c658593fdb8bb4ca1e73113"); //Food Corporation of India
            add("5c6c0368fdb8bb1f1f25e9b2"); // Central Warehousing Corporation
            // Id that allCourseNames names BPSSC.
            add("5d6e178efdb8bb3fb66c011a");
            add("5daefd1ef60d5d3b5cee0684"); //UPPSC
            add("5de50dd0f60d5d23ec82199e"); //UPSC
            add("5d696345fdb8bb52cebf7fc6"); //Engineering Entrance Exams
            add("5878cdd2995a2d421d498ea1"); //CIL EE
            add("5ddb85e1f60d5d2b07a5dc4a"); //MPPSC
            add("5d9f2583f60d5d4bad4ccab7"); //RPSC
        }};

        /**
         * Insertion-ordered, so iteration yields the seven categories in the order put here, which
         * is not the order of categoryCourseIds below; values are drawable resource ids from R.
         */
        public static final LinkedHashMap < String, Integer > categoryIcons = new LinkedHashMap <String, Integer> (){{
            put("Banking and Insurance", R.drawable.ic_course_category_banking_insurance);
            put("SSC and Railways", R.drawable.ic_course_category_ssc_railways);
            put("Engineering", R.drawable.ic_course_category_engineering);
            put("Teaching", R.drawable.ic_teaching);
            put("JEE and NEET", R.drawable.ic_engineering_entrance_exams);
            put("Civil Services", R.drawable.ic_civil_services);
            put("Others", R.drawable.ic_course_category_other);
        }};

        /**
         * Same seven category names as categoryIcons, each mapped to an ordered list of course
         * ids. The lists include courses missing from activeCourseIds, such as Bank PO and SSC, so
         * being listed here does not make a course active.
         */
        public static final LinkedHashMap < String, List < String >> categoryCourseIds = new LinkedHashMap < String, List < String >> (){{

            // Bank Clerk comes first; each inner list keeps the order of its add calls.
            put("Banking and Insurance", new ArrayList < String > () {{
                add("568a751185111b4193101100"); // Bank Clerk
                add("557569e82a39650f6f395648"); // Bank PO
                add("584ff379e9f131060a2edbfd"); // Bank SO
                add("568a752485111b4193101101"); // Insurance
                add("5796d79e9389865c92bf0806"); //RBI
                add("5ac6639aad8d80178332ba4c"); // NABARD
                add("5c6c0368fdb8bb1f1f25e9b2"); // CWC
            }});
            
            put("SSC and Railways", new ArrayList < String > () {{
                add("566947a4a7b57b398faca54b"); // SSC
                add("569c9730995a2d097081cf8a"); // Railways
                add("599d488ce07ce03233deaeb3"); // Delhi Police
                add("5b17d86c34990d0c28c62fa0"); // UPPRPB
                add("5adb2b978c88313693a1381f"); //HSSC
                add("5b4c737642788f455fbfddfa"); // Defence
                add("5c658593fdb8bb4ca1e73113"); // FCI
                add("5d6e178efdb8bb3fb66c011a"); //BPSSC

            }});

            // Put before Engineering, so this category comes third here but fifth in
            // categoryIcons.
            put("JEE and NEET", new ArrayList < String > (){{
              add("5d696345fdb8bb52cebf7fc6"); // Engineering Entrance Exams
            }});

            // The largest group, 25 ids, including Aptitude and all seven GATE courses of
            // allCourseNames.
            put("Engineering", new ArrayList < String > () {{
                add("55a57ad3a7b57b49e58559ed"); // GATE ME
                add("5878cda4995a2d421d498df2"); // CIL ME
                add("57fe2e4f03282162c9764bee"); // SSC JE ME
                add("55a57ad3a7b57b49e58559ee"); // GATE EE
                add("57ff175ee9f131722fde54d6"); // SSC JE EE
                add("55a5784fa7b57b49a29e2125"); // GATE EC
                add("578f5618995a2d5b4c3f6e9a"); // BSNL TTA
                add("557af9de0ea5ce31f052918a"); // GATE CE
                add("5878cdbc995a2d421d498e6f"); // CIL CE
                add("58135074adafff45a35a5103"); // SSC JE CE
                add("561664f8cac3ae28e5213e87"); // GATE CS
                add("557202abf460b5234f6e1092"); // Aptitude
                add("5a292959df2a2b47cb968c36"); // ECIL
                add("5a44daa19832316e1e9949aa"); // PSPCL
                add("5a6ee4cfc4d5c00f816f25b4"); // DMRC
                add("5a794c8c3e88a20f7fb855a4"); // ISRO
                add("5aa0d4675b6033209827c6f1"); // LMRC
                add("557af9de0ea5ce31f0529184"); // GATE IN
                add("5b0bb783dcf9b431ddc6f9a1"); // GATE PI
				add("5b630f6371e27d5a69f93e83"); // AAI
				add("5b5ad01e678ec03c74fec210"); // BSPHCL
                add("5ba1f08785c07f0c41568ec6"); // Vizag Steel
                add("5bf504b015ffa80cc1e3c34b"); //UPPCL
                add("5c07d3d326dc590ccb50a833"); //APPSC
                add("5878cdd2995a2d421d498ea1"); //CIL EE
            }});

            // Civil Services comes before Teaching here, the reverse of their order in
            // categoryIcons.
            put("Civil Services", new ArrayList < String > () {{
              add("5daefd1ef60d5d3b5cee0684"); // UPPSC
              add("5de50dd0f60d5d23ec82199e"); // UPSC
              add("5ddb85e1f60d5d2b07a5dc4a"); // MPPSC
              add("5d9f2583f60d5d4bad4ccab7"); // RPSC
            }});

            put("Teaching", new ArrayList < String > () {{
                add("5aec5bba4de2937b6137c15e"); // TET
            }});

            // Others holds only PNRD ASSAM; the course ids of courseNames, such as GK & Current
            // Affairs, belong to no category.
            put("Others", new ArrayList < String > () {{
                add("5a44dac39832316e1e99569b"); // PNRD ASSAM
            }});

        }};
    }

}
