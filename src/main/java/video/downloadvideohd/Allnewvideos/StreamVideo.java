/*
 * Player activity that reads a "video_url" extra, attaches a MediaController anchored to the
 * VideoView and sets the URI. Playback starts through StreamPreparedListener once the source is
 * prepared, and back finishes the activity.
 */
package video.downloadvideohd.Allnewvideos;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.MediaController;
import android.widget.VideoView;

public class StreamVideo extends Activity {

    String videoUrl;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_video_playing);

        videoUrl = getIntent().getStringExtra("video_url");

        videoView = (VideoView) findViewById(R.id.streaming_video);
        try {

            MediaController mc = new MediaController(this);
            mc.setAnchorView(videoView);

            Uri video = Uri.parse(videoUrl);
            videoView.setMediaController(mc);
            videoView.setVideoURI(video);

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        videoView.requestFocus();
        // Preparation after setVideoURI is asynchronous, so setting the listener here still comes
        // before onPrepared fires.
        videoView.setOnPreparedListener(new StreamPreparedListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish() runs on key down, and the event still goes on to super.
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
