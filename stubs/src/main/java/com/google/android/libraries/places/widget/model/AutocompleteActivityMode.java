package com.google.android.libraries.places.widget.model;

/** Stand-in for the Places SDK's autocomplete display mode (not on Maven Central). */
public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
