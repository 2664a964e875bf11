/*
 * Marker interface: a javax.inject Provider subtype that adds no methods.
 */
package app.inject;

import javax.inject.Provider;

public interface ScopedSingletonProvider extends Provider { }
