// Stands in for androidx.work's SystemJobScheduler host: the context it schedules from.
package app.jobs;

import android.content.Context;

public class SchedulerHost
{
    public Context context;
}
