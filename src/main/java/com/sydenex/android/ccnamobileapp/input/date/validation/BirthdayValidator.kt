package com.sydenex.android.ccnamobileapp.input.date.validation

/** The kit's birthday rule under the package this caller imports it from. */
typealias BirthdayValidator = com.sydenex.android.ccnamobileapp.util.form.validation.BirthdayValidator
