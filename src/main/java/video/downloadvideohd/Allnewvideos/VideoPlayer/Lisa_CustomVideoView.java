/*
 * Video view that always measures to its own width and height fields, ignoring the size its parent
 * offers; these are 800 x 300 until setVideoSize changes them.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class Lisa_CustomVideoView extends VideoView {
    int width = 800;
    int height = 300;

    public Lisa_CustomVideoView(Context context) {
        super(context);
    }

    public Lisa_CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also fixes the surface buffer at the new size, then requests a layout so that onMeasure
     * reports it.
     */
    public void setVideoSize(int w, int h) {
        this.width = w;
        this.height = h;
        getHolder().setFixedSize(w, h);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(width, height);
    }


}
