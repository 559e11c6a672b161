/*
 * When the Timer fires this task on its background thread, it posts uiTask to the given Handler,
 * so the work itself runs on that handler's Looper thread.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.os.Handler;

import java.util.TimerTask;

class DelayedPostTask extends TimerTask {
    final BaseActivity activity;
    final Handler handler;
    final Runnable uiTask;

    DelayedPostTask(BaseActivity activity, Handler handler, Runnable uiTask) {
        this.activity = activity;
        this.handler = handler;
        this.uiTask = uiTask;
    }

    @Override
    public void run() {
        handler.post(uiTask);
    }
}
