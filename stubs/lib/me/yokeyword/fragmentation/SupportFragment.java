// Stand-in for the Fragmentation library's SupportFragment: an androidx Fragment base with only the
// library members the project's fragments use (_mActivity, onSupportVisible, onSupportInvisible).
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {

    /** The host activity, set in onAttach. */
    protected FragmentActivity _mActivity;

    private boolean supportVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchSupportVisible(!hidden);
    }

    /**
     * Unlike Fragmentation, a hidden or invisible parent fragment does not hold back visibility
     * here.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) onSupportVisible(); else onSupportInvisible();
    }

    /** Called when the fragment becomes visible: resumed and not hidden. */
    public void onSupportVisible() {
    }

    /** Called when a visible fragment is paused or hidden. */
    public void onSupportInvisible() {
    }
}
