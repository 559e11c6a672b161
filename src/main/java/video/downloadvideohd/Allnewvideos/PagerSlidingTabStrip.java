/*
 * Builds one TextView tab per adapter page inside a horizontally scrolling row and paints an
 * underline beneath the selected tab. setViewPager creates the tabs and registers a page change
 * listener on the pager. The text color and shouldExpand settings only reach tabs made by a later
 * setViewPager call. onDraw reads selectedPosition and selectionOffset to place the indicator, and
 * scrollToChild moves the row to a tab's left edge.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one tab per page, titled by the adapter's page title, with an
 * indicator under the selected tab that follows the pager's scrolling.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    LinearLayout tabsContainer;
    ViewPager viewPager;
    ViewPager.OnPageChangeListener pageChangeListener;
    int selectedPosition = 0;
    /**
     * Fraction of the way from the selected tab toward the next one, from 0 up to just below 1.
     */
    float selectionOffset = 0f;
    private boolean shouldExpand = false;
    private int textColor = 0xFF666666;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to the strip's width, so tabs with weights can fill it when their
        // titles are narrower than the screen.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this, the indicator is never painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Converts 3dp to pixels, truncating: a density of 2.0 gives 6px, and 1.5 gives 4px (4.5
        // cut down).
        indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(0xFF666666);
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // The adapter must already be set; otherwise getAdapter() returns null and the loop below
        // throws.
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
        tabsContainer.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(textColor);
            tab.setOnClickListener(new TabClickListener(this, i));
            // With shouldExpand, each tab has width 0 and weight 1, so the tabs share the width
            // equally (3 tabs in 900px get 300px each); otherwise each tab is as wide as its
            // title.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // The indicator starts under the pager's current page rather than the first tab.
        selectedPosition = pager.getCurrentItem();
    }

    void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() > 0) {
            // Puts the tab's left edge plus offset at the strip's left. Position must be a valid
            // index, or getChildAt returns null.
            scrollTo(tabsContainer.getChildAt(position).getLeft() + offset, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        // Between two tabs the indicator is blended by selectionOffset, 0 at the selected tab.
        View tab = tabsContainer.getChildAt(selectedPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Blends only when a next tab exists, so on the last tab the offset is ignored.
        if (selectionOffset > 0f && selectedPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(selectedPosition + 1);
            // Example: the selected tab spans 0–200, the next spans 200–350, and the offset is
            // 0.25, giving left 50 and right 237.5.
            left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
            right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
