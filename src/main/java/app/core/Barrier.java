/*
 * Counts outstanding holds: acquire raises the count, release lowers it by one and setLockCount
 * overwrites it, and both of those clamp at zero and call notifyAll on lock once it is zero. await
 * returns at once at zero and otherwise waits once on lock. Every change happens while holding
 * lock's monitor; lockCount is also volatile, and toString reads it without the lock. The inner
 * synchronized blocks re-enter a monitor already held.
 */
package app.core;

import errors.ErrorUtils;

import outlines.OutlineHelpers;

/**
 * Keeps a lock count and lets a thread wait until that count drops to zero.
 */
public final class Barrier
{
    public final Object lock;
    public volatile int lockCount;

    public Barrier(final int startCount)
    {
        lockCount = startCount;
        lock = new Object();
    }

    /**
     * Decrements the lock count, never below zero, and wakes waiting
     * threads once it reaches zero.
     */
    public void release()
    {
        synchronized (lock)
        {
            // A release with nothing held goes from 0 to -1 and is reset to 0, and waiters are
            // still woken.
            if (--lockCount < 0)
            {
                lockCount = 0;
            }

            synchronized (lock)
            {
                if (lockCount == 0)
                {
                    lock.notifyAll();
                }
            }
        }
    }

    public void acquire()
    {
        synchronized (lock)
        {
            ++lockCount;
        }
    }

    public void setLockCount(final int count)
    {
        synchronized (lock)
        {
            lockCount = count < 0 ? 0 : count;

            synchronized (lock)
            {
                if (lockCount == 0)
                {
                    lock.notifyAll();
                }
            }
        }
    }

    public void await()
    {
        synchronized (lock)
        {
            synchronized (lock)
            {
                if (lockCount == 0)
                {
                    lock.notifyAll();
                    return;
                }
            }

            try
            {
                // wait gives up the monitor so release or setLockCount can run; a Throwable thrown
                // here goes to ErrorUtils.handle and the method returns.
                lock.wait();
            }
            catch (final Throwable throwable)
            {
                ErrorUtils.handle(throwable);
            }
        }
    }

    public String toString()
    {
        return OutlineHelpers.appendAndBuild(new StringBuilder("Barrier(lockCount: "), lockCount, ')');
    }
}
