/*
 * Displays a module's video notes in a RecyclerView, lets the user add, insert and delete text and
 * image notes, syncs changes in the background, and exports them as a PDF. Launch arguments are
 * written into PdfSettings and local fields, and the module id in PdfSettings.title then keys
 * every view model call. The working list lives in viewModel.notes: each edit copies it, changes
 * the copy, renumbers it and writes it back through updateList, which also feeds the adapter.
 * EventBus events from the list items drive inserts, deletes and downloads only between onStart
 * and onStop, and the PDF is written on a single background thread.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.notes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.courseVideo.notes.models.AddNotesClickedEvent
import com.dornerio.tbapp.models.courseVideo.notes.models.AddNotesItem
import com.dornerio.tbapp.models.courseVideo.notes.models.DownloadNotes
import com.dornerio.tbapp.models.courseVideo.notes.models.DownloadNotesEvent
import com.dornerio.tbapp.models.courseVideo.notes.models.NotesChangedEvent
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note
import com.dornerio.tbapp.network.RequestResult
import app.coursevideo.CourseVideoViewModel
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoViewModelFactory
import app.databinding2.ListHeaderBinding
import de.greenrobot.event.EventBus
import livedata.asObservable
import app.errors.NetworkUtils
import app.basecourse.VideoNotesViewModel
import app.pdf.PdfPageWriter
import app.pdf.PdfSettings
import app.ui.dimens.AppViewUtils
import utils.WorkEnqueuer
import ui.videonotes.VideoNotesAdapter
import videonotes.VideoNotesItemDecorator
import viewmodel.ViewModelInitializer
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class VideoNotesFragment : BaseFragment() {

    private lateinit var binding: ListHeaderBinding
    private lateinit var viewModel: VideoNotesViewModel
    private lateinit var courseVideoViewModel: CourseVideoViewModel
    private lateinit var courseVideoSharedViewModel: CourseVideoSharedViewModel
    private var pdfFileName: String = ""
    /**
     * Blocks a second PDF export while one runs; it is set on the main thread before the task is
     * submitted and cleared in the worker's finally block.
     */
    private var isDownloading = false
    private var isFromMasterclass: Boolean = false
    private var parentId: String = ""
    /**
     * Holds the shared polling flag; when true, fetchNotes reads the local store even if the
     * device is online.
     */
    private var isCourseFlagSet: Boolean = false
    private var parentType: String = ""
    private var lessonId: String = ""
    private lateinit var adapter: VideoNotesAdapter
    private lateinit var itemDecorator: VideoNotesItemDecorator
    private var isVisible = true

    private val notes = mutableListOf<Note>()
    /**
     * One shared instance, so updateList can use contains to check whether the download row is
     * already in a list before appending it.
     */
    private val downloadNotesItem = DownloadNotes(title = "Download Notes")

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.video_notes_fragment, container, false)
        // Keeps this fragment instance across configuration changes, so fields such as
        // isDownloading and the parsed arguments survive recreation.
        retainInstance = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        // readArguments must run first because initAdapter and fetchNotes both read
        // PdfSettings.title. The view models must exist before observers attach, and the fetch
        // comes last so its result has a listener.
        readArguments()
        initRV()
        initAdapter()
        initViewModel()
        initViewModelObservers()
        fetchNotes()
    }


    private fun initAdapter() {

        adapter = VideoNotesAdapter(requireContext(), requireActivity(), PdfSettings.title)
        // The decorator is given the orientation at creation time, so a rotation only takes effect
        // when the view is recreated.
        itemDecorator = VideoNotesItemDecorator(
                requireContext(),
                isLandScape()
        )

        binding.listRecyclerView.adapter = adapter
        binding.listRecyclerView.addItemDecoration(itemDecorator)
    }

    private fun initRV() {

        binding.listRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        (binding.listRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }


    private fun initViewModel() {

        // The factory lets the fragment-scoped VideoNotesViewModel be built with a Context
        // argument.
        val viewModelFactory = ViewModelInitializer(
                modelClass = VideoNotesViewModel::class,
                creator = { VideoNotesViewModel(requireContext()) }
        )
        // Scoped to the activity, so this instance is shared with the other screens of the same
        // video activity.
        courseVideoSharedViewModel = ViewModelProvider(requireActivity()).get(CourseVideoSharedViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                VideoNotesViewModel::class.java
        )
        val videoViewModelFactory = CourseVideoViewModelFactory(resources)
        courseVideoViewModel =
                ViewModelProvider(this, videoViewModelFactory).get(CourseVideoViewModel::class.java)
        // A null polling flag counts as false, so notes are fetched from the network when online.
        isCourseFlagSet = courseVideoSharedViewModel.getPollingEnabled() ?: false
    }

    private fun initViewModelObservers() {

        // Each event is consumed once. The note's noteId is used as a list index, so a note with
        // noteId 2 replaces the item at position 2. The screenshot is posted after the list is
        // updated.
        courseVideoViewModel.noteLiveData.asObservable().observe(viewLifecycleOwner) { event ->
            event.consume()?.let { note ->

                val notes = viewModel.notes.toMutableList()
                notes[note.noteId] = note
                updateList(notes)
                viewModel.postScreenshot(note, PdfSettings.title)
            }
        }

        courseVideoSharedViewModel.optionIndexLive.asObservable().observe(viewLifecycleOwner) {
            adjustBottomMargin(it)

        }
        viewModel.notesResult.observe(viewLifecycleOwner, ::handleNotesResult)
        viewModel.screenshotResult.observe(viewLifecycleOwner, ::handleRequestResult)
        viewModel.noteEvent.observe(viewLifecycleOwner, ::handleNoteOrMessage)

        // Only a true value enqueues the upload worker, and consume() stops the same event from
        // enqueueing twice after the view is recreated.
        viewModel.noteUpdated.observe(viewLifecycleOwner, {event ->
            event.consume()?.let {
                if (it) enqueuePostNotesWork()
            }
        })
    }

    private fun readArguments() {

        // Every key is optional, and a missing key leaves the previous value in place. The module
        // and course ids go into PdfSettings rather than into fields of this fragment.
        arguments?.let { args ->
            if (args.containsKey("moduleId"))
                PdfSettings.title =
                    args.getString("moduleId").toString()
            if (args.containsKey("courseId"))
                PdfSettings.subtitle =
                    args.getString("courseId").toString()
            if (args.containsKey("is_from_masterclass"))
                isFromMasterclass = args.getBoolean("is_from_masterclass")
            if (args.containsKey("parent_id"))
                parentId = args.getString("parent_id").toString()
            if (args.containsKey("parent_type"))
                parentType = args.getString("parent_type").toString()
            if (args.containsKey("lesson_id"))
                lessonId = args.getString("lesson_id").toString()
        }
    }

    private fun fetchNotes() {
        // Fetches from the network only when online and polling is off; otherwise notes come from
        // the local store.
        if (NetworkUtils.isOnline(requireContext()) && !isCourseFlagSet)
            viewModel.getUserModuleNotes(PdfSettings.title)
        else {

            viewModel.loadNotes(PdfSettings.title)
        }
    }

    private fun enqueuePostNotesWork() {

        // Input for the upload worker. These keys are the only context the worker receives about
        // which module and parent the notes belong to.
        val data = Data.Builder()
                .putString("moduleId", PdfSettings.title)
                .putString("productId", PdfSettings.subtitle)
                .putString("parentId", parentId)
                .putBoolean("isFromNonCourse", isFromMasterclass)
                .putString("parentType", parentType)
                .putString("lessonId", lessonId)
                .build()

        // The work waits for a connected network. If the expedited quota is used up, it runs as
        // normal work instead of being dropped.
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val tag = WorkEnqueuer.Tag.POST_MODULE_NOTES
        val workRequest = OneTimeWorkRequest.Builder(PostModuleNotesWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag(tag.tag)
                .build()

        // If the fragment is detached, context is null and nothing is enqueued.
        context?.let {
            WorkEnqueuer.enqueue(workRequest, it.applicationContext, tag.name, false, null)
        }
    }


    private fun handleNotesResult(result: RequestResult<*>) {

        // Loading states are ignored, so the list keeps showing whatever it had until a final
        // result arrives.
        when (result) {
            is RequestResult.Loading -> {}
            is RequestResult.Success<*> -> handleNotesSuccess(result)
            is RequestResult.Error -> handleNotesError()
        }
    }

    private fun handleNotesError() {
        // Online errors show the empty state. Offline errors fall back to notes saved locally for
        // this module.
        if (NetworkUtils.isOnline(requireContext()))
            showEmptyState()
        else
            viewModel.loadNotes(PdfSettings.title)
    }

    private fun onRequestSuccess(result: RequestResult.Success<*>) {
    }

    private fun handleNotesSuccess(result: RequestResult.Success<*>) {

        // The when compares by equality with emptyList(), so any empty list takes the empty-state
        // branch.
        when (val notes = result.data as MutableList<Any>) {
            emptyList<Any>() -> {
                showEmptyState()
            }

            else -> {
                binding.listRecyclerView.visibility = View.VISIBLE
                binding.includedHeader.root.visibility = View.GONE
                updateList(notes)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        isVisible = false
        // Checks for unsynced edits whenever the screen pauses. A true answer comes back through
        // noteUpdated and enqueues the upload worker.
        viewModel.isNoteUpdated(PdfSettings.title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks polling as enabled, so a recreated fragment loads notes from the local store in
        // fetchNotes.
        courseVideoSharedViewModel.setPollingEnabled(true)
    }

    override fun onStop() {
        super.onStop()
        isVisible = false
        // Pairs with the register call in onStart, so list events are only handled while the
        // fragment is started.
        EventBus.getDefault().unregister(this)
    }


    private fun handleRequestResult(result: RequestResult<*>) {
        if (result is RequestResult.Success<*>) {
            onRequestSuccess(result)
        }
    }

    /**
     * Public entry point for screenshots taken from the video. It is skipped when the fragment is
     * not attached, because it needs a context and the view models.
     */
    fun saveImageNote(bitmap: Bitmap, timeStamp: String) {
        if (isAdded) {
            val context = requireContext()
            val path = ImageUtils.saveBitmapToDirectory(context, bitmap, PdfSettings.title)
            // Provisional id: an empty list gives 0, and a list of 3 items gives 2. addNote
            // renumbers the note anyway.
            val lastIndex = if (viewModel.notes.isEmpty()) 0 else (viewModel.notes.size - 1)
            val note = Note(lastIndex, "image", path, "", "", timeStamp, "")
            // A timestamp containing "loading..." (case-insensitive) is not final yet. The fetched
            // timestamp later arrives through noteLiveData and replaces this note by its noteId.
            if (timeStamp.contains(
                    "loading...",
                    true
                )
            )
                courseVideoViewModel.fetchLiveVideoTimestamp(note, PdfSettings.title)
            addNote(note)
        }
    }


    /**
     * Wires the first-note button, hides the keyboard and swaps the list for the empty header.
     */
    private fun showEmptyState() {
        setupAddButton()
        activity?.let { KeyboardUtils.hide(it) }
        binding.listRecyclerView.visibility = View.GONE
        binding.includedHeader.root.visibility = View.VISIBLE
    }

    private fun handleNoteOrMessage(event: Any) {
        // Anything other than a Note is taken to be a String message, and it is shown only while
        // the fragment is not resumed.
        when (event) {
            is Note -> {
                addNote(event)
            }

            else -> {
                if (!isResumed) {
                    Common.showLongToast(requireContext(), event as String)
                }
            }
        }
    }

    /**
     * The list without the download row is kept as the source of truth. Only the copy sent to the
     * adapter gets that row.
     */
    private fun updateList(notes: MutableList<Any>) {

        viewModel.notes = notes
        val listToPost = notes.toMutableList()
        if (notes.size > 0) {
            showNotesList()
            // add the download notes button once a non-placeholder note exists
            if (!listToPost.contains(downloadNotesItem)) {
                // The download row is appended once at least one Note has real text. For example,
                // [placeholder note, add row] gets no download row, while [note "hello"] becomes
                // [note, download].
                for (i in listToPost.indices) {
                    if (listToPost[i] is Note) {
                        val listNote = listToPost[i] as Note
                        if (listNote.text != "new_note_$") {
                            listToPost.add(downloadNotesItem)
                            break
                        }
                    }
                }
            }
        }
        adapter.submitList(listToPost)
    }

    /**
     * Removes by using noteId as a list index, so ids must match positions when this is called.
     */
    private fun removeNote(note: Note) {

        val notes = viewModel.notes.toMutableList()
        notes.removeAt(note.noteId)
        // Deleting the first note when fewer than two items are left, as in [N0, add row] becoming
        // [add row], clears everything and shows the empty state.
        if (note.noteId == 0 && notes.size < 2) {
            viewModel.notes.clear()
            notes.clear()
            showEmptyState()
        } else {
            // reset cell IDs
            var runningId = 0
            // Numbers only Note items, one after another, so an add row in the middle takes no id.
            notes.forEach { note ->
                if (note is Note)
                    note.noteId = runningId++
            }
            // Makes sure the list still ends with an add row after the delete.
            if (notes[notes.size - 1] is Note)
                notes.add(AddNotesItem())
        }

        updateList(notes)
        // The last argument is true when offline, so the deletion is kept locally until it can be
        // synced.
        viewModel.deleteNote(PdfSettings.title, note, !NetworkUtils.isOnline(requireContext()))
    }

    private fun showNotesList() {
        binding.listRecyclerView.visibility = View.VISIBLE
        binding.includedHeader.root.visibility = View.GONE
    }

    private fun setupAddButton() {
        binding.includedHeader.addFirstNoteButton.setOnClickListener {
            // The first note is an empty text placeholder at index 0, and the list is shown at
            // once so it can be edited.
            addNote(
                    createTextNote(0)
            )
            binding.listRecyclerView.visibility = View.VISIBLE
            binding.includedHeader.root.visibility = View.GONE
        }
    }

    /**
     * Ids follow list positions, including positions held by non-Note rows, so that removeNote and
     * the noteLiveData handler can use noteId as an index.
     */
    private fun reindexNotes(notes: MutableList<Any>) {
        notes.forEachIndexed { index, item ->
            if (item is Note)
                item.noteId = index
        }
    }

    private fun addNote(note: Note) {

        val notes = viewModel.notes.toMutableList()
        // For an empty list the note is added first. An image note also gets a trailing add row,
        // and a text note does not.
        if (notes.size == 0) {
            notes.add(note)
            if (note.type == "image")
                notes.add(AddNotesItem())
        } else if (note.type == "text") {
            // A text note is inserted just after the note it was created from. For example, noteId
            // 0 in [N0, N1, add] gives [N0, new, N1, add]. If there is no later position, it
            // replaces the trailing add row or is appended.
            if (note.noteId < notes.size - 1) {
                notes.add(note.noteId + 1, note)
            } else if (notes.last() is AddNotesItem) {
                notes[notes.size - 1] = note
            } else {
                notes.add(note)
            }
        } else if (note.type == "image") {
            // An image is appended after a trailing Note, or replaces the trailing add row. In
            // both cases a new add row follows it.
            if (notes.last() is Note) {
                notes.add(note)
                notes.add(AddNotesItem())
            } else {
                notes[notes.size - 1] = note
                notes.add(AddNotesItem())
            }
        }
        reindexNotes(notes)
        updateList(notes)

        // reindexNotes has already changed this note's noteId in place, so the scroll goes to the
        // row just after its new position.
        binding.listRecyclerView.smoothScrollToPosition(note.noteId + 1)
        courseVideoSharedViewModel.postResultSuccess()
        // synced is set from being offline, so that flag is true when there is no network.
        viewModel.addNote(PdfSettings.title, note, synced = !NetworkUtils.isOnline(requireContext()))
    }

    fun onEventMainThread(notesChangedEvent: NotesChangedEvent) {

        val note = notesChangedEvent.note
        // A delete event removes the note. Any other change inserts a new blank text note right
        // after it.
        if (notesChangedEvent.isNoteDelete)
            removeNote(note)
        else {
            addNote(createTextNote(note.noteId))
        }
    }

    fun onEventMainThread(addNotesClickedEvent: AddNotesClickedEvent) {
        // The position from the event is used as the noteId, so the new note goes just after that
        // position.
        addNote(createTextNote(addNotesClickedEvent.position))

    }

    fun onEventMainThread(downloadNotesEvent: DownloadNotesEvent) {
        onDownloadRequested()
    }

    private fun onDownloadRequested() {
        generatePdf()
    }


    private fun generatePdf() {

        val width = 595 // A4 width in points
        val height = 842 // A4 height in points
        val padding = 30
        val bottomPadding = 40

        val pdfWriter = PdfPageWriter(resources, width, height, padding, bottomPadding)
        // The file name comes from the module name in the shared view model's course details.
        pdfFileName = "${courseVideoSharedViewModel.getCourseModuleDetails()?.entity?.name}_notes.pdf"
        // A new executor is made for each request. The shutdown call below lets an already
        // submitted task finish, after which the thread ends.
        val executor = Executors.newSingleThreadExecutor()
        // Lets the worker thread show the failure toast on the main thread.
        val handler = Handler(Looper.getMainLooper())
        // A snapshot taken on the main thread, so edits made during the export do not change what
        // is written.
        val notesSnapshot = viewModel.notes.toList()
        fun writePdfPage() {
            try {
                pdfWriter.startDocument()
                val logoResId = com.dornerio.tbapp.resource_module.R.drawable.ic_splash_testbook_logo
                pdfWriter.drawResourceImage(logoResId, padding, 40f, 110, 25)
                courseVideoSharedViewModel.getCourseModuleDetails()?.basicClassInfo?.titles?.let {
                    pdfWriter.drawText2(text = it, xOffset = 0f, yOffset = 60f, color = Color.GRAY, isNewParagraph = false)
                }

                courseVideoSharedViewModel.getCourseModuleDetails()?.entity?.name?.let {
                    pdfWriter.drawText2(text = it, xOffset = 0f, yOffset = 20f, color = Color.BLACK, isNewParagraph = false)
                }

                courseVideoSharedViewModel.getCourseModuleDetails()?.entity?.instructors?.forEach { instructor ->
                    val instructorPhotoBitmap = pdfWriter.loadBitmapFromUrl(instructor.photo)
                    pdfWriter.drawImage(instructorPhotoBitmap, 0f, 60f, 50, 50, false, false)
                    pdfWriter.drawText2(text = "${instructor.name}", xOffset = 70f, yOffset = 20f, color = Color.BLACK, isNewParagraph = false)
                    instructor.shortBio?.let {
                        pdfWriter.drawText2(text = "$it", xOffset = 0f, yOffset = 30f, color = Color.GRAY, isNewParagraph = false)
                    }
                }

                // Draws a rule 595 - 60 - 40 = 495 points long below the header.
                pdfWriter.drawLine(-70f, 30f, width - (padding * 2) - bottomPadding, 1, paintColor = Color.parseColor("#646f79"))

                pdfWriter.drawText2(text = "Your Notes", xOffset = 0f, yOffset = 30f, color = Color.BLACK, isNewParagraph = false)

                notesSnapshot.forEach { note ->
                    if(note is Note) {
                        when (note.type) {
                            "text" -> {
                                // Unedited placeholder notes are left out of the PDF.
                                if (note.text != "new_note_$") {
                                    note.text?.let {
                                        pdfWriter.drawText2(
                                                text = it,
                                                xOffset = 0f,
                                                yOffset = 30f,
                                                color = Color.BLACK,
                                                isNewParagraph = true
                                        )
                                    }
                                }
                            }

                            "image" -> {
                                // A note with no remote URL is read from its offline file path
                                // instead.
                                val imageBitmap: Bitmap? = if (note.imageUrl.isNullOrBlank()) {
                                    pdfWriter.loadBitmapFromFile(note.offlineImagePath)
                                } else {
                                    pdfWriter.loadBitmapFromUrl(note.imageUrl)
                                }
                                imageBitmap?.let { bitmap ->
                                    val aspectRatio = bitmap.height.toFloat() / bitmap.width
                                    val newWidth = width - (padding * 2)
                                    val newHeight = (newWidth * aspectRatio).toInt()
                                    pdfWriter.drawImage(bitmap, 0f, 30f,
                                            newWidth, newHeight, false, true)
                                }
                            }
                        }
                    }
                }

                // The document is saved only while the fragment still has a context.
                context?.let { pdfWriter.saveDocument(it, pdfFileName) }

            } catch (e: Exception) {

                Log.e("VideoNotesFragment", "Notes PDF could not be written", e)
                handler.post { ToastUtil.show(context, "Download failed") }
            } finally {

                // Cleared even after a failure, so the user can try the download again.
                isDownloading = false
            }
        }
        if (!isDownloading) {
            isDownloading = true
            ToastUtil.show(context, "Downloading Notes")
            executor.execute {
                writePdfPage()
            }
        } else {
            ToastUtil.show(context, "Already Downloading...")
        }
        executor.shutdown()

    }

    private var isBottomMarginApplied = false

    private fun adjustBottomMargin(optionIndex: Int) {
        // Option index 0 removes a margin that was applied earlier. Any other index sets the
        // margin and scrolls the list up by 90dp.
        if (optionIndex == 0) {
            if (isBottomMarginApplied) {
                val layoutParams = binding.listRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = 0
                isBottomMarginApplied = false
            }
        } else {
            val layoutParams = binding.listRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = optionIndex - AppViewUtils.systemDpToPx(90)
            binding.listRecyclerView.smoothScrollBy(0, AppViewUtils.systemDpToPx(90))
            isBottomMarginApplied = true
        }

        // Changing the existing layout params in place has no effect until a new layout pass runs.
        binding.listRecyclerView.requestLayout() // Request layout to apply changes
    }


    /**
     * The text "new_note_$" marks a note the user has not written yet. updateList and the PDF
     * export both skip such notes.
     */
    private fun createTextNote(noteId: Int) = Note(noteId, "text", "", "", "new_note_$", "", "")

    companion object {

        // The bundle should hold the keys that readArguments looks for, such as moduleId, courseId
        // and parent_id.
        fun newInstance(bundle: Bundle): VideoNotesFragment {
            return VideoNotesFragment().apply {
                arguments = bundle
            }
        }

    }
}
