public class WorkerThread extends Thread {
  TaskTarget target;
  int index = -1;
  int progress = 0;
  
  // The thread starts itself as soon as it is constructed.
  public WorkerThread(TaskTarget target, int index) {
    this.target = target;
    this.index = index;
    this.start();
  }

  public void run() {
    this.target.runTask(this.index);
    // Set only if runTask returns normally; a throw leaves progress 0.
    this.progress = 100;
  }  
}
