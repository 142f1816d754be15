/*
 * Base for a worker whose run method executes on its own thread, and which checks the stop flag
 * through isStopRequested. start waits for any earlier thread to end, clears the stop flag and
 * starts a new thread under a name kept from getThreadName. stop only raises the flag and clears
 * running. It neither joins nor interrupts the thread.
 */
package video.movieous.engine.task;

import android.text.TextUtils;

import video.movieous.engine.util.AuthUtil;
import video.movieous.engine.util.Logger;

public abstract class ThreadWorker implements Runnable {

    /** 线程名字 */
    private String threadName;

    /** 线程执行标志 */
    private volatile boolean running = false;

    /** 线程停止请求标志 */
    private volatile boolean stopRequested = false;

    /** 子线程 */
    private Thread thread;

    /**
     * 获取线程名字
     */
    protected String getThreadName() {
        if (TextUtils.isEmpty(threadName)) {
            // The name is generated once and reused on every later start.
            threadName = AuthUtil.randomName();
        }

        return threadName;
    }


    /**
     * 启动子线程
     *
     * @return true 开启成功, false 开启失败
     */
    public boolean start() {
        Logger.debug("start +");
        if (running) {
            Logger.error("already started!");
            return false;
        }

        // Joining makes the previous run end before a new one begins. The join is skipped when
        // start is called from that thread itself, since a thread cannot wait for its own end.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status and fails, so running stays false.
                Thread.currentThread().interrupt();
                return false;
            }
        }

        running = true;
        setStopRequested(false);
        thread = new Thread(this, getThreadName());
        thread.start();
        Logger.debug("start -");
        return true;
    }


    /**
     * 停止子线程
     *
     * @return true 停止成功, false 停止失败
     */
    public boolean stop() {
        Logger.debug("stop +");
        if (!running) {
            Logger.error("already stopped!");
            return false;
        }
        setStopRequested(true);
        running = false;
        Logger.debug("stop -");
        return true;
    }

    /**
     * 获取线程停止请求标志
     */
    protected boolean isStopRequested() {
        return stopRequested;
    }

    /**
     * 设置线程停止请求标志
     */
    protected void setStopRequested(boolean stopRequested) {
        this.stopRequested = stopRequested;
    }
}
