// Stand-in for the hardware that EventQueue drives: it prints each call.
public class Hardware {
  static boolean scheduledPending;
  static void dispatchEvent(int v) { System.out.println("dispatchEvent " + v); }
  static void processEvent(int v) { System.out.println("processEvent " + v); }
  static void finishEvent(int v) { System.out.println("finishEvent " + v); }
  static void runScheduled() { System.out.println("runScheduled"); scheduledPending = false; }
}
