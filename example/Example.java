/**
 * Shows each helper once. Two WorkerThreads run a printing task and are joined before their
 * progress is read. Daemon EventQueue and ValueQueueThread consumers then receive queued and
 * dispatched values, including negative ones. The one-second sleep gives them time to drain before
 * main returns.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    TaskTarget t = new TaskTarget() {
      public void runTask(int index) { System.out.println("task " + index); }
    };
    for (int i = 1; i <= 2; i++) {
      WorkerThread w = new WorkerThread(t, i);
      w.join();
      System.out.println("progress " + w.progress);
    }
    EventQueue q = new EventQueue();
    q.setDaemon(true);
    q.start();
    Hardware.scheduledPending = true;
    EventQueue.enqueue(1);
    EventQueue.enqueue(2);
    EventQueue.dispatch(3);
    EventQueue.dispatch(-4);
    ValueQueueThread v = new ValueQueueThread();
    v.setDaemon(true);
    v.start();
    EventHost.busy = true;
    ValueQueueThread.enqueue(5);
    ValueQueueThread.enqueue(6);
    ValueQueueThread.dispatch(7);
    ValueQueueThread.dispatch(-8);
    Thread.sleep(1000);
  }
}
