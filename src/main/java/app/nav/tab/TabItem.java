/*
 * Describes a tab as a final label, title resource id and icon resource id. Five singleton
 * subclasses pass fixed values for these through the marker constructor.
 */
package app.nav.tab;

import app.di3.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TabItem {
    public final int iconResId;
    public final String label;
    public final int titleResId;

    /**
     * The arguments are stored as label, title id and icon id, in that order. Swapping the two
     * ints would still compile but would mix up the title and the icon.
     */
    public TabItem(String str, int i3, int i12) {
        this.label = str;
        this.titleResId = i3;
        this.iconResId = i12;
    }

    // Delegating constructor; the last argument is only a marker.
    public TabItem(String str, int i3, int i12, DefaultConstructorMarker marker) {
        this(str, i3, i12);
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public static final class ExploreTab extends TabItem {
        public static final ExploreTab INSTANCE = new ExploreTab();

        public ExploreTab() {
            // The null fills the marker parameter. All five subclasses use this four-argument
            // constructor, which only forwards to the three-argument one.
            super("Explore", ViewIds.exploreTitle, ViewIds.exploreIcon, null);
        }
    }

    public static final class FreestyleTab extends TabItem {
        public static final FreestyleTab INSTANCE = new FreestyleTab();

        public FreestyleTab() {
            super("Freestyle", ViewIds.freestyleTitle, ViewIds.freestyleIcon, null);
        }
    }

    public static final class GiveTab extends TabItem {
        public static final GiveTab INSTANCE = new GiveTab();

        public GiveTab() {
            super("Give", ViewIds.giveTitle, ViewIds.giveIcon, null);
        }
    }

    public static final class ProfileTab extends TabItem {
        public static final ProfileTab INSTANCE = new ProfileTab();

        public ProfileTab() {
            super("Profile", ViewIds.profileTitle, ViewIds.profileIcon, null);
        }
    }

    public static final class RewardsTab extends TabItem {
        public static final RewardsTab INSTANCE = new RewardsTab();

        public RewardsTab() {
            super("Rewards", ViewIds.rewardsTitle, ViewIds.rewardsIcon, null);
        }
    }
}
