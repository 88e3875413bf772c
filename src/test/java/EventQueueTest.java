/*
 * Checks EventQueue's static enqueue and dispatch by capturing System.out and comparing the trace
 * that Hardware prints. Enqueued events are handled on a consumer thread, so those tests sleep
 * before asserting, while dispatch output is checked at once. The expected traces say that pending
 * scheduled work runs first and that a throwing event skips only its own finish step.
 */
import static org.junit.Assert.*;
import java.io.*;
import org.junit.*;

public class EventQueueTest {
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  /**
   * This is read when the test instance is created, before capture swaps the stream, so restore
   * puts back the real System.out.
   */
  PrintStream old = System.out;

  /**
   * A single consumer serves every test in the class; as a daemon it cannot keep the JVM alive
   * after the run.
   */
  @BeforeClass public static void start() { EventQueue q = new EventQueue(); q.setDaemon(true); q.start(); }
  @Before public void capture() { System.setOut(new PrintStream(out, true)); }
  @After public void restore() { System.setOut(old); }

  @Test public void eventsWaitForScheduledWorkThenRunInOrder() throws Exception {
    Hardware.scheduledPending = true;
    EventQueue.enqueue(1);
    EventQueue.enqueue(2);
    Thread.sleep(1000);
    assertEquals(String.format("runScheduled%nprocessEvent 1%nfinishEvent 1%nprocessEvent 2%nfinishEvent 2%n"), out.toString());
  }

  @Test public void failingEventIsDroppedAndLaterOnesRun() throws Exception {
    Hardware.failing = 1;
    EventQueue.enqueue(1);
    EventQueue.enqueue(2);
    Thread.sleep(1000);
    // This is reset only after the sleep, so event 1 fails while it is consumed but not in later
    // tests.
    Hardware.failing = -1;
    assertEquals(String.format("processEvent 1%nprocessEvent 2%nfinishEvent 2%n"), out.toString());
  }

  @Test public void dispatchDropsNegatives() {
    EventQueue.dispatch(0);
    EventQueue.dispatch(-1);
    assertEquals(String.format("dispatchEvent 0%n"), out.toString());
  }
}
