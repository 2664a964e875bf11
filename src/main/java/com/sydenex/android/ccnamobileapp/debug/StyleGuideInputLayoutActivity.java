/*
 * Displays the custom name, password, email, zip code and birthday input components on one style
 * guide screen. onCreate inflates the layout, looks up each component and registers a validation
 * listener on it. Every listener is an empty lambda, so validation callbacks are accepted and
 * ignored.
 */
package com.sydenex.android.ccnamobileapp.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBirthday;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutEmail;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutZipCode;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputName;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputPassword;
import com.sydenex.android.ccnamobileapp.common.components.ValidationListener;

public class StyleGuideInputLayoutActivity extends AppCompatActivity {

    /**
     * The name component is the only one that takes a pair of listeners; onCreate registers this
     * one followed by nameFocusListener.
     */
    private final ValidationListener nameChangeListener = (v, hasFocus) -> {
    };

    private final ValidationListener nameFocusListener = (v, hasFocus) -> {
    };

    private final ValidationListener passwordValidationListener = (v, hasFocus) -> {
    };

    private final ValidationListener birthdayValidationListener = (v, hasFocus) -> {
    };

    private final ValidationListener zipCodeValidationListener = (v, hasFocus) -> {
    };

    private final ValidationListener emailValidationListener = (v, hasFocus) -> {
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_guide_inputlayout);
        // Each lookup is assigned to the component type it expects, so a layout view of another
        // type at that ID throws ClassCastException here.
        CCTextInputName ccTextInputLayoutName = findViewById(R.id.name_field);
        ccTextInputLayoutName.setValidationListeners(nameChangeListener,nameFocusListener);
        CCTextInputPassword passInputNameLayout = findViewById(R.id.password_field);
        passInputNameLayout.setValidationListener(passwordValidationListener);
        CCTextInputLayoutEmail emailInputNameLayout = findViewById(R.id.email_field);
        emailInputNameLayout.setValidationListener(emailValidationListener);
        CCTextInputLayoutZipCode zipCodeInputNameLayout = findViewById(R.id.zipcode_field);
        zipCodeInputNameLayout.setValidationListener(zipCodeValidationListener);
        CCTextInputLayoutBirthday birthDayInputNameLayout = findViewById(R.id.birthday_field);
        birthDayInputNameLayout.setValidationListener(birthdayValidationListener);
    }
}
