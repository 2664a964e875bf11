/*
 * Immutable value type that wraps a non-null encoding name. Two instances are equal exactly when
 * their names are equal, and hashCode depends only on the name, so instances can serve as hash
 * keys.
 */
package event;

public final class Encoding {

    public final String name;

    public Encoding(String name) {

        // Rejecting null here lets equals and hashCode call methods on name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;


    }

    public static Encoding of(String name) {
        return new Encoding( name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + name + "\""
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof Encoding) {
            Encoding that = (Encoding) o;
            return this.name.equals(that.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        return h$;
    }
}
