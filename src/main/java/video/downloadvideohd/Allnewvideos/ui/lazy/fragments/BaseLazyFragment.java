package video.downloadvideohd.Allnewvideos.ui.lazy.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose content is built by onCreateLazyView and loaded by onLazyLoad once, the first
 * time it is both visible to the user and has its view.
 */
public abstract class BaseLazyFragment extends Fragment {
    private boolean loaded = false;

    public abstract void onLazyLoad();

    public abstract View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateLazyView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (!loaded && getUserVisibleHint() && getView() != null) {
            loaded = true;
            onLazyLoad();
        }
    }
}
