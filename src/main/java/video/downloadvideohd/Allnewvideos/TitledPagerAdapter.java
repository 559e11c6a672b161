package video.downloadvideohd.Allnewvideos;

import java.util.ArrayList;

import video.downloadvideohd.Allnewvideos.ui.lazy.fragments.FragmentListAdapter;

public class TitledPagerAdapter extends FragmentListAdapter {
    private ArrayList titles;

    public TitledPagerAdapter(android.support.v4.app.FragmentManager af, ArrayList arrayList, ArrayList arrayList2) {
        super(af, arrayList);
        this.titles = arrayList2;
    }

    @Override
    public CharSequence getPageTitle(int n) {
        // Falls back to the base result when titles is null or empty, or n lies outside 0 to
        // size-1.
        return this.titles == null || this.titles.size() <= 0 || n >= this.titles.size() || n < 0 ? super.getPageTitle(n) : (CharSequence) this.titles.get(n);
    }
}
