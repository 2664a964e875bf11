/*
 * Keeps the most recent NetworkOperation records in a list bounded by capacity, and drops the
 * oldest when the list is full. getOrCreate holds one process-wide log, and only the capacity from
 * its first call counts.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OperationLog {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static OperationLog instance;
    public final int capacity;
    public List operationList;

    public OperationLog(int capacity, DefaultConstructorMarker defaultConstructorMarker) {
        this(capacity);
    }

    public OperationLog(int capacity) {
        this.capacity = capacity;
        this.operationList = new ArrayList();
    }

    public static final OperationLog getInstance() {
        return instance;
    }

    public static final void setInstance(OperationLog operationLog) {
        instance = operationLog;
    }

    /**
     * Returns the live list rather than a copy, and reads through it are not synchronized.
     */
    public List getOperations() {
        return this.operationList;
    }

    /**
     * Synchronized so that concurrent adds cannot both evict or overrun; a null operation is
     * refused with false.
     */
    public final synchronized boolean add(NetworkOperation operation) {
        if (operation == null) {
            return false;
        }

        // At capacity 3 with entries A, B, C, adding D removes A and leaves B, C, D; the size
        // check keeps remove(0) off an empty list.
        if (this.capacity == this.operationList.size() && this.operationList.size() > 0) {
            this.operationList.remove(0);
        }

        return this.operationList.add(operation);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OperationLog getOrCreate(int capacity) {
            if (OperationLog.getInstance() == null) {
                OperationLog.setInstance(new OperationLog(capacity, (DefaultConstructorMarker) null));
            }

            return OperationLog.getInstance();
        }
    }
}
