package dispatch;

import callbacks.ResultCallback;

import values.DispatchValue;

/**
 * Runnable that passes an argument to a callback.
 */
public final class DispatchTask implements Runnable {
  /**
   * run may be called on any thread that executes this task. The callback is invoked on that
   * thread.
   */
  public final ResultCallback callback;
  public final DispatchValue argument;
    public final int mode;

    /**
     * Constructor for the callback dispatch task.
     *
     * @param callback The target callback
     * @param argument The argument to pass to the callback
     */
    public DispatchTask(ResultCallback callback, DispatchValue argument, int mode) {
      this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    /** Causes the callback to be dispatched. */
    @Override
    public final void run() {
      // Every mode value leads to the same call: onSuccess with the stored argument.
      switch (mode) {
        case 0:
          callback.onSuccess(argument);
          break;
        default:
          callback.onSuccess(argument);
          break;
      }
    }

}
