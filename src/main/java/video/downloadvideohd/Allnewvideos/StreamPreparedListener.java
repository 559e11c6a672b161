/*
 * Starts playback on the owning StreamVideo's VideoView as soon as the media player reports that
 * the source is prepared, so playback begins without any user action.
 */
package video.downloadvideohd.Allnewvideos;

import android.media.MediaPlayer;

class StreamPreparedListener implements MediaPlayer.OnPreparedListener {
                            final StreamVideo activity;

                            StreamPreparedListener(StreamVideo activity) {
                                this.activity = activity;
                            }

                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                activity.videoView.start();
                            }
                        }
