package com.sydenex.android.ccnamobileapp.menu.common.listener

import android.text.Editable
import android.text.TextWatcher

/** Hears a form field's text as it changes (the earlier account and address forms' zip code). */
fun interface TextChangeListener {
    fun onTextChanged(text: String)

    companion object {
        /** A watcher that tells the listener each new text, for a field's addTextChangedListener. */
        @JvmStatic
        fun watcher(listener: TextChangeListener): TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                listener.onTextChanged(s?.toString() ?: "")
            }
        }
    }
}
