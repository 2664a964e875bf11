/*
 * Holds one shared Gradient instance, nested inside the abstract CTAType.
 */
package com.sydenex.android.ccnamobileapp.base.viewModel;

public abstract class CTAType {
    public static final class Gradient {
        public static final Gradient INSTANCE = new Gradient();
    }
}
