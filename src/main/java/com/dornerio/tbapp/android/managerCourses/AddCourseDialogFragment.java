/*
 * Shows a full-screen dialog where the user picks exam courses from sectioned lists and submits
 * the ones they have not enrolled in yet. onCreateView builds one section per entry of
 * Constants.Courses.sectionExams and marks exams the user is already enrolled in. Each
 * EventCourseSelected reaches onEventMainThread, which updates the item and the continue button. A
 * continue click runs submitSelectedCourses, which sends the choice through ProfileApi and seeds
 * StringListStore. Analytics events go out on start and on dismiss.
 */
package com.dornerio.tbapp.android.managerCourses;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.blog.StringListStore;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.api.ApiEndpoints;
import com.dornerio.tbapp.events.EventCourseSelected;
import com.dornerio.tbapp.events.EventExamChange;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.analytics_events.EnrollmentDialogEvent;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class AddCourseDialogFragment extends DialogFragment implements View.OnClickListener {


    private View continueButton;
    /**
     * The exam chosen first; a later deselect never clears it.
     */
    private String selectedExam;

    private CourseListAdapter courseListAdapter;
    private String screenName;
    private boolean enrollmentEventSent;



    /**
     * No title bar and a full black theme make the dialog cover the whole screen.
     */
    public AddCourseDialogFragment() {
        // Required public no-argument constructor
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black);
    }


    private void submitSelectedCourses() {
        ArrayList<String> selectedCourseList = courseListAdapter.getSelectedCourses();
        final ArrayList<String> addedCourseList = new ArrayList<>();
        // A HashSet makes each contains check in the loop below take constant time.
        final HashSet<String> userEnrolledExams = new HashSet<>(UserSession.getEnrolledExams());

        String courses = "";
        // Builds a comma-joined category string with a trailing comma. For example, selecting A
        // and B while enrolled in A, with B mapped to x, gives addedCourseList [B] and courses
        // "x,".
        for (String exam : selectedCourseList) {
            if(!userEnrolledExams.contains(exam)) {
                addedCourseList.add(exam);
                if (Constants.examCategoryMap.containsKey(exam)) {
                    courses += Constants.examCategoryMap.get(exam) + ",";
                }
            }
        }

        // If nothing new was picked, nothing is sent. The prompt appears only when the user also
        // has no enrolled exams.
        if (addedCourseList.size() == 0) {
            if (userEnrolledExams.size() == 0) {
                String msg = getActivity().getString(R.string.no_course_selected_promt);
                Common.showMessage(getActivity(), msg);
            }
            return;
        }


        // selectedExam may be null, or may be an exam the user already had. For example, picking A
        // first and then B while enrolled in A makes B the selection.
        if (!addedCourseList.contains(selectedExam)) {
            selectedExam = addedCourseList.get(0);
        }

        // The first enrollment stores the full selection in the session before the server call.
        if (userEnrolledExams.size() == 0) {
            Analytics.trackEnrollmentDialogEvent(new EnrollmentDialogEvent(addedCourseList, "OnBoardingCarousel"), getActivity());
            UserSession.setEnrolledExams(selectedCourseList);
            EventBus.b().i(new EventExamChange(selectedExam));
        }

        ProfileApi profileApi = new ProfileApi();
        // Sends selectedExam along with the whole selection, already-enrolled exams included. Both
        // callbacks are empty, so the result has no effect here.
        profileApi.changeExam(getActivity(), selectedExam, selectedCourseList, new ApiEndpoints() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String message) {

            }

        });



        StringListStore store = new StringListStore(getContext());

        // split drops the trailing empty element, so "x,y," becomes [x, y].
        List<String> courseIdList = Arrays.asList(courses.split(","));
        ArrayList<String> storedCourseList = new ArrayList<>(Arrays.asList(store.getAll()));

        // Seed the store with the mapped values only while it is still empty
        if (storedCourseList.size() == 0) {
            for (String courseId : courseIdList) {
                store.add(courseId);
            }
            store.setModified(false);
        }
    }


    private void bindSubTitle() {
        TextView subTextView = (TextView) getView().findViewById(R.id.addCoursesSubTitleTV);
        // The null checks let layouts without these views still work. getView() is non-null here
        // because initViews runs from onViewCreated.
        if(subTextView != null) {
            subTextView.setText(FirebaseRemoteConfigHelper.getInstance().getAddCoursesSubtitle());
        }
    }

    private void bindTitle() {
        TextView textView = (TextView) getView().findViewById(R.id.addCoursesTitleTV);
        if(textView != null) {
            textView.setText(FirebaseRemoteConfigHelper.getInstance().getAddCoursesTitle());
        }
    }

    private void initViews() {
        bindTitle();
        bindSubTitle();
    }


    public void sendScreenChangeEvent() {
        Analytics.trackScreenChangeEvent(new ScreenChangeEvent(screenName, "", false), getActivity());
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(R4().getWindow() != null) {
            R4().getWindow().getAttributes().windowAnimations = R.style.AddCourseDialogAnimation;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_button:
                submitSelectedCourses();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_pref_exams, container, false);

        RecyclerView coursesRV = (RecyclerView) view.findViewById(R.id.courses_sections_recycler_view);

        ArrayList<CourseSection> sectionList = new ArrayList<>();
        HashSet<String> userEnrolledExams = new HashSet<>(UserSession.getEnrolledExams());

        // Section order follows the iteration order of sectionExams.
        for (Map.Entry<String, List<String>> entry : Constants.Courses.sectionExams.entrySet()) {
            sectionList.add(new CourseSection(entry.getKey(), entry.getValue(), userEnrolledExams, Constants.Courses.sectionDetails.get(entry.getKey())));
        }

        courseListAdapter = new CourseListAdapter(sectionList);
        coursesRV.setAdapter(courseListAdapter);
        coursesRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        continueButton = view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(this);
        // Continue starts enabled only for users who already have an enrolled exam.
        continueButton.setEnabled(userEnrolledExams.size() > 0);

        // Waits 100 ms so that layout has finished before scrolling the nested parent back to the
        // top.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
               view.findViewById(R.id.courses_nested_scrolling_parent).scrollTo(0, 0);
            }
        }, 100);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        sendScreenChangeEvent();
    }

    /**
     * Writes the new flag onto the item, redraws the whole list, and enables continue whenever at
     * least one course stays selected.
     */
    public void onEventMainThread(EventCourseSelected courseSelected) {
        courseSelected.courseDataItem.isSelected = courseSelected.selected;
        courseListAdapter.notifyDataSetChanged();
        if (selectedExam == null && courseSelected.selected) {
            selectedExam = courseSelected.courseDataItem.examId;
        }
        if (courseListAdapter.getSelectedCourses().size() == 0) {
            continueButton.setEnabled(false);
        } else {
            continueButton.setEnabled(true);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The enrollment-dialog event is sent once per fragment instance, while the screen-change
        // event repeats on every start.
        if (!enrollmentEventSent) {
            Analytics.trackEnrollmentDialogEvent(new EnrollmentDialogEvent(true, "OnBoardingCarousel"), getActivity());
            enrollmentEventSent = true;
        }
        Analytics.trackScreenChangeEvent(new ScreenChangeEvent("", "SelectCourse", false), getActivity());
        EventBus.b().m(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.b().q(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
