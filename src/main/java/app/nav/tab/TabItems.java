/*
 * Holds the fixed list of tab singletons in the order Explore, Give, Freestyle, Rewards, Profile,
 * which is not the order in which the subclasses are declared.
 */
package app.nav.tab;

import java.util.List;

public abstract class TabItems {
    // All tab items, in order.
    public static final List items;

    static {
        List tabs = kotlin.collections.CollectionsKt.listOf(new TabItem[]{TabItem.ExploreTab.INSTANCE, TabItem.GiveTab.INSTANCE, TabItem.FreestyleTab.INSTANCE, TabItem.RewardsTab.INSTANCE, TabItem.ProfileTab.INSTANCE});
        items = tabs;
    }

    public static final List getItems() {
        return items;
    }
}
