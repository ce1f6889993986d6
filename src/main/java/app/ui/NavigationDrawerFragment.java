/*
 * Fragment base that needs its host activity to be a NavigationDrawerHost. The host is captured in
 * onViewCreated and dropped in onDestroyView, so navigationListener is non-null only while the
 * view exists. A host of any other type makes onViewCreated throw a plain Exception, which is
 * passed on unchecked.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationDrawerFragment extends Fragment {

    public NavigationDrawerHost navigationListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the fragment stop holding the activity once its view is gone.
        // The field is null again until the next onViewCreated.
        this.navigationListener = null;
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
            NavigationDrawerHost navDrawerHost = hostActivity instanceof NavigationDrawerHost ? (NavigationDrawerHost) hostActivity : null;
            if(navDrawerHost != null) {
                this.navigationListener = navDrawerHost;
            } else {
                throw new Exception("Fragment's host Activity must implement NavigationDrawer interface!");
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. It only gives the catch block
            // an ending that needs no return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original Throwable
        // propagates with its own type.
        throw (T) thrown;
    }
}
