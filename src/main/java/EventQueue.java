import java.util.Vector;

public class EventQueue extends Thread {
  static Vector pending;
  static boolean running = false;
  static boolean idle = false;
  static int cycles = 0;

  public static synchronized void enqueue(int value) {
    if (pending == null) pending = new Vector(1,1);
    pending.addElement(new Integer(value));
  }

  public static void dispatch(int value) {
    // Negative values are never dispatched.
    if (value >= 0) Hardware.dispatchEvent(value);
  }

  public void run() { // MAIN LOOP:  Cycle about every 0.14s
    while (true) {
      try {
        cycles++;
        idle = false;
        running = true;
        int len = 0;

        // Handle queued events unless scheduled work is pending
        if (pending != null) len = pending.size();
        // Events stay queued while scheduled work is pending.
        if (len>0 && !Hardware.scheduledPending) {
          for (int i = 0; i < len; i++) {
            // Always reads the head, removing it after both calls or when one throws; len is fixed
            // first, so events added meanwhile wait a cycle.
            int value = ((Integer)pending.elementAt(0)).intValue();
            try {
              Hardware.processEvent(value);
              Hardware.finishEvent(value);
            } finally { pending.removeElementAt(0); }
          }
        }

        // Run the pending scheduled work
        if (Hardware.scheduledPending) Hardware.runScheduled();

        // Cycle Complete
        idle = true;
        sleep(140);  // Let other things run
      } catch (Exception e) {}
    }
  }

}
