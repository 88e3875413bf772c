/**
 * Callback that WorkerThread invokes with the index it was constructed with.
 */
public interface TaskTarget {
  void runTask(int index);
}
