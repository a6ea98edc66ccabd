/*
 * View flipper that fills its parent and lets the back key step to the previous child. It moves
 * between children with push animations and does not wrap at either end.
 */
package com.proxy.meddict;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

public final class SwipeViewFlipper extends ViewFlipper {

    public SwipeViewFlipper(Context context) {
        super(context);

        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res;
        // Back goes to the previous child unless the first is shown; then the key is handled as
        // usual.
        if(keyCode == KeyEvent.KEYCODE_BACK && getDisplayedChild() > 0) {
            showPrevious();
            res = true;
        }
        else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    @Override
    public void showNext() {
        // No wrap: with three children and the third shown, showNext does nothing.
        if(getDisplayedChild() < (getChildCount() - 1)) {
            // Animations are set on every call because forward and backward moves share the same
            // flipper.
            setInAnimation(getContext(), R.anim.push_left_in);
            setOutAnimation(getContext(), R.anim.push_left_out);
            super.showNext();
        }
    }

    @Override
    public void showPrevious() {
        if(getDisplayedChild() > 0) {
            setInAnimation(getContext(), R.anim.push_right_in);
            setOutAnimation(getContext(), R.anim.push_right_out);
            super.showPrevious();
        }
    }
}
