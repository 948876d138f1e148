package cn.zenrevik.base.util;

/** Runs network tasks off the calling thread, each on a thread named after its kind. */
public class NetworkTaskRunner {
    public enum TaskType {
        NET
    }

    public static void runThread(TaskType type, Runnable task) {
        new Thread(task, type.name()).start();
    }
}
