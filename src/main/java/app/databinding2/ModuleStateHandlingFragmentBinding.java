/*
 * Declares the view fields of the module state screen and seven nested binding types for the cards
 * and layouts it includes. Each class is abstract and only stores what its constructor receives,
 * in parameter order, into public final fields. A concrete subclass maps the views, casts them and
 * passes them up together with a ViewDataBinding local field count. The outer binding holds the
 * nested bindings as fields, so a card's views are read through it, for example
 * quizCard.quizDurationTv.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the module state screen (module_state_handling_fragment) that its fragment sets up: the
 * module's call to action, enrolment and back buttons, the loading, content, result and score
 * parts with their counts, and the included cards of a test, quiz, practice, attempted or other
 * module, of the next activity and of the course.
 */
public abstract class ModuleStateHandlingFragmentBinding extends ViewDataBinding {
    /**
     * Typed as View, so only View methods are available on it without a cast, while moduleCtaBtn
     * and enrollNowBtn are Buttons.
     */
    public final View backBtn;
    public final Button moduleCtaBtn;
    public final Button enrollNowBtn;
    /**
     * The four container views are typed as View, so a subclass may pass any view class for them.
     */
    public final View contentLayout;
    public final View loadingLayout;
    public final View resultsLayout;
    public final View scoreLayout;
    /**
     * Text views for the availability date, the four answer counts, the rank and the student
     * total. Each is a separate field and must be set on its own.
     */
    public final TextView availableFromTv;
    public final TextView correctTv;
    public final TextView incorrectTv;
    public final TextView partialTv;
    public final TextView skippedTv;
    public final TextView rankTv;
    public final TextView totalStudentsTv;
    /**
     * Each included card keeps its own ViewDataBinding with its own root, so its views are reached
     * through this field rather than directly on the outer binding.
     */
    public final TestCardBinding testCard;
    public final QuizCardBinding quizCard;
    public final PracticeCardBinding practiceCard;
    public final AttemptedCardBinding attemptedCard;
    public final ModuleCardBinding moduleCard;
    public final NextActivityLayoutBinding nextActivityLayout;
    public final CourseInfoLayoutBinding courseInfoLayout;

    /**
     * Parameters follow field order: the fourteen views first, then the seven nested bindings. The
     * subclass must pass them in this order, since swapping two arguments of the same type
     * compiles but binds the wrong view.
     */
    public ModuleStateHandlingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backBtn, Button moduleCtaBtn, Button enrollNowBtn, View contentLayout, View loadingLayout,
            View resultsLayout, View scoreLayout, TextView availableFromTv, TextView correctTv,
            TextView incorrectTv, TextView partialTv, TextView skippedTv, TextView rankTv,
            TextView totalStudentsTv, TestCardBinding testCard, QuizCardBinding quizCard,
            PracticeCardBinding practiceCard, AttemptedCardBinding attemptedCard, ModuleCardBinding moduleCard,
            NextActivityLayoutBinding nextActivityLayout, CourseInfoLayoutBinding courseInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.moduleCtaBtn = moduleCtaBtn;
        this.enrollNowBtn = enrollNowBtn;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.resultsLayout = resultsLayout;
        this.scoreLayout = scoreLayout;
        this.availableFromTv = availableFromTv;
        this.correctTv = correctTv;
        this.incorrectTv = incorrectTv;
        this.partialTv = partialTv;
        this.skippedTv = skippedTv;
        this.rankTv = rankTv;
        this.totalStudentsTv = totalStudentsTv;
        this.testCard = testCard;
        this.quizCard = quizCard;
        this.practiceCard = practiceCard;
        this.attemptedCard = attemptedCard;
        this.moduleCard = moduleCard;
        this.nextActivityLayout = nextActivityLayout;
        this.courseInfoLayout = courseInfoLayout;
    }

    /** A test module's card: its name, questions, marks and duration. */
    public abstract static class TestCardBinding extends ViewDataBinding {
        public final TextView testNameTv;
        public final TextView testQuestionsTv;
        public final TextView testMarksTv;
        public final TextView testDurationTv;

        /**
         * The four text views are assigned in the order name, questions, marks, duration, and the
         * subclass of this card must pass them in that order.
         */
        public TestCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView testNameTv,
                TextView testQuestionsTv, TextView testMarksTv, TextView testDurationTv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.testNameTv = testNameTv;
            this.testQuestionsTv = testQuestionsTv;
            this.testMarksTv = testMarksTv;
            this.testDurationTv = testDurationTv;
        }
    }

    /** A quiz module's card: its name, questions and duration. */
    public abstract static class QuizCardBinding extends ViewDataBinding {
        public final TextView quizNameTv;
        public final TextView quizQuestionsTv;
        public final TextView quizDurationTv;

        /**
         * Same pattern as the test card without marks: name, questions and duration, in that
         * order.
         */
        public QuizCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView quizNameTv,
                TextView quizQuestionsTv, TextView quizDurationTv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.quizNameTv = quizNameTv;
            this.quizQuestionsTv = quizQuestionsTv;
            this.quizDurationTv = quizDurationTv;
        }
    }

    /** A practice module's card: its name and questions. */
    public abstract static class PracticeCardBinding extends ViewDataBinding {
        public final TextView practiceNameTv;
        public final TextView practiceQuestionsTv;

        /**
         * Takes the name view before the questions view. Both are TextViews, so reversing them
         * compiles but shows each text in the other's place.
         */
        public PracticeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                TextView practiceNameTv, TextView practiceQuestionsTv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.practiceNameTv = practiceNameTv;
            this.practiceQuestionsTv = practiceQuestionsTv;
        }
    }

    /** The card of an attempted module: its icon and name. */
    public abstract static class AttemptedCardBinding extends ViewDataBinding {
        public final ImageView attemptedIconIv;
        public final TextView attemptedNameTv;

        /**
         * The icon is an ImageView and the name a TextView, so the compiler checks their argument
         * order.
         */
        public AttemptedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                ImageView attemptedIconIv, TextView attemptedNameTv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.attemptedIconIv = attemptedIconIv;
            this.attemptedNameTv = attemptedNameTv;
        }
    }

    /** The card of any other module: its name. */
    public abstract static class ModuleCardBinding extends ViewDataBinding {
        public final TextView moduleNameTv;

        /**
         * The only card with a single view. Its local field count is passed to ViewDataBinding
         * unchanged, as in the other cards.
         */
        public ModuleCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moduleNameTv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.moduleNameTv = moduleNameTv;
        }
    }

    /** The next activity of the course: its section and name, the button to it and the schedule button. */
    public abstract static class NextActivityLayoutBinding extends ViewDataBinding {
        public final TextView sectionNameTv;
        public final TextView nextActivityTv;
        public final View nextActivityBtn;
        public final View scheduleBtn;

        /**
         * The two buttons are typed as View, so either may be backed by any view class. The
         * section and activity name texts come first.
         */
        public NextActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                TextView sectionNameTv, TextView nextActivityTv, View nextActivityBtn, View scheduleBtn) {
            super(_bindingComponent, _root, _localFieldCount);
            this.sectionNameTv = sectionNameTv;
            this.nextActivityTv = nextActivityTv;
            this.nextActivityBtn = nextActivityBtn;
            this.scheduleBtn = scheduleBtn;
        }
    }

    /** The course the module belongs to, with the button to buy it. */
    public abstract static class CourseInfoLayoutBinding extends ViewDataBinding {
        public final TextView courseTitleTv;
        public final TextView courseBelongsTv;
        public final View buyCourseBtn;

        /**
         * The buy button is typed as View and comes after the two title texts.
         */
        public CourseInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                TextView courseTitleTv, TextView courseBelongsTv, View buyCourseBtn) {
            super(_bindingComponent, _root, _localFieldCount);
            this.courseTitleTv = courseTitleTv;
            this.courseBelongsTv = courseBelongsTv;
            this.buyCourseBtn = buyCourseBtn;
        }
    }
}
