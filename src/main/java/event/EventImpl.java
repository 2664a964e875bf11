/*
 * Immutable Event implementation holding an optional integer code, a required payload and a
 * required priority, with equals, hashCode and toString based on all three.
 */
package event;

public final class EventImpl extends Event {

    public final Integer code;

    public final Object payload;

    public final Priority priority;

    /**
     * code may be null; a null payload or priority throws NullPointerException, so those two
     * fields are never null once constructed.
     */
    public EventImpl(Integer code, Object payload, Priority priority) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }


    @Override
    public String toString() {
        return "Event{"
                + "code=" + code + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Accepts any Event, not only EventImpl, and reads the other side through its getters; two
        // codes match when both are null or they are equal.
        if (o instanceof Event) {

            Event that = (Event) o;


            return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
                    && this.payload.equals(that.getPayload())
                    && this.priority.equals(that.getPriority());

        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, with a null code counted as
        // 0, so events that are equal get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }


}
