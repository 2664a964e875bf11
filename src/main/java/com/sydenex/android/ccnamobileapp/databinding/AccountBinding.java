/*
 * Binds the account form. The constructor finds every field, wraps the zip code include in its own
 * binding, and swaps the combined name field and done button in for the separate first- and
 * last-name layouts. Both setViewModel and setLifecycleOwner report a change through
 * variableChanged. applyVariables returns early until both a view model and an owner exist. It
 * then wires the view model's validation, text-change and opt-in listeners into the fields and
 * observes the loaded user, whose values show writes into the fields.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBirthday;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutCity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutEmail;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutPhone;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutState;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress2;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputName;
import com.sydenex.android.ccnamobileapp.core.components.CCCheckBox;
import com.sydenex.android.ccnamobileapp.menu.account.viewmodel.AccountViewModel;
import com.sydenex.android.ccnamobileapp.menu.common.listener.CheckBoxChangeListener;
import com.sydenex.android.ccnamobileapp.util.form.validation.BirthdayValidator;
import com.sydenex.android.ms.model.User;

import java.text.ParseException;

/**
 * Binding of activity_account (the account form) for the earlier Kotlin screen: name, e-mail and
 * birthday (read only), phone, address, city, state (read only), zip code and the e-mail opt-in. Its
 * name field and done button show in place of the oldest screen's name fields. The view model's
 * listeners hear the fields, and its loaded (or looked-up) profile fills them.
 */
public class AccountBinding extends PlainViewDataBinding {
    public final Toolbar toolbar;
    public final CCTextInputName accountName;
    public final CCTextInputLayoutEmail accountEdtEmail;
    public final CCTextInputLayoutBirthday accountEdtBirthday;
    public final CCTextInputLayoutPhone accountEdtPhone;
    public final CCTextInputLayoutStreetAddress accountEdtAddress1;
    public final CCTextInputLayoutStreetAddress2 accountEdtAddress2;
    public final CCTextInputLayoutCity accountEdtCity;
    public final CCTextInputLayoutState accountEdtState;
    public final LayoutFieldZipCodeBinding accountEdtZipcode;
    public final CCCheckBox accountEmailOptIn;
    public final Button accountBtnDone;

    private AccountViewModel viewModel;
    /**
     * The view model whose listeners and observer are already attached. Comparing against it keeps
     * repeated changes with the same view model from attaching a second observer.
     */
    private AccountViewModel joined;

    public AccountBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        accountName = root.findViewById(R.id.account_name);
        accountEdtEmail = root.findViewById(R.id.account_edt_email);
        accountEdtBirthday = root.findViewById(R.id.account_edt_birthday);
        accountEdtPhone = root.findViewById(R.id.phone_number_edit_text_layout);
        accountEdtAddress1 = root.findViewById(R.id.street_address1_input_layout);
        accountEdtAddress2 = root.findViewById(R.id.street_address2_input_layout);
        accountEdtCity = root.findViewById(R.id.city_text_input_layout);
        accountEdtState = root.findViewById(R.id.state_text_input_layout);
        // The zip code is an included layout, so it gets its own binding over that view and its
        // input is reached as inputField.
        accountEdtZipcode = new LayoutFieldZipCodeBinding(component, root.findViewById(R.id.zip_code_text_input_layout));
        accountEmailOptIn = root.findViewById(R.id.you_accept_our_terms_and_conditions);
        accountBtnDone = root.findViewById(R.id.account_btn_done);
        accountName.setVisibility(View.VISIBLE);
        accountBtnDone.setVisibility(View.VISIBLE);
        // These layouts are hidden once, at construction, and this binding never shows them again.
        root.findViewById(R.id.first_name_edit_text_layout).setVisibility(View.GONE);
        root.findViewById(R.id.last_name_edit_text_layout).setVisibility(View.GONE);
    }

    public AccountViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        variableChanged();
    }

    @Override
    protected void applyVariables() {
        LifecycleOwner owner = getLifecycleOwner();
        // Because joined is recorded only after both values are present, setting the view model
        // first and the owner later still wires everything when the owner arrives.
        if (viewModel == null || viewModel == joined || owner == null) {
            return;
        }
        // Recorded before wiring, so any later call with the same view model stops at the check
        // above.
        joined = viewModel;
        accountName.setValidationListeners(viewModel.getFirstNameInputValidationListener(),
                viewModel.getLastNameInputValidationListener());
        FormFieldBindings.validation(accountEdtPhone, viewModel.getPhoneNumberInputValidationListener());
        FormFieldBindings.validation(accountEdtAddress1, viewModel.getStreetAddress1ValidationListener());
        FormFieldBindings.validation(accountEdtAddress2, viewModel.getStreetAddress2ValidationListener());
        FormFieldBindings.validation(accountEdtCity, viewModel.getCityValidationListener());
        FormFieldBindings.validation(accountEdtZipcode.inputField, viewModel.getZipCodeValidationListener());
        // Only the zip code gets a text-change listener as well as a validation listener. Email,
        // birthday and state get neither here.
        FormFieldBindings.textChanges(accountEdtZipcode.inputField, viewModel.getOnTextChangeListener());
        accountEmailOptIn.setOnCheckedChangeListener(CheckBoxChangeListener.onCheckedChange(viewModel.getOnEmailOptInListener()));
        // The observer is tied to the owner, so LiveData delivers users only while the owner is
        // active and drops the observer when the owner is destroyed.
        viewModel.getLoadedUser().observe(owner, this::show);
    }

    private void show(User user) {
        // With no user yet, the fields keep whatever they show.
        if (user == null) {
            return;
        }
        // Names are written only when at least one part is present. A missing part becomes an
        // empty string, so first name "Ann" with no last name writes "Ann" and "".
        if (user.getFirstName() != null || user.getLastName() != null) {
            accountName.setNames(text(user.getFirstName()), text(user.getLastName()));
        }
        FormFieldBindings.show(accountEdtEmail, user.getEmail());
        // The birthday is converted to the displayed form before being shown. A null birthday is
        // passed on as null.
        FormFieldBindings.show(accountEdtBirthday, displayedBirthday(user.getBirthday()));
        FormFieldBindings.show(accountEdtPhone, user.getPhoneNumber());
        FormFieldBindings.show(accountEdtAddress1, user.getAddress1());
        FormFieldBindings.show(accountEdtAddress2, user.getAddress2());
        FormFieldBindings.show(accountEdtCity, user.getCity());
        FormFieldBindings.show(accountEdtState, user.getState());
        FormFieldBindings.show(accountEdtZipcode.inputField, user.getZipcode());
        accountEmailOptIn.setChecked(user.getEmailOptIn());
    }

    /**
     * Null becomes an empty string, so setNames always receives text.
     */
    private static String text(String value) {
        return value != null ? value : "";
    }

    /** The backend's yyyy-MM-dd birthday as the form shows it (MM/dd/yyyy). */
    private static String displayedBirthday(String birthday) {
        if (birthday == null) {
            return null;
        }
        try {
            // The formatter parses the stored value and the parser formats the result. For
            // example, 1990-07-04 becomes 07/04/1990. Both steps run inside the formatter's lock,
            // which is shared with any other code that locks on it.
            synchronized (BirthdayValidator.formatter) {
                return BirthdayValidator.parser.format(BirthdayValidator.formatter.parse(birthday));
            }
        } catch (ParseException e) {
            // A value that cannot be parsed is shown as received, rather than leaving the field
            // blank.
            return birthday;
        }
    }

    /**
     * Returns the binding that DataBindingUtil creates for activity_account.
     */
    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_account, root, attachToRoot);
    }

    public static AccountBinding bind(View view) {
        return (AccountBinding) DataBindingUtil.bind(view);
    }
}
