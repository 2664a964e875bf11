/*
 * Wires a PartiallyRedeemedViewModel into the shipping-address form once the view model and a
 * lifecycle owner are both set, using the dirty-then-rebind path of PlainViewDataBinding. On the
 * first rebind with a new view model, applyVariables gives the name field its first and last name
 * listeners and gives the phone, both street lines, city and zip their validation listeners. It
 * also adds a text-change listener on the zip and observes the confirm information. Each delivered
 * value goes to show, which sets the title and text and then copies the user's details into the
 * fields.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutCity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutPhone;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutState;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress2;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutZipCode;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputName;
import com.sydenex.android.ccnamobileapp.profile.viewmodel.PartiallyRedeemedViewModel;
import com.sydenex.android.ms.model.ConfirmInformation;
import com.sydenex.android.ms.model.UserInformation;

/**
 * Binding of activity_partially_redeem_confirm_address (a won prize's shipping address: the
 * redemption's title and text, then name, phone, address, city, state and zip code). The view
 * model's listeners hear the fields, and its confirm information (the redemption's, or refilled
 * by a zip code lookup) fills them.
 */
public class PartiallyRedeemConfirmAddressBinding extends PlainViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView partiallyRedeemTitle;
    public final TextView partiallyRedeemDescription;
    public final CCTextInputName partiallyRedeemName;
    public final CCTextInputLayoutPhone partiallyRedeemEdtPhone;
    public final LayoutAddressInputBinding addressLayout;
    public final CCTextInputLayoutStreetAddress2 partiallyRedeemEdtAddress2;
    public final CCTextInputLayoutCity partiallyRedeemEdtCity;
    public final CCTextInputLayoutState stateTextInputLayout;
    public final CCTextInputLayoutZipCode partiallyRedeemEdtZipcode;
    public final Button partiallyRedeemAddressSubmitBtn;

    private PartiallyRedeemedViewModel viewModel;
    /**
     * This is the view model whose listeners and observer are already attached; a rebind with the
     * same one adds nothing.
     */
    private PartiallyRedeemedViewModel joined;

    public PartiallyRedeemConfirmAddressBinding(DataBindingComponent component, View root) {
        super(component, root);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        toolbar = root.findViewById(R.id.toolbar);
        partiallyRedeemTitle = root.findViewById(R.id.partially_redeem_title);
        partiallyRedeemDescription = root.findViewById(R.id.partially_redeem_description);
        partiallyRedeemName = root.findViewById(R.id.partially_redeem_name);
        partiallyRedeemEdtPhone = root.findViewById(R.id.partially_redeem_edt_phone);
        // The nested binding is built directly from the include's root view with the same
        // component, not through DataBindingUtil, and its views are searched only under that root.
        addressLayout = new LayoutAddressInputBinding(component, root.findViewById(R.id.address_layout));
        partiallyRedeemEdtAddress2 = root.findViewById(R.id.partially_redeem_edt_address2);
        partiallyRedeemEdtCity = root.findViewById(R.id.partially_redeem_edt_city);
        stateTextInputLayout = root.findViewById(R.id.state_text_input_layout);
        partiallyRedeemEdtZipcode = root.findViewById(R.id.partially_redeem_edt_zipcode);
        partiallyRedeemAddressSubmitBtn = root.findViewById(R.id.partially_redeem_address_submit_btn);
    }

    public PartiallyRedeemedViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PartiallyRedeemedViewModel viewModel) {
        this.viewModel = viewModel;
        // Wiring waits for the next rebind, and nothing happens until a lifecycle owner is also
        // set.
        variableChanged();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Requesting a rebind here means the view model is still wired when the owner is set
        // second.
        variableChanged();
    }

    @Override
    protected void applyVariables() {
        LifecycleOwner owner = getLifecycleOwner();
        // Returns early unless both are present and the view model is new. For example, after
        // model A is wired, setting A again returns here, while setting B wires B.
        if (viewModel == null || viewModel == joined || owner == null) {
            return;
        }
        joined = viewModel;
        // The name component takes two listeners, one for each of its first and last name parts.
        partiallyRedeemName.setValidationListeners(viewModel.getFirstNameInputValidationListener(),
                viewModel.getLastNameInputValidationListener());
        FormFieldBindings.validation(partiallyRedeemEdtPhone, viewModel.getPhoneNumberInputValidationListener());
        FormFieldBindings.validation(addressLayout.addressInput, viewModel.getStreetAddress1ValidationListener());
        FormFieldBindings.validation(partiallyRedeemEdtAddress2, viewModel.getStreetAddress2ValidationListener());
        FormFieldBindings.validation(partiallyRedeemEdtCity, viewModel.getCityValidationListener());
        FormFieldBindings.validation(partiallyRedeemEdtZipcode, viewModel.getZipCodeValidationListener());
        // The zip code is the only field that also gets a text-change listener.
        FormFieldBindings.textChanges(partiallyRedeemEdtZipcode, viewModel.getOnTextChangeListener());
        // LiveData delivers values only while the owner is at least started and drops the observer
        // on destroy. The latest value is delivered again when the owner becomes active.
        viewModel.getConfirmInformation().observe(owner, this::show);
    }

    private void show(ConfirmInformation information) {
        // A null value changes nothing, so the fields keep whatever they hold.
        if (information == null) {
            return;
        }
        partiallyRedeemTitle.setText(information.getTitle());
        partiallyRedeemDescription.setText(information.getDescription());
        UserInformation user = information.getUserInformation();
        // The title and description are already set; without user details the input fields are
        // left as they are.
        if (user == null) {
            return;
        }
        // Names are set only if at least one part is known. For example, a first name with a null
        // last name gives setNames(first, ""), while two nulls leave the name field untouched.
        if (user.getFirstName() != null || user.getLastName() != null) {
            partiallyRedeemName.setNames(text(user.getFirstName()), text(user.getLastName()));
        }
        // The remaining fields get their values whether or not those are null. The state field,
        // unlike the others, has no validation listener.
        FormFieldBindings.show(partiallyRedeemEdtPhone, user.getPhone());
        FormFieldBindings.show(addressLayout.addressInput, user.getAddress1());
        FormFieldBindings.show(partiallyRedeemEdtAddress2, user.getAddress2());
        FormFieldBindings.show(partiallyRedeemEdtCity, user.getCity());
        FormFieldBindings.show(stateTextInputLayout, user.getState());
        FormFieldBindings.show(partiallyRedeemEdtZipcode, user.getZip());
    }

    /**
     * Turns null into an empty string so that setNames never receives null.
     */
    private static String text(String value) {
        return value != null ? value : "";
    }

    public static PartiallyRedeemConfirmAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partially_redeem_confirm_address, root, attachToRoot);
    }

    public static PartiallyRedeemConfirmAddressBinding bind(View view) {
        return (PartiallyRedeemConfirmAddressBinding) DataBindingUtil.bind(view);
    }
}
