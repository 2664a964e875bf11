package app.quanovio;

import provider.ConfigurableProvider;

import registry.ServiceRegistry;

public abstract class QuanoVioProvider implements ConfigurableProvider {

    /**
     * Returns the class name after passing it through ServiceRegistry.checkNotNull.
     */
    public static String getViewModel() {
        return (String) ServiceRegistry.checkNotNull(QuanoVioNames.getViewModelClassName());
    }
}
