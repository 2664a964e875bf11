package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import com.sydenex.android.ccnamobileapp.scanning.base.activity.ScanningHelpActivity;

/** The code scan's help the oldest cameras open: the earlier scanners' help screen under the name they give it. */
public class PincodeInfoActivity extends ScanningHelpActivity {
}
