/*
 * Backs a view pager with the caller's list of fragments: the page count is the list size, and
 * each page index returns the list element at that index, cast to Fragment.
 */
package video.downloadvideohd.Allnewvideos.ui.lazy.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment of the list, in list order.
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    /**
     * Keeps the caller's list reference itself, so later changes to that list show in later
     * getItem and getCount calls.
     */
    private ArrayList fragments;

    public FragmentListAdapter(FragmentManager fragmentManager, ArrayList fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
