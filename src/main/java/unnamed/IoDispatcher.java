/*
 * Sends every task to the shared scheduler's dispatch with the flag true, and reports its name as
 * Dispatchers.IO.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(TaskContext context, Runnable block) {
        SharedScheduler.INSTANCE.scheduler.dispatch(block, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        Parallelism.check(parallelism);
        // A limit at or above the pool's maximum size restricts nothing, so the same dispatcher is
        // returned. Smaller limits go to the superclass.
        if (parallelism >= SchedulerLimits.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
