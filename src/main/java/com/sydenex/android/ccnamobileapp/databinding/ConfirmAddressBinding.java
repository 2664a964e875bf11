/*
 * Connects the address confirmation form to its view model once both a view model and a lifecycle
 * owner are present. applyVariables then attaches the view model's validation and text listeners
 * to the fields and observes the loaded user, whose values show writes into the fields. Both
 * setters store their input and call variableChanged. The joined field keeps the same view model
 * from being attached twice.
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
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutCity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutPhone;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutState;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress2;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutZipCode;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputName;
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ConfirmAddressViewModel;
import com.sydenex.android.ms.model.User;

/**
 * Binding of activity_confirm_address (the address confirmation: name, phone, street address,
 * city, state and zip code). The view model's listeners hear the fields, and its loaded (or
 * looked-up) profile fills them.
 */
public class ConfirmAddressBinding extends PlainViewDataBinding {
    public final Toolbar toolbar;
    public final CCTextInputName confirmAddressName;
    public final CCTextInputLayoutPhone confirmAddressEdtPhone;
    public final CCTextInputLayoutStreetAddress confirmAddressEdtAddress;
    public final CCTextInputLayoutStreetAddress2 confirmAddressEdtAddress2;
    public final CCTextInputLayoutCity confirmAddressEdtCity;
    public final CCTextInputLayoutState confirmAddressEdtState;
    public final CCTextInputLayoutZipCode confirmAddressEdtZipcode;
    public final Button confirmAddressSubmitBtn;

    private ConfirmAddressViewModel viewModel;
    /**
     * The view model whose listeners and observer are already attached, compared by identity in
     * applyVariables so that a repeated call with the same view model adds no second set of text
     * watchers and no second observer.
     */
    private ConfirmAddressViewModel joined;

    public ConfirmAddressBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        confirmAddressName = root.findViewById(R.id.confirm_address_name);
        confirmAddressEdtPhone = root.findViewById(R.id.confirm_address_edt_phone);
        confirmAddressEdtAddress = root.findViewById(R.id.confirm_address_edt_address);
        confirmAddressEdtAddress2 = root.findViewById(R.id.confirm_address_edt_address2);
        confirmAddressEdtCity = root.findViewById(R.id.confirm_address_edt_city);
        confirmAddressEdtState = root.findViewById(R.id.confirm_address_edt_state);
        confirmAddressEdtZipcode = root.findViewById(R.id.confirm_address_edt_zipcode);
        confirmAddressSubmitBtn = root.findViewById(R.id.confirm_address_submit_btn);
    }

    public ConfirmAddressViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ConfirmAddressViewModel viewModel) {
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
        // Returns early while either input is missing, so setViewModel and setLifecycleOwner may
        // be called in either order; attaching waits until both are present.
        if (viewModel == null || viewModel == joined || owner == null) {
            return;
        }
        joined = viewModel;
        // The name field takes two listeners, one per part of the name; the other fields go
        // through FormFieldBindings, and the state field gets no listener here and is only filled
        // by show.
        confirmAddressName.setValidationListeners(viewModel.getFirstNameInputValidationListener(),
                viewModel.getLastNameInputValidationListener());
        FormFieldBindings.validation(confirmAddressEdtPhone, viewModel.getPhoneNumberInputValidationListener());
        FormFieldBindings.validation(confirmAddressEdtAddress, viewModel.getStreetAddress1ValidationListener());
        FormFieldBindings.validation(confirmAddressEdtAddress2, viewModel.getStreetAddress2ValidationListener());
        FormFieldBindings.validation(confirmAddressEdtCity, viewModel.getCityValidationListener());
        FormFieldBindings.validation(confirmAddressEdtZipcode, viewModel.getZipCodeValidationListener());
        // Only the zip code field also reports its text changes to the view model's text change
        // listener, in addition to the validation watcher added above.
        FormFieldBindings.textChanges(confirmAddressEdtZipcode, viewModel.getOnTextChangeListener());
        // The observation is tied to owner, which is why applyVariables waits for one.
        viewModel.getLoadedUser().observe(owner, this::show);
    }

    private void show(User user) {
        if (user == null) {
            return;
        }
        // A null user changes nothing. The name is set when at least one part is present, with the
        // missing part as an empty string; e.g. a first name with a null last name gives
        // setNames(first, ""). The other values are passed on as they are.
        if (user.getFirstName() != null || user.getLastName() != null) {
            confirmAddressName.setNames(text(user.getFirstName()), text(user.getLastName()));
        }
        FormFieldBindings.show(confirmAddressEdtPhone, user.getPhoneNumber());
        FormFieldBindings.show(confirmAddressEdtAddress, user.getAddress1());
        FormFieldBindings.show(confirmAddressEdtAddress2, user.getAddress2());
        FormFieldBindings.show(confirmAddressEdtCity, user.getCity());
        FormFieldBindings.show(confirmAddressEdtState, user.getState());
        FormFieldBindings.show(confirmAddressEdtZipcode, user.getZipcode());
    }

    /**
     * Turns null into an empty string so setNames never receives null.
     */
    private static String text(String value) {
        return value != null ? value : "";
    }

    public static ConfirmAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_confirm_address, root, attachToRoot);
    }

    public static ConfirmAddressBinding bind(View view) {
        return (ConfirmAddressBinding) DataBindingUtil.bind(view);
    }
}
