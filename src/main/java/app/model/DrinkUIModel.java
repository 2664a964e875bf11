/*
 * Immutable pair of a drink's name and URL with value equality over both fields.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DrinkUIModel {

    // drink name
    @NotNull
    public final String name;

    // drink url
    @NotNull
    public final String url;

    /**
     * checkNotNullParameter throws when a Java caller passes null, so both fields are never null.
     */
    public DrinkUIModel(@NotNull String name, @NotNull String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DrinkUIModel)) {
            return false;
        }
        DrinkUIModel drinkUIModel = (DrinkUIModel)object;
        if(!Intrinsics.areEqual(this.name, drinkUIModel.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, drinkUIModel.url);
    }

    @Override
    public int hashCode() {
        // 0x1F is 31: name "a" (hash 97) and url "b" (hash 98) give 97 * 31 + 98 = 3105. Uses the
        // same two fields as equals, so equal models hash equally.
        return this.name.hashCode() * 0x1F + this.url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DrinkUIModel(name=" + this.name + ", url=" + this.url + ')';
    }
}
