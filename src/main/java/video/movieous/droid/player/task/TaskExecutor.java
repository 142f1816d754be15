/*
 * Runs tasks on a shared scheduled pool, with an optional delay, and lets only one task per tag be
 * dispatched at a time. submit dispatches a task unless a dispatched task with the same tag is
 * already listed. It records every keyed or tagged task in pendingTasks. When such a task
 * finishes, it removes itself and submits the earliest waiting task with its tag. submit and the
 * finish step both lock the class, which guards the shared list.
 */
package video.movieous.droid.player.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskExecutor {
    public static abstract class Task implements Runnable {
        private String key;
        private boolean scheduled;
        private AtomicBoolean started = new AtomicBoolean();
        private Future<?> future;
        private long delay;
        private long deadline;
        private String tag;


        @Override
        public void run() {
            // The started flag lets each task body run at most once; a second call returns at
            // once.
            if (started.getAndSet(true)) {
                return;
            }

            try {
                // While execute runs, currentTag holds this task's tag for code on the same
                // thread.
                currentTag.set(tag);
                this.execute();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // finish runs even when execute throws, so a failing task still releases its tag
                // to the next one.
                this.finish();
            }
        }

        private void finish() {
            if (key != null || tag != null) {
                currentTag.set(null);
                synchronized (TaskExecutor.class) {
                    pendingTasks.remove(this);
                    // start the next waiting task with the same tag
                    if (tag != null) {
                        Task nextTask = removeTask(tag);
                        if (nextTask != null) {
                            if (nextTask.delay != 0) {
                                // Only an originally delayed task waits for the time left to its
                                // deadline. Example: created at 1000 with delay 500, so the
                                // deadline is 1500; if its predecessor finishes at 1200 it waits
                                // 300, and at 1700 it waits 0.
                                nextTask.delay = Math.max(0L, nextTask.deadline - System.currentTimeMillis());
                            }

                            submit(nextTask);
                        }
                    }
                }
            }
        }

        public abstract void execute();
        /**
         * An empty key or tag is stored as null. A delay of zero or less leaves delay and deadline
         * at 0, so the task is dispatched without waiting.
         */
        public Task(final String key, long delay, final String tag) {
            super();
            if (!"".equals(key)) {
                this.key = key;
            }

            if (delay > 0) {
                this.delay = delay;
                this.deadline = System.currentTimeMillis() + delay;
            }

            if (!"".equals(tag)) {
                this.tag = tag;
            }
        }
    }

    /**
     * The pool has twice as many threads as there are processors. Being a
     * ScheduledExecutorService, it accepts delayed tasks.
     */
    public static final Executor executor = Executors.newScheduledThreadPool(
            Runtime.getRuntime().availableProcessors() * 2);
    private static Executor currentExecutor = executor;
    private static final List<Task> pendingTasks = new ArrayList<>();
    private static final ThreadLocal<String> currentTag = new ThreadLocal<String>();

    private TaskExecutor() {
    }

    private static Task removeTask(String tag) {
        // Scans in insertion order, so waiting tasks with the same tag run first-in, first-out.
        for (int i = 0, N = pendingTasks.size(); i < N; i++) {
            Task task = pendingTasks.get(i);
            if (tag.equals(task.tag)) {
                return pendingTasks.remove(i);
            }
        }
        return null;
    }

    private static boolean hasRunningTask(String tag) {
        for (Task task : pendingTasks) {
            // Only dispatched tasks block a tag; tasks still waiting do not.
            if (task.scheduled && tag.equals(task.tag)) {
                return true;
            }
        }
        return false;
    }

    private static Future<?> dispatch(Runnable runnable, long delay) {
        Future future = null;
        // A positive delay needs a scheduling executor, or this throws. Without a delay, an
        // executor that is not an ExecutorService gets no future, and null is returned.
        if (delay > 0) {
            if (!(currentExecutor instanceof ScheduledExecutorService)) {
                throw new IllegalArgumentException("The executor set does not support scheduling");
            }

            ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) currentExecutor;
            future = scheduledExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
        } else if (currentExecutor instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) currentExecutor;
            future = service.submit(runnable);
        } else {
            currentExecutor.execute(runnable);
        }

        return future;
    }

    public synchronized static void submit(Task task) {
        Future future = null;
        if (task.tag == null || !hasRunningTask(task.tag)) {
            task.scheduled = true;
            future = dispatch(task, task.delay);
        }

        // Tasks with neither key nor tag are not tracked. A task that has already started on a
        // pool thread is not listed.
        if (task.key != null || task.tag != null) {
            if (!task.started.get()) {
                task.future = future;
                pendingTasks.add(task);
            }
        }
    }
}
