package inappmessaging;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * A scheduler that runs its work on the given executor.
 */
public final class PointerEventBatch extends Scheduler {
    public final Executor executor;

    public PointerEventBatch(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final Worker createWorker() {
        return Schedulers.from(executor).createWorker();
    }
}
