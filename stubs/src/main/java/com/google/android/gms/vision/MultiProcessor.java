package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Stand-in for Google Play services' mobile vision MultiProcessor (play-services-vision is not on
 * Maven Central): gives each detected item (by its id) a tracker from the factory, updates it while
 * the item is seen, and ends it when the item is gone.
 */
public class MultiProcessor<T> implements Detector.Processor<T> {
    private final Factory<T> factory;
    private final SparseArray<Tracker<T>> trackers = new SparseArray<>();

    private MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public void receiveDetections(Detector.Detections<T> detections) {
        SparseArray<T> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            Tracker<T> tracker = trackers.get(id);
            if (tracker == null) {
                tracker = factory.create(item);
                trackers.put(id, tracker);
                tracker.onNewItem(id, item);
            }
            tracker.onUpdate(detections, item);
        }
        for (int i = trackers.size() - 1; i >= 0; i--) {
            if (items.get(trackers.keyAt(i)) == null) {
                trackers.valueAt(i).onMissing(detections);
                trackers.valueAt(i).onDone();
                trackers.removeAt(i);
            }
        }
    }

    @Override
    public void release() {
        for (int i = 0; i < trackers.size(); i++) {
            trackers.valueAt(i).onDone();
        }
        trackers.clear();
    }

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    public static class Builder<T> {
        private final Factory<T> factory;

        public Builder(Factory<T> factory) {
            this.factory = factory;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory);
        }
    }
}
