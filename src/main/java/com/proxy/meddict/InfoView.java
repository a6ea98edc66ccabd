/*
 * Base for the detail panels, holding the Context and the root view that subclasses inflate and
 * assign in their constructors.
 */
package com.proxy.meddict;

import android.content.Context;
import android.view.View;

public abstract class InfoView {

    protected Context context;

    protected View view;

    public InfoView(Context ctx) {
        context = ctx;
    }

    public final View getView() {
        return view;
    }

    public final Context getContext() {
        return context;
    }
}
