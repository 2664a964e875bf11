package app.res;

/** The resource ids of app.di3.LayoutIds under the package the Freestyle mix screens import them from. */
public abstract class LayoutIds extends app.di3.LayoutIds {
}
