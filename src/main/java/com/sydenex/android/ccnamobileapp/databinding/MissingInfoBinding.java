/*
 * Connects the missing-address form to a MissingInfoViewModel once both the view model and a
 * lifecycle owner are set. Setting either one marks the binding dirty and requests a rebind. The
 * next rebind runs applyVariables, which registers the city and zip code listeners and observes
 * the loaded address to fill the city, state and zip code fields. The joined field remembers which
 * view model has been wired, so repeated rebinds do nothing.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutCity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutState;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutZipCode;
import com.sydenex.android.ccnamobileapp.profile.viewmodel.MissingInfoViewModel;

/**
 * Binding of layout_missing_info_confirm_address (the missing address form: city, state and zip
 * code). Its view model's listeners hear the city and zip code fields, and the loaded address
 * fills the fields.
 */
public class MissingInfoBinding extends PlainViewDataBinding {
    public final CoordinatorLayout missinginfoContainer;
    public final Toolbar toolbar;
    public final CCTextInputLayoutCity missinginfoAddressEdtAddress;
    public final CCTextInputLayoutState missinginfoAddressEdtState;
    public final CCTextInputLayoutZipCode missinginfoAddressEdtZipcode;
    public final Button missinginfoAddressSubmitBtn;

    private MissingInfoViewModel viewModel;
    /**
     * This is the view model already wired into the fields. Comparing against it stops a later
     * rebind from adding the listeners and the observer a second time.
     */
    private MissingInfoViewModel joined;

    public MissingInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The layout's root is the CoordinatorLayout itself, so it is cast rather than looked up.
        missinginfoContainer = (CoordinatorLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        missinginfoAddressEdtAddress = root.findViewById(R.id.missinginfo_address_edt_address);
        missinginfoAddressEdtState = root.findViewById(R.id.missinginfo_address_edt_state);
        missinginfoAddressEdtZipcode = root.findViewById(R.id.missinginfo_address_edt_zipcode);
        missinginfoAddressSubmitBtn = root.findViewById(R.id.missinginfo_address_submit_btn);
    }

    public MissingInfoViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(MissingInfoViewModel viewModel) {
        this.viewModel = viewModel;
        // This only schedules work. The fields change at the next rebind or at
        // executePendingBindings, and only if a lifecycle owner is also present.
        variableChanged();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // A view model set before the owner still gets wired once the owner arrives, so the two
        // setters can be called in either order.
        variableChanged();
    }

    @Override
    protected void applyVariables() {
        LifecycleOwner owner = getLifecycleOwner();
        // Skips while either piece is missing, or when this view model is already wired. For
        // example, setViewModel(m) then setLifecycleOwner(o) wires m on the first rebind, and a
        // later setViewModel(m) returns here.
        if (viewModel == null || viewModel == joined || owner == null) {
            return;
        }
        // It is recorded first so that the guard above rejects this view model on every later
        // rebind.
        joined = viewModel;
        FormFieldBindings.validation(missinginfoAddressEdtAddress, viewModel.getCityValidationListener());
        FormFieldBindings.validation(missinginfoAddressEdtZipcode, viewModel.getZipCodeValidationListener());
        // The zip code field gets a text-change listener as well as a validation listener. The
        // state field gets neither and only receives values.
        FormFieldBindings.textChanges(missinginfoAddressEdtZipcode, viewModel.getOnTextChangeListener());
        // observe ties delivery to the owner's lifecycle: values arrive while it is started or
        // resumed, and the observer is removed when it is destroyed. A null address leaves the
        // fields as they are.
        viewModel.getLoadedUserAddress().observe(owner, user -> {
            if (user != null) {
                // The city goes into missinginfoAddressEdtAddress, the field typed
                // CCTextInputLayoutCity.
                FormFieldBindings.show(missinginfoAddressEdtAddress, user.getCity());
                FormFieldBindings.show(missinginfoAddressEdtState, user.getState());
                FormFieldBindings.show(missinginfoAddressEdtZipcode, user.getZipcode());
            }
        });
    }

    public static MissingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_missing_info_confirm_address, root, attachToRoot);
    }

    public static MissingInfoBinding bind(View view) {
        return (MissingInfoBinding) DataBindingUtil.bind(view);
    }
}
