// Stand-in for the host that ValueQueueThread hands its values to: it prints each call.
public class EventHost {
  static boolean busy;
  static int failing = -1;
  static void handleImmediate(int v) { System.out.println("handleImmediate " + v); }
  static void processStageOne(int v) { System.out.println("processStageOne " + v); if (v == failing) throw new IllegalStateException(); }
  static void processStageTwo(int v) { System.out.println("processStageTwo " + v); }
  static void serviceBusy() { System.out.println("serviceBusy"); busy = false; }
}
