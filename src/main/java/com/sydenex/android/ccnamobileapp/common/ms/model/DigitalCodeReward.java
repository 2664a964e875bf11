/*
 * A RewardType variant that holds a code and the label for its copy button, compared and hashed by
 * those two fields.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalCodeReward extends RewardType {
    
    public static final int $stable = 8;
    private String code;
    private String copyButtonLabel;

    /**
     * Compares only the two fields declared here and does not call super.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalCodeReward)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, ((DigitalCodeReward) obj).code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.copyButtonLabel, ((DigitalCodeReward) obj).copyButtonLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        int i = (code == null ? 0 : code.hashCode()) * 31;
        String copyButtonLabel = this.copyButtonLabel;
        // A code of "a" with a null label hashes to 97*31 = 3007, while a null code with the label
        // "a" hashes to 97.
        return i + (copyButtonLabel == null ? 0 : copyButtonLabel.hashCode());
    }

    @Override
    public String toString() {
        return "DigitalCodeReward(code=" + this.code + ", copyButtonLabel=" + this.copyButtonLabel + ')';
    }

}
