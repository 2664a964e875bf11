/*
 * Abstract event with an optional code, a payload and a priority; both factories build an
 * EventImpl with a null code and differ only in priority.
 */
package event;

public abstract class Event {

    public static Event ofDefault( Object payload) {

        return new EventImpl( (Integer) null, payload, Priority.DEFAULT);
    }

    public static Event ofHighest(Object payload) {
        return new EventImpl( (Integer) null, payload, Priority.HIGHEST);
    }

    public abstract Integer getCode();

    public abstract Object getPayload();

    public abstract Priority getPriority();

}
