package com.sydenex.android.ccnamobileapp.profile;

/**
 * The address confirmation under the package the oldest rules page starts it from: the earlier
 * Kotlin generation's profile.view.ConfirmAddressActivity (the same screen: it reads the same
 * confirmAddressFromRules extra and answers RESULT_OK once the address is confirmed).
 */
public class ConfirmAddressActivity extends com.sydenex.android.ccnamobileapp.profile.view.ConfirmAddressActivity {
}
