/*
 * Looks up once the feedback text field, its character count label and the submit button; no
 * listeners are attached here, so counting and submitting are left to the code that uses the
 * binding.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_feedback (the message, its character count and Submit). */
public class FeedbackBinding extends PlainViewDataBinding {
    public final EditText feedbackEdittext;
    public final TextView feedbackTextCount;
    public final Button feedbackSubmitBtn;

    public FeedbackBinding(DataBindingComponent component, View root) {
        super(component, root);
        feedbackEdittext = root.findViewById(R.id.feedback_edittext);
        feedbackTextCount = root.findViewById(R.id.feedback_text_count);
        feedbackSubmitBtn = root.findViewById(R.id.feedback_submit_btn);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot);
    }

    public static FeedbackBinding bind(View view) {
        // The cast assumes the view is the root of activity_feedback, the layout that inflate
        // uses.
        return (FeedbackBinding) DataBindingUtil.bind(view);
    }
}
