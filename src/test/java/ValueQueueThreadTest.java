/*
 * Checks ValueQueueThread's static enqueue and dispatch by capturing System.out and comparing the
 * calls that EventHost prints. Queued values are consumed on a thread, so tests sleep a second
 * before asserting. The expected order is: serviceBusy once while the host is busy, then stage one
 * and stage two for each value in turn. A value whose stage one throws never reaches stage two.
 */
import static org.junit.Assert.*;
import java.io.*;
import org.junit.*;

public class ValueQueueThreadTest {
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  PrintStream old = System.out;

  @BeforeClass public static void start() { ValueQueueThread q = new ValueQueueThread(); q.setDaemon(true); q.start(); }
  @Before public void capture() { System.setOut(new PrintStream(out, true)); }
  @After public void restore() { System.setOut(old); }

  @Test public void valuesWaitWhileHostBusyThenPassBothStagesInOrder() throws Exception {
    // serviceBusy clears this flag, so the expected trace shows it serviced exactly once before
    // value 1.
    EventHost.busy = true;
    ValueQueueThread.enqueue(1);
    ValueQueueThread.enqueue(2);
    Thread.sleep(1000);
    assertEquals(String.format("serviceBusy%nprocessStageOne 1%nprocessStageTwo 1%nprocessStageOne 2%nprocessStageTwo 2%n"), out.toString());
  }

  @Test public void failingValueIsDroppedAndLaterOnesRun() throws Exception {
    EventHost.failing = 1;
    ValueQueueThread.enqueue(1);
    ValueQueueThread.enqueue(2);
    Thread.sleep(1000);
    // This is reset after the sleep so that value 1 no longer throws in later tests.
    EventHost.failing = -1;
    assertEquals(String.format("processStageOne 1%nprocessStageOne 2%nprocessStageTwo 2%n"), out.toString());
  }

  @Test public void dispatchDropsNegatives() {
    ValueQueueThread.dispatch(0);
    ValueQueueThread.dispatch(-1);
    // Dispatch writes its output on the calling thread, so no sleep is needed, and -1 must leave
    // no output.
    assertEquals(String.format("handleImmediate 0%n"), out.toString());
  }
}
