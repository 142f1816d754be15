/*
 * Runs Task objects on a shared executor and makes tasks that share a key run one after another.
 * execute submits a task unless a scheduled task with the same key is already pending, in which
 * case it only queues it. pendingTasks keeps named or keyed tasks that had not started when
 * execute recorded them. When a keyed task finishes, onFinished removes it, takes the first queued
 * task with that key, recalculates its remaining delay from its deadline and sends it back through
 * execute. Both execute and onFinished touch pendingTasks only while holding the TaskScheduler
 * class lock.
 */
package video.movieous.engine.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 任务管理器
 */
public final class TaskScheduler {

    /**
     * The pool has twice as many threads as there are processors, for example 16 threads on 8
     * cores. A scheduled pool is used so that delayed tasks can be submitted.
     */
    public static final Executor defaultExecutor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    private static final List<Task> pendingTasks = new ArrayList<>();
    private static final ThreadLocal<String> currentKey = new ThreadLocal<>();
    private static Executor executor = defaultExecutor;

    private TaskScheduler() {
    }

    /**
     * Matches on each task's key, not its name, and removes and returns the first match in list
     * order, or null when there is none.
     */
    private static Task removeByName(String name) {
        final int size = pendingTasks.size();
        Task t;
        for (int i = 0; i < size; i++) {
            t = pendingTasks.get(i);
            if (name.equals(t.key)) {
                return pendingTasks.remove(i);
            }
        }
        return null;
    }

    /**
     * Only tasks already submitted count. A task that is merely queued does not block another task
     * with the same key.
     */
    private static boolean hasActiveTask(String name) {
        for (Task t : pendingTasks) {
            if (t.scheduled && name.equals(t.key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A positive delay needs a ScheduledExecutorService and throws otherwise. With no delay, a
     * plain Executor gives no Future, so null is returned.
     */
    private static Future<?> submitTask(Runnable task, long delay) {
        Future<?> future;
        if (delay > 0) {
            if (!(executor instanceof ScheduledExecutorService)) {
                throw new IllegalArgumentException("The executor set does not support scheduling");
            }
            future = ((ScheduledExecutorService) executor).schedule(task, delay, TimeUnit.MILLISECONDS);
        } else if (executor instanceof ExecutorService) {
            future = ((ExecutorService) executor).submit(task);
        } else {
            executor.execute(task);
            future = null;
        }
        return future;
    }

    /**
     * 继承实现后台工作的Task并通过该方法执行
     */
    public static synchronized void execute(Task task) {
        // 忽略属于同一唯一性的task
        Future<?> future = null;
        // A task queued this way stays unscheduled and gets no Future until onFinished of the
        // running task with the same key picks it up.
        if (task.key != null && hasActiveTask(task.key)) {
            // 存在活动的任务，等待执行
        } else {
            // 真正执行
            task.scheduled = true;
            future = submitTask(task, task.delay);
        }

        // 有临时排队需求者
        if ((task.name != null || task.key != null) && !task.started.get()) {
            task.future = future;
            pendingTasks.add(task);
        }
    }


    /**
     * 后台任务({@link #doWork()})将在随机线程执行,无保证顺序执行性质
     */
    public static abstract class Task implements Runnable {
        // 临时排队需求
        private String name;

        // 唯一性,同一唯一性的任务在后台串行执行
        private String key;

        /**
         * Set on the first run, so a task that is submitted twice still does its work only once.
         */
        private AtomicBoolean started = new AtomicBoolean();
        private Future<?> future;
        private long delay;
        /**
         * The absolute time in milliseconds at which the delay ends. It is set only when the delay
         * is positive.
         */
        private long deadline;
        /**
         * Marks a task that was actually handed to the executor. hasActiveTask reads this mark.
         */
        private boolean scheduled;

        /**
         * {@link TaskScheduler#execute(Task)} 执行该任务
         *
         * @param name
         */
        public Task(String name, long delay, String key) {
            // An empty string is treated like null, so neither one makes the task named.
            if (!"".equals(name)) {
                this.name = name;
            }

            if (delay > 0) {
                this.delay = delay;
                this.deadline = System.currentTimeMillis() + delay;
            }
            if (!"".equals(key)) {
                this.key = key;
            }
        }

        @Override
        public void run() {
            // 只执行一次,不允许重入
            if (this.started.getAndSet(true)) {
                return;
            }

            try {
                // Makes the key visible to code on this thread while doWork runs. It is cleared in
                // onFinished only for named or keyed tasks.
                TaskScheduler.currentKey.set(key);
                this.doWork();
            } catch (Exception e) {
                // Exceptions from doWork are printed and swallowed, and onFinished still runs
                // through finally, so the next task with the same key is not left waiting.
                e.printStackTrace();
            } finally {
                this.onFinished();
            }
        }

        private void onFinished() {
            // 如果无需和其它任务保持同步则不管
            if (name == null && key == null) {
                return;
            }

            TaskScheduler.currentKey.set(null);
            synchronized (TaskScheduler.class) {
                // The task removes itself before the lookup, so that removeByName cannot return
                // this same finished task.
                TaskScheduler.pendingTasks.remove(this); // 移除自己
                if (key != null) {
                    // 如果有其它同唯一性任务,执行下一个
                    final Task next = TaskScheduler.removeByName(key);
                    if (next != null) {
                        if (next.delay != 0) {
                            // The remaining delay comes from the next task's deadline, and a passed
                            // deadline gives 0. For example, a deadline 400 ms ahead gives 400,
                            // while one 300 ms past gives 0. A next task with delay 0 stays
                            // immediate.
                            next.delay = Math.max(0, next.deadline - System.currentTimeMillis());
                        }
                        // execute synchronizes on the same class lock, which this thread already
                        // holds, so the call re-enters it.
                        TaskScheduler.execute(next);
                    }
                }
            }
        }

        /**
         * 实现本方法以完成后台工作
         */
        public abstract void doWork();
    }
}
