/*
 * Contract for subscribing to a topic. Each call returns an EventSink, and subscribeWithEncoding
 * also takes an Encoding.
 */
package event;

public interface EventRegistry {


    public EventSink subscribe(
            String topic,
            Class eventObjectClazz,
            Transformer messageTransformer
    );


    public EventSink subscribeWithEncoding(
            String topic,
            Class eventObjectClazz,
            Encoding encodingInfo,
            Transformer messageTransformer
    );


}
