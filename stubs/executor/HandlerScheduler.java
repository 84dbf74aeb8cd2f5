// Stand-in for CameraX's handler-scheduled executor: a one-thread scheduler.
package executor;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class HandlerScheduler extends ScheduledThreadPoolExecutor {
    public HandlerScheduler() {
        super(1);
    }
}
