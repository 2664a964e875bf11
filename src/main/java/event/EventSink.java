/*
 * Contract for accepting events and handing one event to a listener.
 */
package event;

public interface EventSink {

    void submit(Event t);


    void dispatch(Event event, EventListener eventListener);
}
