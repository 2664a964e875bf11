package com.sydenex.android.ccnamobileapp.survey.view

import survey.ui.BrandPreferenceActivityBase

/** Written from its callers (the Hilt graph, the Profile survey row); its screen follows. */
class BrandPreferenceActivity : BrandPreferenceActivityBase()
