package res;

/** The resource ids of app.di3.DrawableIds under the package the Freestyle mix screens import them from. */
public abstract class DrawableIds extends app.di3.DrawableIds {
}
