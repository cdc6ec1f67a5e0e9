/*
 * Wraps the sign-in layout, a FrameLayout root holding one Button: inflate creates the tree, bind
 * finds the button by id, and the private constructor is called only from bind.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import co.daltatra.timereporting.R;

/** View binding for fragment_sign_in.xml. */
public final class FragmentSignInBinding {
    /**
     * Private, unlike the button, so the root is read only through getRoot.
     */
    private final FrameLayout rootView;
    public final Button signGoogle;

    private FragmentSignInBinding(FrameLayout rootView, Button signGoogle) {
        this.rootView = rootView;
        this.signGoogle = signGoogle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignInBinding bind(View rootView) {
        // The button argument needs no cast because findViewById is generic and infers Button from
        // the constructor's parameter type.
        return new FragmentSignInBinding((FrameLayout) rootView, rootView.findViewById(R.id.sign_google));
    }
}
