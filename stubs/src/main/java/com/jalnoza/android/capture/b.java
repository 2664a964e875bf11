/*
 * Stand-in for the identity SDK (see com.jalnoza.android.a): an error of the identity service. b is
 * its status (401 when the session has ended), c its error code ("invalid_credentials",
 * "invalid_form_fields", ...), d_3 its description, a() the errors per form field.
 */
package com.jalnoza.android.capture;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.backend.StubBackend;

public class b {
    public final int b;
    public final String c;
    public final String d_3;
    private final Map<String, List<String>> fields;

    public b(int status, String code, String description, Map<String, List<String>> fields) {
        this.b = status;
        this.c = code;
        this.d_3 = description;
        this.fields = fields != null ? fields : Collections.<String, List<String>>emptyMap();
    }

    public static b from(StubBackend.IdentityRefused refused) {
        return new b(refused.status, refused.code, refused.getMessage(), refused.fields);
    }

    /** The errors per form field (empty when the error is not about fields). */
    public Map<String, List<String>> a() {
        return fields;
    }
}
