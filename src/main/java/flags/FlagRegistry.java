/*
 * Keeps three list-backed collections; register appends to flags with no duplicate check, and
 * every Flag constructor calls it.
 */
package flags;

import java.util.ArrayList;
import java.util.Collection;

public class FlagRegistry {
    public final Collection flags = new ArrayList();
    public final Collection pendingFlags = new ArrayList();
    public final Collection listeners = new ArrayList();

    public final void register(Flag flag) {
        this.flags.add(flag);
    }
}
