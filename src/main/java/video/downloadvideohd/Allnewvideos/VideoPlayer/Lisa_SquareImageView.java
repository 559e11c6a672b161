/*
 * Image view whose height always equals its measured width, which makes it square.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Lisa_SquareImageView extends ImageView {
    public Lisa_SquareImageView(Context context) {
        super(context);
    }

    public Lisa_SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Lisa_SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measurement must run first so that getMeasuredWidth holds the width; a
        // 240-pixel-wide cell then becomes 240 x 240, whatever height was offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth()); //Snap to width
    }
}
