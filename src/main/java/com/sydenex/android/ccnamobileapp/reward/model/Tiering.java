/*
 * Holds a member's tier status: an id, an avatar, a progress status bar, a label, a level and two
 * action buttons. The class only reads its fields, so any getter may return null. Comparing or
 * hashing a Tiering goes down into its StatusBar and from there into each Tiering2 step. This
 * makes equality a deep comparison of the whole nested structure.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class Tiering {
    public static final int $stable = 8;
    private Avatar avatar;
    private CTAAction howItWorksCTA;
    /**
     * Never returned by a getter, but it is the first field compared in equals and hashCode.
     */
    private String id;
    private String label;
    private String level;
    private CTAAction officialRuleCTA;
    /**
     * Nested bar whose equality and hash cover its own list of Tiering2 steps.
     */
    private StatusBar statusBar;

    public final Avatar getAvatar() {
        return this.avatar;
    }

    public final CTAAction getHowItWorksCTA() {
        return this.howItWorksCTA;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLevel() {
        return this.level;
    }

    public final CTAAction getOfficialRuleCTA() {
        return this.officialRuleCTA;
    }

    /**
     * Checks id, avatar, statusBar, label, level and then the two CTA buttons with null-safe
     * equality. A difference anywhere in the nested status bar makes the whole result false.
     */
    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tiering)) {
            return false;
        }
        Tiering tiering = (Tiering) obj;
        if (!Intrinsics.areEqual(this.id, tiering.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, tiering.avatar)) {
            return false;
        }
        // Delegates to StatusBar.equals, which compares the bar's progress, texts and step list.
        if (!Intrinsics.areEqual(this.statusBar, tiering.statusBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, tiering.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, tiering.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.howItWorksCTA, tiering.howItWorksCTA)) {
            return false;
        }
        return Intrinsics.areEqual(this.officialRuleCTA, tiering.officialRuleCTA);
    }

    public final StatusBar getStatusBar() {
        return this.statusBar;
    }

    /**
     * Uses the same field order as equals. Each null field adds 0, and the running total is
     * multiplied by 31 before the next field is added.
     */
    @Override
    final public int hashCode() {
        String id = this.id;
        // Stays 0 when officialRuleCTA is null. That last value is added without a further
        // multiply.
        int i = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Avatar avatar = this.avatar;
        int avatarHash = (idHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        StatusBar statusBar = this.statusBar;
        int statusBarHash = (avatarHash + (statusBar == null ? 0 : statusBar.hashCode())) * 31;
        String label = this.label;
        int labelHash = (statusBarHash + (label == null ? 0 : label.hashCode())) * 31;
        String level = this.level;
        int levelHash = (labelHash + (level == null ? 0 : level.hashCode())) * 31;
        CTAAction howItWorksCTA = this.howItWorksCTA;
        int howItWorksHash = (levelHash + (howItWorksCTA == null ? 0 : howItWorksCTA.hashCode())) * 31;
        CTAAction officialRuleCTA = this.officialRuleCTA;
        if (officialRuleCTA != null) {
            i = officialRuleCTA.hashCode();
        }
        return howItWorksHash + i;
    }

    @Override
    final public String toString() {
        // Embeds the nested status bar's own toString text, so its steps are printed inside this
        // one.
        return "Tiering(id=" + this.id + ", avatar=" + this.avatar + ", statusBar=" + this.statusBar + ", label=" + this.label + ", level=" + this.level + ", howItWorksCTA=" + this.howItWorksCTA + ", officialRuleCTA=" + this.officialRuleCTA + ')';
    }
}
