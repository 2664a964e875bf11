package com.sydenex.android.ccnamobileapp.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress

/**
 * Base of the earlier Kotlin form view models: the last error and the task's progress (status 1
 * under way, 2 done). Either may be given from the main thread or from a request's worker thread
 * (then it reaches the observers on the main thread).
 */
open class BaseViewModel2(application: Application) : AndroidViewModel(application) {
    private val errorData = MutableLiveData<ErrorMessage>()
    private val progressTaskStatus = MutableLiveData<TaskProgress>()

    // Named apart on the JVM: the view models expose these under properties such as "error".
    @JvmName("getErrorLiveData")
    fun getError(): LiveData<ErrorMessage> = errorData

    @JvmName("getProgressTaskStatusLiveData")
    fun getProgressTaskStatus(): LiveData<TaskProgress> = progressTaskStatus

    /** The error to show; [autoHide] is true for one that the screen lets go by itself. */
    fun updateError(errorMessage: ErrorMessage, autoHide: Boolean) = deliver(errorData, errorMessage)

    /** The task's progress; [fromCallback] is true when a request's callback reports it. */
    fun updateTaskProgress(taskProgress: TaskProgress, fromCallback: Boolean) = deliver(progressTaskStatus, taskProgress)

    private fun <T> deliver(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
