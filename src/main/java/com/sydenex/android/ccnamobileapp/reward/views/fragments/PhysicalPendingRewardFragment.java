/*
 * Collects or edits the user's shipping address for a physical reward, prefilled from the view
 * model's user information. Each field's validation listener updates a validity flag and a stored
 * value, and the save button is enabled only while name, street address, city, phone and zip are
 * all valid. Entering a five-character zip starts a lookup whose result fills the locked state
 * field and the city. Save either stores a new address and waits for the view model's saved signal
 * before moving to screen 3, or, in partial mode, updates the address and moves on at once.
 * onViewReady must run bindViews before bindDescriptionAndSave, because the second step uses the
 * layouts and isPartialRedemption set by the first.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputEditTextPhone;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutCity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutPhone;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutState;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress2;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutZipCode;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputNameWhite;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.common.components.ValidationListener;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ms.model.HowToRedeem;
import com.sydenex.android.ms.model.RewardType;
import com.sydenex.android.ms.model.UserInformation;
import com.sydenex.android.ms.model.ZipCode;

public class PhysicalPendingRewardFragment extends RewardDetailFragment {


    private CCTextInputNameWhite nameField;
    private CCTextInputLayoutPhone phoneLayout;
    private CCTextInputLayoutCity cityLayout;
    private CCTextInputLayoutState stateLayout;
    private CCTextInputLayoutStreetAddress address1Layout;
    private CCTextInputLayoutStreetAddress2 address2Layout;
    private CCTextInputLayoutZipCode zipLayout;

    /**
     * Flags are set by the listeners, by the zip lookup and by prefill. Address2 and state have no
     * flag, so they never block saving.
     */
    private boolean phoneValid;
    private boolean cityValid;
    private boolean zipValid;
    private boolean address1Valid;
    private String phone;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String firstName;
    private String lastName;
    private boolean firstNameValid;
    private boolean lastNameValid;
    /**
     * True only when the partial section exists and the pending one does not. It stays false when
     * detailResponse is null, and it selects updateAddress instead of saveAddress.
     */
    private boolean isPartialRedemption;
    /**
     * Assigned in bindDescriptionAndSave, and read by updateSaveButtonState after every field
     * change.
     */
    private CCTextView saveButton;

    private final ValidationListener phoneListener = this::onPhoneChanged;
    private final ValidationListener cityListener = this::onCityChanged;
    private final ValidationListener address1Listener = this::onAddress1Changed;
    private final ValidationListener address2Listener = this::onAddress2Changed;
    private final ValidationListener zipListener = this::onZipChanged;
    private final ValidationListener firstNameListener = this::onFirstNameChanged;
    private final ValidationListener lastNameListener = this::onLastNameChanged;
    private final TextWatcher zipWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any edit clears the flag first, so a lookup result for an earlier zip cannot keep
            // save enabled.
            zipValid = false;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A complete five-digit zip code triggers the city and state lookup
            if (editable.toString().length() == 5) {
                // The keyboard is hidden so the lookup's loading state and the filled city and
                // state are not covered.
                if (getContext() != null) {
                    DialogUtils2.hideKeyboard(getContext(), zipLayout);
                }
                // Observers are attached on every lookup. The error observer is attached right
                // after the request is sent.
                viewModel.getLoading().observe(PhysicalPendingRewardFragment.this, loadingObserver);
                viewModel.getZipCode().observe(PhysicalPendingRewardFragment.this, zipCodeObserver);
                viewModel.lookUpZipCode(editable.toString());
                viewModel.getErrorMessage().observe(PhysicalPendingRewardFragment.this, errorObserver);
            } else {
                // Any length other than five, such as "1234", leaves the zip invalid and the
                // button disabled.
                zipValid = false;
            }
            updateSaveButtonState();
        }
    };
    private final Observer<ZipCode> zipCodeObserver = this::onZipCodeResult;
    private final Observer<Boolean> loadingObserver = this::onLoadingChanged;
    private final Observer<Boolean> navigationObserver = this::onNavigationSignal;
    private final Observer<String> errorObserver = this::onErrorMessage;

    private void bindViews() {

        nameField = rootView.findViewById(R.id.pending_physical_name);
        String fNameHint = getString(R.string.first_name_hint_required);
        String lNameHint = getString(R.string.last_name_hint_required);
        String fLNameHint = getString(R.string.name_hint_required);
        nameField.setHints(fNameHint, lNameHint, fLNameHint);

        phoneLayout = rootView.findViewById(R.id.pending_physical_address_edt_phone);
        phoneLayout.setWhiteTheme(true);
        phoneLayout.setHint(getString(R.string.phone_hint_required));

        cityLayout = rootView.findViewById(R.id.pending_physical_address_edt_city);
        cityLayout.setWhiteTheme(true);
        cityLayout.setHint(getString(R.string.city_hint_required));

        stateLayout = rootView.findViewById(R.id.pending_physical_address_edt_state);
        // State is locked because only the zip lookup or prefill sets it.
        stateLayout.setInputEnabled(false, R.drawable.ic_lock_grey, R.color.completed_gray);
        stateLayout.setWhiteTheme(true);
        stateLayout.setHint(getString(R.string.state_hint_required));

        address1Layout = rootView.findViewById(R.id.pending_physical_address_street_address_1);
        address1Layout.setWhiteTheme(true);
        address1Layout.setHint(getString(R.string.street_address_1_hint_required));

        // Street address 2 gets no "required" hint, which matches its listener ignoring validity.
        address2Layout = rootView.findViewById(R.id.pending_physical_address_street_address_2);
        address2Layout.setWhiteTheme(true);

        zipLayout = rootView.findViewById(R.id.pending_physical_address_edt_zipcode);
        zipLayout.setWhiteTheme(true);
        zipLayout.setHint(getString(R.string.zip_code_required));

        nameField.setValidationListeners(firstNameListener, lastNameListener);
        phoneLayout.setValidationListener(phoneListener);
        cityLayout.setValidationListener(cityListener);
        address1Layout.setValidationListener(address1Listener);
        address2Layout.setValidationListener(address2Listener);
        zipLayout.setValidationListener(zipListener);

        if (detailResponse != null) {
            isPartialRedemption = detailResponse.getPhysicalPartial() != null &&
                    detailResponse.getPhysicalPending() == null;
        }
    }

    //Dynamic Value Change listener
    private void onPhoneChanged(boolean isPhoneValid, String s) {

        this.phoneValid = isPhoneValid;
        this.phone = s;
        updateSaveButtonState();
    }

    private void onCityChanged(boolean isCityValid, String s) {
        this.cityValid = isCityValid;
        this.city = s;
        updateSaveButtonState();
    }

    private void onAddress1Changed(boolean isAddress1Valid, String s) {

        this.address1Valid = isAddress1Valid;
        this.address1 = s;
        updateSaveButtonState();
    }

    /**
     * The validity argument is ignored, so any address2 value is accepted.
     */
    private void onAddress2Changed(boolean valid, String address) {

        this.address2 = address;
        updateSaveButtonState();
    }

    /**
     * Only the text is stored. Zip validity comes from the lookup result, so the button is not
     * refreshed here.
     */
    private void onZipChanged(boolean valid, String zipCode) {
        this.zip = zipCode;
    }

    private void onFirstNameChanged(boolean valid, String s) {
        this.firstNameValid = valid;
        this.firstName = s;
        updateSaveButtonState();
    }

    private void onLastNameChanged(boolean valid, String s) {
        this.lastNameValid = valid;
        this.lastName = s;
        updateSaveButtonState();
    }

    /**
     * A found zip marks it valid and overwrites city and state with the lookup values. A null
     * result marks it invalid.
     */
    private void onZipCodeResult(ZipCode zipCode) {

        if (zipCode != null) {

            zipValid = true;

            this.city = zipCode.getCity();
            this.state = zipCode.getState();

            cityLayout.setText(city);
            stateLayout.setText(state);
        } else {
            zipValid = false;
        }

        updateSaveButtonState();
    }

    private void onLoadingChanged(Boolean value) {
        if (value) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Only a true signal navigates to screen 3, so a false value on the saved stream does nothing.
     */
    private void onNavigationSignal(Boolean value) {
        if (value) {
            if (toolbarController != null) {
                toolbarController.navigateTo(3);
            }
        }
    }

    private void onErrorMessage(String message) {
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            SnackbarHelper.show(getContext(), getDialogHost(),
                    message, getString(R.string.ok), null);
        }
    }

    /**
     * The phone is re-read from the field and stripped to digits, for example "(123) 456-7890"
     * becomes "1234567890". In save mode, navigation waits for navigationObserver. In partial mode
     * it happens right after updateAddress, without waiting for a result.
     */
    private void onSaveClicked(View view) {

        AnalyticsTracker.getInstance().trackEvent("Reward-[[RewardID]]-Save Address",detailResponse.getItemId());
        if (!isPartialRedemption) {
            this.phone = digitsOnly(phoneLayout.getText());
            viewModel.saveAddress(firstName, lastName, phone, address1, address2, city, state, zip);
        } else {
            this.phone = digitsOnly(phoneLayout.getText());
            viewModel.updateAddress(firstName, lastName, phone, address1, address2, city, state, zip);

            if (toolbarController != null) {
                toolbarController.navigateTo(3);
            }
        }
    }

    public static PhysicalPendingRewardFragment newInstance() {
        return new PhysicalPendingRewardFragment();
    }

    private void updateSaveButtonState() {
        // All six flags must be true.
        saveButton.setEnabled(firstNameValid && lastNameValid && address1Valid && cityValid && phoneValid && zipValid);
    }


    private void bindDescriptionAndSave() {

        if (rootView != null) {

            TextView shippingSteps = rootView.findViewById(R.id.physical_next_steps);
            LinearLayout linkAccountDescription = rootView.findViewById(R.id.physical_description);

            RewardType responseResult = null;

            // The pending section takes priority here, the reverse of the partially-redeemed
            // screen, so with both present the pending text and button label are used.
            if (detailResponse.getPhysicalPending() != null) {
                responseResult = detailResponse.getPhysicalPending();
            } else {
                responseResult = detailResponse.getPhysicalPartial();
            }

            if (responseResult != null) {

                HowToRedeem howToRedeem = responseResult.getHowToRedeem();
                if (howToRedeem != null) {
                    if (!TextUtils.isEmpty(howToRedeem.getLabel())) {
                        shippingSteps.setText(howToRedeem.getLabel());
                    } else {
                        shippingSteps.setVisibility(View.GONE);
                    }
                    populateDescriptionList(linkAccountDescription, howToRedeem.getDescription());
                }

                // Only save mode listens for loading and the saved signal, since partial mode
                // navigates by itself.
                if (!isPartialRedemption) {
                    viewModel.getLoading().observe(this, loadingObserver);
                    viewModel.getAddressSaved().observe(this, navigationObserver);
                }

                saveButton = rootView.findViewById(R.id.physical_pending_button_save_address);
                // An empty label from the response keeps the layout's default button text.
                if (!TextUtils.isEmpty(responseResult.getSaveButtonLabel())) {
                    saveButton.setText(responseResult.getSaveButtonLabel());
                }

                saveButton.setOnClickListener(this::onSaveClicked);
                // The button starts disabled. populateUserInfo enables it only if the prefilled
                // data passes every check.
                saveButton.setEnabled(false);
            }

            // Prefill runs even when neither reward section exists.
            populateUserInfo();
        }
    }

    private void populateUserInfo() {
        UserInformation userObj = viewModel.getUserInformation();
        if (userObj != null) {

            firstName = userObj.getFirstName();
            lastName = userObj.getLastName();
            // Names are shown only when both are present, but both fields are stored either way.
            // Their validity comes only from the name listeners.
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                nameField.setNames(firstName, lastName);
            }

            phone = userObj.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                if (phoneLayout.getEditText() != null) {
                    ((CCTextInputEditTextPhone) phoneLayout.getEditText()).formatPhoneNumber(phone);
                }
                // A stored phone counts as valid without passing the phone listener's check.
                phoneValid = true;
            }

            address1 = userObj.getAddress1();
            if (!TextUtils.isEmpty(address1)) {
                address1Valid = true;
            }

            address2 = userObj.getAddress2();

            city = userObj.getCity();
            if (!TextUtils.isEmpty(city)) {
                cityValid = true;
            }

            state = userObj.getState();
            zip = userObj.getZip();
            if (!TextUtils.isEmpty(zip)) {
                zipValid = true;
            }

            // The fields are filled after the flags are set, so the stored values and flags
            // already reflect the prefill when updateSaveButtonState runs.
            phoneLayout.setText(phone);
            address1Layout.setText(address1);
            address2Layout.setText(address2);
            cityLayout.setText(city);
            stateLayout.setText(state);
            zipLayout.setText(zip);

            updateSaveButtonState();
        }

        // Adding the watcher only after the prefill keeps zipLayout.setText(zip) from clearing
        // zipValid or starting a lookup for the saved zip.
        zipLayout.addTextWatcher(zipWatcher);
    }

    /**
     * Returns null for null or empty input, otherwise the input with every non-digit removed.
     */
    private String digitsOnly(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber.replaceAll("\\D", "");
        } else {
            return null;
        }
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);
        // bindViews must come first because bindDescriptionAndSave reads isPartialRedemption and
        // fills the field layouts.
        bindViews();

        bindDescriptionAndSave();
    }

    @SuppressLint("InflateParams")
    @Override
    public View createExtraView(ViewGroup parent) {
        // The inflated view is not attached here. It is returned for the base class to place.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.layout_rewards_detail_pending_physical, parent, false);
    }
}
