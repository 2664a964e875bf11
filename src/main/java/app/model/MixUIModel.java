/*
 * Immutable mix with a name, two required drinks and an optional third, compared and hashed by
 * value over all four fields.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MixUIModel {

    // mix name
    @NotNull
    public final String name;

    // multiple drinks
    @NotNull
    public final DrinkUIModel drink1;

    // multiple drinks
    @NotNull
    public final DrinkUIModel drink2;

    // multiple drinks
    @Nullable
    public final DrinkUIModel drink3;

    /**
     * drink3 is not checked and may be null when the mix has no third drink.
     */
    public MixUIModel(@NotNull String name, @NotNull DrinkUIModel drink1, @NotNull DrinkUIModel drink2,
                      @Nullable DrinkUIModel drink3) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(drink1, "drink1");
        Intrinsics.checkNotNullParameter(drink2, "drink2");
        this.name = name;
        this.drink1 = drink1;
        this.drink2 = drink2;
        this.drink3 = drink3;
    }

    @NotNull
    public final DrinkUIModel getDrink1() {
        return this.drink1;
    }

    @NotNull
    public final DrinkUIModel getDrink2() {
        return this.drink2;
    }

    @Nullable
    public final DrinkUIModel getDrink3() {
        return this.drink3;
    }

    // mix name
    @NotNull
    public final String getName() {
        return this.name;
    }

    public boolean equals(@Nullable Object object) {

        if(this == object) {
            return true;
        }
        if(!(object instanceof MixUIModel)) {
            return false;
        }
        MixUIModel that = (MixUIModel)object;

        if(!Intrinsics.areEqual(this.name, that.getName())) {
            return false;
        }


        if(!Intrinsics.areEqual(this.drink1, that.drink1)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.drink2, that.drink2)) {
            return false;
        }
        // Intrinsics.areEqual treats two null third drinks as equal and calls DrinkUIModel.equals
        // otherwise.
        return Intrinsics.areEqual(this.drink3, that.drink3);
    }

    public int hashCode() {
        // Folds each field as hash * 31 + next, with int overflow wrapping. With name, drink1 and
        // drink2 hashes 1, 2 and 3 and no drink3: ((1*31+2)*31+3)*31 + 0 = 31806.
        int hashCode = (this.name.hashCode() * 0x1F + this.drink1.hashCode()) * 0x1F + this.drink2.hashCode();
        DrinkUIModel drink3 = this.drink3;
        int result = hashCode*0x1F;
        // A null third drink contributes 0, keeping the result consistent with equals.
        if (drink3 == null ) result = result + 0;
        else result = result + drink3.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        // Drinks print through DrinkUIModel.toString, and a missing third drink prints as null.
        return "MixUIModel(" +
                "name=" + name +
                ", drink1=" + drink1 +
                ", drink2=" + drink2 +
                ", drink3=" + drink3 +
                ')';
    }

}
