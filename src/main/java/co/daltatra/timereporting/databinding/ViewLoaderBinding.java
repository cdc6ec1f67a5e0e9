/*
 * Gives typed access to the loader layout's root frame, progress bar and retry button. Both
 * inflate overloads end in bind, which casts the given root and finds the two children by id, and
 * bind also serves a root that was inflated elsewhere.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import co.daltatra.timereporting.R;

/**
 * Binding of view_loader.xml (the loader include: loader and retry), bound from the include's root.
 */
public final class ViewLoaderBinding {
    public final FrameLayout root;
    public final ProgressBar loader;
    public final AppCompatButton retry;

    public ViewLoaderBinding(FrameLayout root, ProgressBar loader, AppCompatButton retry) {
        this.root = root;
        this.loader = loader;
        this.retry = retry;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ViewLoaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand, so the returned view
        // stays the layout's own root; inflating with attach set to true would return the parent
        // instead.
        View view = inflater.inflate(R.layout.view_loader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewLoaderBinding bind(View view) {
        return new ViewLoaderBinding(
                (FrameLayout) view,
                (ProgressBar) view.findViewById(R.id.loader),
                (AppCompatButton) view.findViewById(R.id.retry));
    }
}
