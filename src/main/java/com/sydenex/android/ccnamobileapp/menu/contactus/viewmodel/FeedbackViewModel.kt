/*
 * Sends the contact form's message and turns the outcome into LiveData the screen observes.
 * submitFeedback checks the network, marks progress as started and builds the body. For a
 * signed-in account it first fetches an access token. send then posts the body, closes the
 * progress and reports either the sent flag or an error code.
 */
package com.sydenex.android.ccnamobileapp.menu.contactus.viewmodel

import android.app.Application
import android.os.Build
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contactus.ContactUsDataModel
import auth.AccessTokenRequest
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.BaseViewModel2
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import tornedex.api.TorneDex

/**
 * The contact form's message, sent to the backend's feedback service (TorneDex.submitFeedback):
 * a signed-in account's with its access token, a signed-out sender's with the name, e-mail address
 * and birthday the capture screen took. Offline gives the error -1.
 */
class FeedbackViewModel(application: Application) : BaseViewModel2(application) {
    private val feedbackSent = MutableLiveData<Boolean>()

    val error: LiveData<ErrorMessage>
        get() = getError()

    fun getFeedbackSent(): LiveData<Boolean> = feedbackSent

    fun getTaskProgress(): LiveData<TaskProgress> = getProgressTaskStatus()

    fun submitFeedback(firstName: String?, lastName: String?, email: String?, birthday: String?, message: String, subject: String) {
        val application = getApplication<ApplicationEx>()
        if (!app.utils.NetworkUtils.isConnected(application)) {
            updateError(ErrorMessage(-1, application.getString(R.string.network_error_message)), false)
            return
        }
        updateTaskProgress(TaskProgress(1, "Submit feedback in progress"), false)
        // The sign-in state is read once and used twice: in the body, and to choose whether a
        // token is fetched before sending.
        val signedIn = application.isSignedIn()
        val body = ContactUsDataModel(signedIn, subject, message, "Android", Build.VERSION.RELEASE ?: "",
            birthday ?: "", email ?: "", firstName ?: "", lastName ?: "")
        if (!signedIn) {
            send(null, body)
            return
        }
        // The token arrives in a callback, possibly later, and the body built above is sent only
        // then.
        application.getApiManager().acquireToken(AccessTokenRequest(1) { token ->
            send(token as String?, body)
        })
    }

    private fun send(token: String?, body: ContactUsDataModel) {
        // The progress is closed on every result before the outcome is told. A failure without an
        // error code, or a result of neither kind, reports -2.
        TorneDex.getInstance().submitFeedback(token, body) { result ->
            updateTaskProgress(TaskProgress(2, "Submit feedback done"), true)
            when (result) {
                is Success<*> -> deliverSent()
                is Failure<*> -> updateError(ErrorMessage(result.error?.code ?: -2, null), true)
                else -> updateError(ErrorMessage(-2, null), true)
            }
        }
    }

    private fun deliverSent() {
        // The callback may run off the main thread, where setting value directly throws, so
        // postValue is used there instead.
        if (Looper.myLooper() == Looper.getMainLooper()) feedbackSent.value = true else feedbackSent.postValue(true)
    }
}
