/*
 * Base for tasks that look up a method through a MethodRegistry, let a subclass run it in execute,
 * and log how long that took. call only delegates to runTimed, so the task can be submitted to an
 * executor.
 */
package app.ads.render;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class TimedMethodTask implements Callable {
    public final SignalsBuilder config;
    public final String methodArgs;
    public final String methodName;
    public final int priority;
    public final int eventCode;
    public final MethodRegistry target;
    /**
     * Set by runTimed before execute runs; subclasses invoke it from execute.
     */
    public Method method;

    /**
     * Looks up the method, runs {@link #execute()} and logs the elapsed time in microseconds.
     */
    public Void runTimed() {
        try {
            long count = System.nanoTime();
            // When the registry cannot find the method, both execute and logging are skipped.
            if ((this.method = this.target.findMethod(this.methodName, this.methodArgs)) != null) {
                execute();
                TimingLogger logger = this.target.timingLogger;
                if (logger != null) {
                    int priority = this.priority;
                    // A priority of Integer.MIN_VALUE turns off timing logs; otherwise elapsed
                    // nanoseconds are divided by 1000, so 2,500,000 ns logs 2500.
                    if (priority != Integer.MIN_VALUE) {
                        logger.log(this.eventCode, priority, (System.nanoTime() - count) / 1000L, null, null);
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
        // Reflection failures from execute are swallowed, so callers get null either way.
        return null;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    public TimedMethodTask(MethodRegistry target, String sName, String sMethod, SignalsBuilder config, int priority, int logID) {
        this.target = target;
        this.methodName = sName;
        this.methodArgs = sMethod;
        this.config = config;
        this.priority = priority;
        this.eventCode = logID;
    }

    @Override
    public Object call() {
        runTimed();
        return null;
    }
}
