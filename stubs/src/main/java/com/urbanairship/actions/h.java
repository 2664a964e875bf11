package com.urbanairship.actions;

/** Stand-in for Airship's ActionValue (shrunk to h): one action's value in a push, here its text (a link for a deep-link action). */
public final class h {
    private final Object value;

    public h(Object value) {
        this.value = value;
    }

    /** The value as text (getString), or null. */
    public String a() {
        return value != null ? String.valueOf(value) : null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
