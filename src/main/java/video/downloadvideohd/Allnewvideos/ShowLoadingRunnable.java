package video.downloadvideohd.Allnewvideos;

/**
 * Posted with runOnUiThread so showLoading runs on the UI thread, not the loader thread.
 */
class ShowLoadingRunnable implements Runnable {
    
    final VideoLoadTask task;

    ShowLoadingRunnable(VideoLoadTask videoLoadTask) {
        this.task = videoLoadTask;
    }

    @Override
    public void run() {
        this.task.fragment.mainActivity.showLoading();
    }
}
