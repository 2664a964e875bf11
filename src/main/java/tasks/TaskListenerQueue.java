/*
 * Queues TaskDispatcher objects and hands a task to each of them in insertion order. enqueue may
 * be called at any time. drain empties the queue for one task, and the running flag keeps it to
 * one drainer at a time.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskListenerQueue {
    public final Object lock = new Object();
    public Queue queue;
    public boolean running;

    public final void enqueue(TaskDispatcher dispatcher) {
        synchronized(this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(dispatcher);
        }
    }

    public final void drain(Task task)
    {
        synchronized(lock)
        {
            // A drain that finds another already running returns at once; the running drain polls
            // until the queue is empty, so dispatchers enqueued meanwhile are still served.
            if ((queue == null) || (running))
                return;
            running = true;
        }
        for (;;)
        {
            TaskDispatcher dispatcher;
            synchronized(lock)
            {
                dispatcher = (TaskDispatcher)queue.poll();
                if (dispatcher == null)
                {
                    running = false;
                    return;
                }
            }
            // Dispatch runs outside the lock, so a dispatcher can enqueue more work without
            // blocking on it.
            dispatcher.dispatch(task);
        }
    }

}
