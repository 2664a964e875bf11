/*
 * Single-method contract that maps an incoming message object to another object.
 */
package event;

public interface Transformer {

    Object apply(Object incomingMessageObject  );
}
