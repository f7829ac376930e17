package app.exam.home

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.courses.repo.ExamRepo

/** Builds the ExamViewModel of a blog category page that belongs to an exam (a target). */
class BlogCategoryArticlesViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ExamViewModel(ExamRepo(resources)) as T
}
