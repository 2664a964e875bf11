/*
 * Defines RawRes, a value wrapper around an int raw resource id. Its equality, hash and text
 * depend only on that id. The static Impl methods take the id directly, so they work without an
 * instance.
 */
package app.resources2;

public interface RawResource {

    public final class RawRes implements RawResource {
        public final int resId;

        public RawRes(int resId) {
            this.resId = resId;
        }

        public static final RawRes of(int resId) {
            return new RawRes(resId);
        }

        /**
         * Returns the id unchanged, with no range check, so 0 or a negative id passes.
         */
        public static int constructorImpl(int resId) {
            return resId;
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(this.resId, other);
        }

        public static boolean equalsImpl(int resId, Object other) {
            // Only another RawRes holding the same id is equal, and null gives false.
            return (other instanceof RawRes) && resId == ((RawRes) other).getResId();
        }

        public static int hashCodeImpl(int resId) {
            return Integer.hashCode(resId);
        }

        public final int getResId() {
            return this.resId;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.resId);
        }

        @Override
        public String toString() {
            return toStringImpl(this.resId);
        }

        public static String toStringImpl(int resId) {
            return "RawRes(resId=" + resId + ")";
        }
    }
}
