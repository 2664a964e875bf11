/*
 * Declares one build method that maps an f_2 to a me.b_2.
 */
package app.clearcut;

import app.clearcut.f_2;

public interface ClientBuilder
{
    me.b_2 build(final f_2 options);
}
