package com.sydenex.android.ccnamobileapp.minosrequirement;

/**
 * The minimum-OS screen under the package the oldest sign-in screen starts it from: the earlier
 * Kotlin generation's upgradeapp.view.MinOSRequirementActivity (the same screen: it reads the same
 * calledForFirstTime extra).
 */
public class MinOSRequirementActivity extends com.sydenex.android.ccnamobileapp.upgradeapp.view.MinOSRequirementActivity {
}
