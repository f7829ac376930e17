/*
 * Holds app-wide lookup data as static fields filled by static initializers: an FAQ text table, a
 * map from numeric category ids to display names, a map from batch ids to comma-separated category
 * id lists, and, in CourseMappings, exam id sets, name maps and ordered groupings. The tables link
 * by shared keys: a batch id leads through subjectIdsByBatch to category ids that categoryNames
 * names, and CourseMappings.subjectNames gives the same batch id its own name. The flags and
 * language codes are plain fields that other code reads; MasterclassConstants reads
 * zaltetiaEnabled on every suffix call. Where final appears it fixes only the reference, so the
 * collections can still change at run time.
 */
package com.dornerio.tbapp.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so each field and nested class is reached through the class name and no
 * instance is involved.
 */
public class Constants {

    /** Product type of a course saved for the go-to-course shortcut. */
    public static final String PRODUCT_COURSE = "Course";

    /**
     * This class and each nested class after it, down to ABVariant, declares no members, so each
     * only supplies a type name such as Constants.ApiConstants.
     */
    public static class ApiConstants {
    }

    public static class DalteViaPageConstants {
    }

    public static class ColorsHex {
    }

    public static class ExamScreenTabs {
    }

    public static class PageSuggestionConstants {
    }

    public static class SuperFreeResourcesComponentTypes {
    }

    public static class SuperPostTabs {
    }

    public static class SuperPostDashboard {
    }

    public static class SectionPitchTypes {
    }

    public static class ClickHouseScreenTypes {
    }

    public static class ClickHouseApiConstant {
    }

    public static class LeadTypeConstants {
    }

    public static class LeadProdTypeConstants {
    }

    public static class TalneVikConstants {
    }

    public static class RecommendedPageConstants {
    }

    public static class PurchaseInfoConstants {
    }

    public static class PackageNames {
    }

    public static class v3TabConstants {
    }

    public static class v3TabTitleConstants {
    }

    public static class BNPLConstants {
    }

    public static class CustomerGlu {
    }

    public static class ClearSingletonData {
    }

    public static class BelreRiaAnimation {
    }

    public static class StreakStatus {
    }

    public static class StudySeenStatus {
    }

    public static class QABItemsConstants {
    }

    public static class IntercomPriority {
    }

    public static class IntercomPresentLogEvent {
    }

    public static class UnlockWithTalneVikPitchItems {
    }

    public static class AovTypes {
    }

    public static class PrivarySettingsEventConstants {
    }

    public static class NOTIFICATION_CHANNEL_DOWNLOADS {
    }

    public static class CAROUSEL_TYPES {
    }

    public static class StudentCreditType {
    }

    public static class EntityTypeConstants {
    }

    public static class NotesResourceMode {
    }

    public static class DashboardSequence {
    }

    public static class CredentialPicker {
    }

    public static class WelriRa {
    }

    public static class ABVariant {
    }

    /**
     * A non-final string, so an assignment anywhere changes the value every later reader sees.
     */
    public static String restrictHamburgerKey = "restrict_hamburger_api";

    /**
     * Starts as "en", the same text as VAL_LANGUAGE_EN below, but unlike that constant it can be
     * reassigned at run time.
     */
    public static String languageCode = "en";
    /**
     * Holds "hn", the same text as VAL_LANGUAGE_HN, as a reassignable field.
     */
    public static String hindiLanguageCode = "hn";
    // The language keys of the current-affairs quiz content: English and Hindi.
    public static final String VAL_LANGUAGE_EN = "en";
    public static final String VAL_LANGUAGE_HN = "hn";

    /**
     * MasterclassConstants reads this flag on every appendZaltetiaSuffix call. Flipping it
     * changes the suffix from the next call onward, with no restart.
     */
    public static boolean zaltetiaEnabled = false;

    /** The isStudentFilter value that GalveVan requests send unless the caller gives one. */
    public static Boolean APPLY_STUDENTS_FILTER_IN_API = true;

    /**
     * Each inner array is one FAQ pair, index 0 the question and index 1 the answer, so reading
     * index 2 throws ArrayIndexOutOfBoundsException. Answers mark paragraphs with blank lines
     * (\n\n) and bullets with a leading "- ". One answer joins two literals with +, which Java
     * folds into a single constant string. The table holds 15 pairs in the order written, and the
     * comma after the last pair is legal in an array initializer. The field is not final, so the
     * whole table can be swapped out.
     */
    public static String[][] faqItems = {
            {
                    "Why should I enroll for Online Test Series?",
                    "I. Feel the real exam through our tests\n\n- Includes everything that you are expected to face in the exam\n- Exact exam pattern questions, the best of ExamDesk - designed by highly experienced experts\n- Leave no surprises for the test day - get yourself acquainted with Exam interface on our tests\n\n\nII. Review your performance on tests and learn\n\n- Gauge where you stand with our rank estimate\n- Get scientific and detailed analysis of your performance - thanks to our expert data scientists. We track everything you can imagine!\n- Get access to detailed solutions and explanations written by experts"
            },
            {
                    "Do I need to pay for the test?",
                    "You may appear for one free full syllabus test, apart from that two live tests are also available free of cost. Rest of the tests are paid."
            },
            {
                    "Will the paper pattern be exactly like the exam paper?",
                    "Yes, we will provide you the closest and the best exam experience before the actual exam."
            },
            {
                    "I do not have online payment activated, can I use any other mode for payment?",
                    "You can use your Debit card, ATM card, Credit card or Netbanking account to pay for the package. If you do not have any of the above payment methods, send us an email at support@examdesk.example and we will suggest an alternative method."
            },
            {
                    "My transaction failed, but money deducted from my account, what should I do?",
                    "Do not worry. Your money is always yours. Just send us an email at support@examdesk.example with your order details and we will do our best to help you."
            },
            {
                    "I entered wrong email-id and/or phone number while making the transaction, what should I do?",
                    "In case you have entered a wrong email-id or phone number, please send us an email at support@examdesk.example with your order details, correct phone number, correct email id and scanned copy of your driving license/voter card."
            },
            {
                    "My money deducted twice while making the transaction, what should I do?",
                    "No need to worry, generally, one of the transactions gets refunded back to your bank account automatically. In case this does not happen, you can reach out to us at support@examdesk.example and we will track your payment to get it refunded."
            },
            {
                    "Why is it asking for my phone number and registration details?",
                    "Phone number and email id is to ensure that we can track back your transaction in case you face any technical issue during payment. ExamDesk assures you that it would not be used for any other purpose.\n" +
                            "Registration number is to ensure that only real aspirants appear for the Test Series so that the best possible estimate of your rank can be obtained"
            },
            {
                    "I no longer want to appear for the test series, how can I apply for the refund?",
                    "No issues, refund requests can be made until 48 hours from the time of purchase. Still, you can send us an email at support@examdesk.example and we will try our best to resolve the query."
            },
            {
                    "I am not free on the day of live test . Can I attempt the test on any other day?",
                    "No, you can not attempt the test at any time other than the given time because appearing for the test at any other time will lose its value as a live test and it will just become like any other practise test. Once the test is over, you will be able to see the test and its solutions as well if you appear live."
            },
            {
                    "I do not have a computer; can I appear for the test through my phone?",
                    "Yes, you may appear for the test through your phone, however, your experience on phone would be very different from what you would expect in the actual examination."
            },
            {
                    "Do you also provide solutions for the questions?",
                    "Yes, detailed solutions will be available to you after you finish the test. You will be able to access these solutions anytime after that."
            },
            {
                    "What if my computer gets disconnected from internet during the test?",
                    "No need to panic, you can resume the test anytime before the test ends."
            },
            {
                    "Will I get any report card after the test?",
                    "Yes, you will get a detailed analysis of your performance after the test."
            },
            {
                    "Can I download the questions paper with solution after the test?",
                    "No, you cannot download the paper; however, you can access the paper and its solutions by logging in to your account."
            },
    };

    /**
     * Built with double-brace initialization: an anonymous HashMap subclass whose instance
     * initializer runs the puts below when this static field is set. Keys are strings, so a lookup
     * must use "8480", not the number 8480. HashMap iteration order does not follow the order of
     * these puts, so listing entries gives no fixed sequence.
     */
    public static HashMap<String, String> categoryNames = new HashMap<String, String>() {
        {
            // When a key is put more than once in this block the map keeps only the value of its
            // last put, and several keys written here are written again further down.
            put("8480", "Current Affairs");
            put("2402", "General Articles");
            put("2752", "Exams");
            put("8478", "Notifications");
            put("8479", "Static GK");
            put("8481", "Study Notes");
            put("8482", "English");
            put("8483", "Quant and DI");
            put("8484", "Reasoning");
            put("8485", "More Notes");
            put("8486", "GATE ME");
            put("8487", "GATE EE");
            put("8488", "GATE EC");
            put("8489", "GATE CS");
            put("8490", "GATE CE");
            put("9848", "Financial Awareness");
            put("28229", "Mechanical");
            put("28230", "Civil");
            put("28231", "Electrical");
            put("28232", "Electronics and Communications");
            put("28233", "Computer Science");
            put("2751", "Current Affairs Quiz");

            // 8476 here is also the first id in the first subjectIdsByBatch list, whose batch key
            // subjectNames names "Bank PO", so both routes give the same name.
            put("8476", "Bank PO");
            put("11918", "Bank SO");
            put("8477", "Bank Clerk");
            put("10562", "RBI");
            put("8475", "Insurance");
            put("25897", "Railways");
            put("8474", "SSC");
            put("", "CIL ME");
            put("11812", "SSC JE ME");
            // Putting 8486 again with the same name leaves that entry as it was; the same holds
            // for the later repeat of 25922.
            put("8486", "GATE ME");
            put("", "SSC JE EE");
            put("8487", "GATE EE");
            put("8488", "GATE EC");
            put("10563", "BSNL TTA");
            put("", "CIL CE");
            put("", "SSC JE CE");
            put("8490", "GATE CE");
            put("8489", "GATE CS");

            put("25892", "Delhi Police");

            put("30476", "ECIL");
            put("30481", "PSPCL");
            put("", "PNRD Assam");

            put("2390", "Aptitude");

            put("30556", "HSSC");
            put("30557", "Haryana Police");
            put("25922", "GATE IN");
            put("30565", "TET");
            put("30570", "UPPRPB");
            put("25922", "GATE IN");
            put("30573", "Defence");
            put("30574", "Airforce Group X");
            put("30575", "Airforce Group Y");
            put("30490", "AFCAT");

            // Both 30720 and 30722 map to "AAI", so the map cannot be inverted from name to a
            // single id; the AAI batch list in subjectIdsByBatch uses 30722.
            put("30720", "AAI");
            put("30722", "AAI");
            put("30721", "BSPHCL");
            put("30740", "Vizag Steel");
            put("", "Junior Trainee");
            put("30769", "UPPCL");

            put("30774", "APPSC");
            put("30924", "Food Corporation of India");
            put("30944", "Central Warehousing Corporation");

            put("94573", "BPSSC");

            put("109563", "UPPSC");

            // The name matches what subjectNames gives the batch key 5d696345fdb8bb52cebf7fc6,
            // although that batch's list holds other ids.
            put("96370", "Engineering Entrance Exams");
        }
    };

    /**
     * Maps a 24-character batch id to a comma-separated string of category ids; splitting on
     * commas yields ids to look up in categoryNames. An id with no categoryNames key gets null
     * from get. Many of these batch keys are also keys of CourseMappings.subjectNames, which gives
     * the batch's own name.
     */
    public static HashMap<String, String> subjectIdsByBatch = new HashMap<String, String>() {
        {
            // Worked example: this batch splits into 8476, 8482, 8483, 8484, 8480, 8479, which
            // categoryNames names Bank PO, English, Quant and DI, Reasoning, Current Affairs and
            // Static GK; subjectNames names the key itself "Bank PO".
            put("557569e82a39650f6f395648", "8476,8482,8483,8484,8480,8479");
            put("584ff379e9f131060a2edbfd", "11918,8482,8483,8484,8480,8479");
            put("568a751185111b4193101100", "8477,8482,8483,8484,8480,8479");
            put("5796d79e9389865c92bf0806", "10562,8482,8483,8484,8480,8479");
            put("568a752485111b4193101101", "8475,8482,8483,8484,8480,8479");
            put("569c9730995a2d097081cf8a", "25897,8483,8484,8480,8479");
            put("566947a4a7b57b398faca54b", "8474,8482,8483,8484,8480,8479");
            put("5878cda4995a2d421d498df2", "28229,8482,8483,8484,8480,8479");
            put("57fe2e4f03282162c9764bee", "28229,8483,8484,8480,8479");

            // A single-id value splits into one piece; here that is 28229, which categoryNames
            // names "Mechanical".
            put("55a57ad3a7b57b49e58559ed", "28229");    //mechanical
            put("57ff175ee9f131722fde54d6", "8482,8484,8480,8479");//electrical
            put("55a57ad3a7b57b49e58559ee", "28231");    //electrical
            put("55a5784fa7b57b49a29e2125", "28232");    //electronics
            put("578f5618995a2d5b4c3f6e9a", "28231,28232,8480,8479"); //gate bsnl tta
            put("5878cdbc995a2d421d498e6f", "28230,8482,8483,8484,8480,8479");    //cil ce
            put("58135074adafff45a35a5103", "28230,8484,8480,8479");//ssc je ce
            put("557af9de0ea5ce31f052918a", "28230");    //civil
            put("561664f8cac3ae28e5213e87", "28233");    //cse
            put("599d488ce07ce03233deaeb3", "8480,8479");//delhi police
            // An empty value: in Java "".split(",") returns an array holding one empty string, not
            // an empty array, so a split of this value yields one blank piece.
            put("5a292959df2a2b47cb968c36", "");

            put("5a44daa19832316e1e9949aa", "28229,8482,8484,8480,8479"); //PSPCL
            put("5a44dac39832316e1e99569b", "8480,8479"); //PNRD ASSAM
            put("557202abf460b5234f6e1092", "");    //aptitude
            put("5adb2b978c88313693a1381f", "30556,30557,8480,8479,8484"); //HSSC
            put("557af9de0ea5ce31f0529184", "28232,25922"); //GATE IN

            put("5aec5bba4de2937b6137c15e", "30565,8482,8483,8484,8480,8479"); //TET
            put("5b0bb783dcf9b431ddc6f9a1", "30569,28229"); //GATE PI
            put("5b4c737642788f455fbfddfa", "30573,30574,30575,8482,8483,8484,8480,8479,30490"); //Defence
            put("5b630f6371e27d5a69f93e83", "30722,8482,8483,8484,8480,8479"); //AAI
            put("5b5ad01e678ec03c74fec210", "30721,8482,8483,8484,28231,28230"); //BSPHCL
            put("5ba1f08785c07f0c41568ec6", ",8483,8482,8484,28231,28229,8479"); //Vizag Steel

            // 109644 has no categoryNames key, so looking it up returns null; the same id appears
            // in the lists whose keys subjectNames names BPSSC, UPPSC and RPSC.
            put("5bf504b015ffa80cc1e3c34b", "28231,28233,28230,28232,8480,8484,109644"); //UPPCL
            put("5c07d3d326dc590ccb50a833", "28231,28229,28230,2402"); //APPSC


            // subjectNames names this key and the next "Food Corporation of India" and "Central
            // Warehousing Corporation".
            put("5c658593fdb8bb4ca1e73113", "8482,8484,8483");
            put("5c6c0368fdb8bb1f1f25e9b2", "8482,8484,8483,2402");
            put("5d6e178efdb8bb3fb66c011a", "8483,8484,8482,2402,8480,8479,109644"); // BPSSC
            put("5daefd1ef60d5d3b5cee0684", "109644,8479,2402,8480"); // UPPSC
            // None of 109982, 109983 or 109984 is a categoryNames key, so every piece of this list
            // looks up to null.
            put("5d696345fdb8bb52cebf7fc6", "109982,109983,109984");
            put("5878cdd2995a2d421d498ea1", "28231,8482,8483,8484,8480,8479"); //cil ee
            put("5ddb85e1f60d5d2b07a5dc4a", "127194,127195");
            put("5d9f2583f60d5d4bad4ccab7", "109644,127196");
            put("5de50dd0f60d5d23ec82199e", "8480,8484");
        }
    };

    /**
     * Autoboxed to Boolean.FALSE; being final it keeps that value.
     */
    public final static Boolean flagOff = false;

    /**
     * Boxed Integer constants; arithmetic and < or > comparisons unbox them, and minItems (10) is
     * below maxItems (100).
     */
    public static final Integer maxItems = 100;
    public static final Integer minItems = 10;

    /**
     * A static nested class, so these tables are built the first time CourseMappings itself is
     * used, not when Constants loads. Ids must match exactly across tables, since all lookups here
     * are by string equality through HashMap, HashSet and LinkedHashMap.
     */
    public static class CourseMappings {

        /**
         * A set for contains checks; HashSet ignores a repeated add. Each id here is also a
         * subjectNames key, so it can be named, but some subjectNames keys such as the Bank PO id
         * 557569e82a39650f6f395648 are not here, and contains returns false for them.
         */
        public static final HashSet<String> examIds = new HashSet<String>() {
            {
                add("568a752485111b4193101101");//insurance
                add("561664f8cac3ae28e5213e87");//gate cs
                add("578f5618995a2d5b4c3f6e9a");//bsnl tta
                add("5796d79e9389865c92bf0806");//rbi
                add("57fe2e4f03282162c9764bee");//ssc je me
                add("57ff175ee9f131722fde54d6");//ssc je ee
                add("58135074adafff45a35a5103");//ssc je ce
                add("584ff379e9f131060a2edbfd");//bank so
                add("5878cda4995a2d421d498df2");//cil me
                add("5878cdbc995a2d421d498e6f");//cil ce
                add("599d488ce07ce03233deaeb3");//delhi police
                add("5a292959df2a2b47cb968c36");//ECIL
                add("5a44daa19832316e1e9949aa");//PSPCL
                add("5a44dac39832316e1e99569b");//PNRD ASSAM
                add("5a6ee4cfc4d5c00f816f25b4");//DMRC
                add("5a794c8c3e88a20f7fb855a4");//ISRO
                add("5aa0d4675b6033209827c6f1");//LMRC
                add("5ac6639aad8d80178332ba4c");//NABARD
                add("5adb2b978c88313693a1381f");//HSSC
                add("557af9de0ea5ce31f0529184");//gate in
                add("5aec5bba4de2937b6137c15e");//TET
                add("5b17d86c34990d0c28c62fa0");//UPPRPB
                add("5b0bb783dcf9b431ddc6f9a1");//GATE PI
                add("5b4c737642788f455fbfddfa");//Defence
                add("5b630f6371e27d5a69f93e83");//AAI
                add("5b5ad01e678ec03c74fec210");//BSPHCL
                add("5ba1f08785c07f0c41568ec6");//Vizag Steel
                add("5bf504b015ffa80cc1e3c34b");//UPPCL
                add("5c07d3d326dc590ccb50a833");//APPSC
                add("5c658593fdb8bb4ca1e73113");//FCI
                add("5c6c0368fdb8bb1f1f25e9b2");//Central Warehousing Corporation
                add("5d6e178efdb8bb3fb66c011a"); // BPSSC
                add("5daefd1ef60d5d3b5cee0684"); // UPPSC
                add("5de50dd0f60d5d23ec82199e"); // UPSC
                add("5d696345fdb8bb52cebf7fc6"); // JEE and NEET
                add("5878cdd2995a2d421d498ea1"); // CIL EE
                add("5ddb85e1f60d5d2b07a5dc4a"); // MPPSC
                add("5d9f2583f60d5d4bad4ccab7"); // RPSC
            }
        };

        /**
         * A one-element set; its id is also a courseNames key, named "Current Affairs Course".
         */
        public static final HashSet<String> currentAffairsCourseIds = new HashSet<String>() {
            {
                add("55b0bf0c0ea5ce1d9aedabf8");//current affairs course
            }
        };


        /**
         * None of these keys is a subjectNames key; 557af9de0ea5ce31f052918b differs only in its
         * last character from the subjectNames key ending in 918a, so the two are separate
         * entries.
         */
        public static final HashMap<String, String> courseNames = new HashMap<String, String>() {
            {
                put("557af9de0ea5ce31f052918b", "GK & Current Affairs");
                put("55d44abaec7b2f0c210043c1", "Aptitude");
                put("55b0bf0c0ea5ce1d9aedabf8", "Current Affairs Course");
            }
        };

        /**
         * Worked trace: course 55d44abaec7b2f0c210043c1 (courseNames "Aptitude") maps to
         * 550a3afb26d425c2a693a0f1, which subjectNames also names "Aptitude" and subjectIdsByBatch
         * maps to an empty list.
         */
        public static final Map<String, String> courseIdToSubCourseId = new HashMap<String, String>() {
            {
                put("55d44abaec7b2f0c210043c1", "557202abf460b5234f6e1092");//aptitude
            }
        };

        /**
         * Only one id has a level, 0; get returns null for any other id, and unboxing that null
         * into an int throws NullPointerException.
         */
        public static final HashMap<String, Integer> courseLevels = new HashMap<String, Integer>() {
            {
                put("568a751185111b4193101100", 0);//bank clerk
            }
        };

        /**
         * Display names keyed by batch id; its keys cover every examIds member and every id in the
         * courseCategories lists, so a name lookup from either of those finds an entry.
         */
        public static final Map<String, String> subjectNames = new HashMap<String, String>() {
            {
                put("557569e82a39650f6f395648", "Bank PO");
                put("55a5784fa7b57b49a29e2125", "GATE EC");
                put("55a57ad3a7b57b49e58559ee", "GATE EE");
                put("557202abf460b5234f6e1092", "Aptitude"); //Aptitude
                put("55a57ad3a7b57b49e58559ed", "GATE ME");
                put("566947a4a7b57b398faca54b", "SSC");
                put("568a752485111b4193101101", "Insurance");
                put("561664f8cac3ae28e5213e87", "GATE CS");
                put("568a751185111b4193101100", "Bank Clerk");
                put("569c9730995a2d097081cf8a", "Railways");
                put("557af9de0ea5ce31f052918a", "GATE CE");
                put("578f5618995a2d5b4c3f6e9a", "BSNL TTA");
                put("5796d79e9389865c92bf0806", "RBI");
                put("57fe2e4f03282162c9764bee", "SSC JE ME");
                put("57ff175ee9f131722fde54d6", "SSC JE EE");
                put("58135074adafff45a35a5103", "SSC JE CE");
                put("584ff379e9f131060a2edbfd", "Bank SO");
                put("5878cda4995a2d421d498df2", "CIL ME");
                put("5878cdbc995a2d421d498e6f", "CIL CE");
                put("599d488ce07ce03233deaeb3", "Delhi Police");
                put("5a292959df2a2b47cb968c36", "ECIL");
                put("5a44daa19832316e1e9949aa", "PSPCL");
                put("5a44dac39832316e1e99569b", "PNRD ASSAM");
                put("5a6ee4cfc4d5c00f816f25b4", "DMRC");
                put("5a794c8c3e88a20f7fb855a4", "ISRO");
                put("5aa0d4675b6033209827c6f1", "LMRC");
                put("5ac6639aad8d80178332ba4c", "NABARD");
                put("5adb2b978c88313693a1381f", "HSSC");
                put("557af9de0ea5ce31f0529184", "GATE IN");
                put("5aec5bba4de2937b6137c15e", "TET");
                put("5b17d86c34990d0c28c62fa0", "UPPRPB");
                put("5b0bb783dcf9b431ddc6f9a1", "GATE PI");
                put("5b4c737642788f455fbfddfa", "Defence");
                put("5b630f6371e27d5a69f93e83", "AAI");
                put("5b5ad01e678ec03c74fec210", "BSPHCL");
                put("5ba1f08785c07f0c41568ec6", "Vizag Steel");
                put("5bf504b015ffa80cc1e3c34b", "UPPCL");
                put("5c07d3d326dc590ccb50a833", "APPSC");
                put("5c658593fdb8bb4ca1e73113", "Food Corporation of India");
                put("5c6c0368fdb8bb1f1f25e9b2", "Central Warehousing Corporation");
                put("5d6e178efdb8bb3fb66c011a", "BPSSC");
                put("5daefd1ef60d5d3b5cee0684", "UPPSC");
                put("5de50dd0f60d5d23ec82199e", "UPSC");
                put("5d696345fdb8bb52cebf7fc6", "Engineering Entrance Exams");
                put("5878cdd2995a2d421d498ea1", "CIL EE");
                put("5ddb85e1f60d5d2b07a5dc4a", "MPPSC");
                put("5d9f2583f60d5d4bad4ccab7", "RPSC");
            }
        };

        /**
         * The anonymous subclass body is empty, so this map starts with no entries and get returns
         * null until something puts into it at run time.
         */
        public static final LinkedHashMap<String, Integer> courseIndex = new LinkedHashMap<String, Integer>() {
        };


        /**
         * LinkedHashMap keeps insertion order, so iterating gives Banking and Insurance, SSC and
         * Railways, JEE and NEET, Engineering, Civil Services, Teaching, Others, in that order;
         * each inner ArrayList also keeps the order of its adds. Each listed id can be turned into
         * a name through subjectNames.
         */
        public static final LinkedHashMap<String, List<String>> courseCategories = new LinkedHashMap<String, List<String>>() {
            {
                put("Banking and Insurance", new ArrayList<String>() {
                    {
                        add("568a751185111b4193101100");//bank clerk
                        add("557569e82a39650f6f395648");//bank po
                        add("584ff379e9f131060a2edbfd");//bank so
                        add("568a752485111b4193101101");//insurance
                        add("5796d79e9389865c92bf0806");//rbi
                        add("5ac6639aad8d80178332ba4c");//nabard
                        add("5c6c0368fdb8bb1f1f25e9b2");//Central Warehousing Corporation
                    }
                });

                put("SSC and Railways", new ArrayList<String>() {
                    {
                        add("566947a4a7b57b398faca54b");//ssc
                        add("569c9730995a2d097081cf8a");//railways
                        add("599d488ce07ce03233deaeb3");//delhi police
                        add("5b17d86c34990d0c28c62fa0");//UPPRPB
                        add("5adb2b978c88313693a1381f");//HSSC
                        add("5b4c737642788f455fbfddfa");//Defence
                        add("5c658593fdb8bb4ca1e73113");//Food Corporation of India
                        add("5d6e178efdb8bb3fb66c011a"); // BPSSC
                    }
                });

                put("JEE and NEET", new ArrayList<String>() {
                    {
                        add("5d696345fdb8bb52cebf7fc6");
                    }
                });

                // The largest group; it includes the Aptitude id 550a3afb26d425c2a693a0f1, which
                // examIds does not contain, so belonging to a group and being in examIds are
                // separate tests.
                put("Engineering", new ArrayList<String>() {
                    {
                        add("55a57ad3a7b57b49e58559ed");//gate me
                        add("5878cda4995a2d421d498df2");//cil me
                        add("57fe2e4f03282162c9764bee");//ssc je me
                        add("55a57ad3a7b57b49e58559ee");//gate ee
                        add("57ff175ee9f131722fde54d6");//ssc je ee
                        add("55a5784fa7b57b49a29e2125");//gate ec
                        add("578f5618995a2d5b4c3f6e9a");//bsnl tta
                        add("557af9de0ea5ce31f052918a");//gate ce
                        add("5878cdbc995a2d421d498e6f");//cil ce
                        add("58135074adafff45a35a5103");//ssc je ce
                        add("561664f8cac3ae28e5213e87");//gate cs
                        add("557202abf460b5234f6e1092");//aptitude
                        add("5a292959df2a2b47cb968c36");//ECIL
                        add("5a44daa19832316e1e9949aa");//PSPCL
                        add("5a6ee4cfc4d5c00f816f25b4");//DMRC
                        add("5a794c8c3e88a20f7fb855a4");//ISRO
                        add("5aa0d4675b6033209827c6f1");//LMRC
                        add("557af9de0ea5ce31f0529184");//gate in
                        add("5b0bb783dcf9b431ddc6f9a1"); //GATE PI
                        add("5b630f6371e27d5a69f93e83"); // AAI
                        add("5b5ad01e678ec03c74fec210"); // BSPHCL
                        add("5ba1f08785c07f0c41568ec6"); // Vizag Steel
                        add("5bf504b015ffa80cc1e3c34b"); // UPPCL
                        add("5c07d3d326dc590ccb50a833"); // APPSC
                        add("5878cdd2995a2d421d498ea1"); // CIL EE
                    }
                });

                // Every id in this group is also in examIds and is named in subjectNames.
                put("Civil Services", new ArrayList<String>() {
                    {
                        add("5daefd1ef60d5d3b5cee0684"); // UPPSC
                        add("5de50dd0f60d5d23ec82199e"); // UPSC
                        add("5ddb85e1f60d5d2b07a5dc4a"); // MPPSC
                        add("5d9f2583f60d5d4bad4ccab7"); // RPSC
                    }
                });

                put("Teaching", new ArrayList<String>() {
                    {
                        add("5aec5bba4de2937b6137c15e");//TET
                    }
                });

                // The last heading in iteration order, holding one id that subjectNames names
                // "PNRD ASSAM".
                put("Others", new ArrayList<String>() {
                    {
                        add("5a44dac39832316e1e99569b");//PNRD ASSAM
                    }
                });
            }
        };


    }
}
