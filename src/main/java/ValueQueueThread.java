/*
 * Collects int values from any thread into a shared static queue, which a background loop drains
 * about every 100 ms. Each cycle passes queued values through EventHost's two stages in arrival
 * order, and calls serviceBusy when the host is busy.
 */
import java.util.Vector;

public class ValueQueueThread extends Thread {
    static Vector queue;
    static boolean loopActive = false;
    static boolean cycleDone = false;
    static int cycleCount = 0;

    public static synchronized void enqueue(int value) {
        if (queue == null) {
            // Created lazily, so run treats a null queue as zero pending.
            queue = new Vector(1, 1);
        }

        queue.addElement(new Integer(value));
    }

    public static void dispatch(int value) {
        // Negative values are dropped; others bypass the queue entirely.
        if (value < 0) {
            return;
        }
        EventHost.handleImmediate(value);
    }

    public void run() {
        while (true) {
            try {
                cycleCount++;
                cycleDone = false;
                loopActive = true;

                // Snapshot size, so values enqueued mid-drain wait for the next cycle.
                int pending = 0;
                if (queue != null) {
                    pending = queue.size();
                }

                // Queued values are only drained while the host is not busy.
                if (pending > 0 && !EventHost.busy) {
                    for (int i = 0; i < pending; i++) {
                        // Always reads index 0, since each pass removes the head: three pending
                        // values are taken as 0, 0, 0.
                        int value = ((Integer)queue.elementAt(0)).intValue();
                        try {
                            EventHost.processStageOne(value);
                            EventHost.processStageTwo(value);
                        } finally {
                            // Removed after both stages, or when one throws, so a failing value
                            // does not block the values behind it.
                            queue.removeElementAt(0);
                        }
                    }
                }

                if (EventHost.busy) {
                    EventHost.serviceBusy();
                }

                cycleDone = true;
                // Exceptions, including an interrupted sleep, are swallowed and the loop simply
                // starts another cycle.
                Thread.sleep(100L);
            } catch (Exception e) {}
        }
    }
}
