/*
 * Checks that a WorkerThread runs its task on itself with its index, and that progress stays 0
 * when the task throws.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class WorkerThreadTest {
  @Test public void runsTaskOnItsThreadAndSetsProgress() throws Exception {
    // The array slots let the anonymous task report its index and thread, because captured locals
    // must be effectively final.
    final Object[] seen = new Object[2];
    WorkerThread w = new WorkerThread(new TaskTarget() {
      public void runTask(int index) { seen[0] = index; seen[1] = Thread.currentThread(); }
    }, 7);
    w.join();
    assertEquals(7, seen[0]);
    // The task must have run on the worker thread itself, not on the test thread.
    assertSame(w, seen[1]);
    assertEquals(100, w.progress);
  }

  @Test public void throwingTaskLeavesProgressZero() throws Exception {
    WorkerThread w = new WorkerThread(new TaskTarget() {
      public void runTask(int index) { throw new RuntimeException("fails"); }
    }, 1);
    w.join();
    assertEquals(0, w.progress);
  }
}
