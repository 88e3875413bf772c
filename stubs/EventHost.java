// Stand-in for the host that ValueQueueThread hands its values to: it prints each call.
public class EventHost {
  static boolean busy;
  static void handleImmediate(int v) { System.out.println("handleImmediate " + v); }
  static void processStageOne(int v) { System.out.println("processStageOne " + v); }
  static void processStageTwo(int v) { System.out.println("processStageTwo " + v); }
  static void serviceBusy() { System.out.println("serviceBusy"); busy = false; }
}
