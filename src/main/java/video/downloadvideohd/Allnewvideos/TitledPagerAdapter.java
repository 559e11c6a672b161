package video.downloadvideohd.Allnewvideos;

import java.util.ArrayList;

import video.downloadvideohd.Allnewvideos.ui.lazy.fragments.FragmentListAdapter;

public class TitledPagerAdapter extends FragmentListAdapter {
    private ArrayList titles;

    public TitledPagerAdapter(android.support.v4.app.FragmentManager fragmentManager, ArrayList fragments, ArrayList titles) {
        super(fragmentManager, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to the base result when titles is null or empty, or position lies outside 0
        // to size-1.
        return this.titles == null || this.titles.size() <= 0 || position >= this.titles.size() || position < 0 ? super.getPageTitle(position) : (CharSequence) this.titles.get(position);
    }
}
