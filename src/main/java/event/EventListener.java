package event;

/**
 * Told by an EventSink whether an event it dispatched was scheduled: a null error means it was.
 */
public interface EventListener {
    void onSchedule(Exception error);
}
