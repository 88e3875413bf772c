// Stand-in for the hardware that EventQueue drives: it prints each call.
public class Hardware {
  static boolean scheduledPending;
  static int failing = -1;
  static void dispatchEvent(int v) { System.out.println("dispatchEvent " + v); }
  static void processEvent(int v) { System.out.println("processEvent " + v); if (v == failing) throw new IllegalStateException(); }
  static void finishEvent(int v) { System.out.println("finishEvent " + v); }
  static void runScheduled() { System.out.println("runScheduled"); scheduledPending = false; }
}
