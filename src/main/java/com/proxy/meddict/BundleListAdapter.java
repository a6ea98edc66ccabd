package com.proxy.meddict;

import android.os.Bundle;
import android.widget.BaseAdapter;

/**
 * BundleListAdapter is custom BaseAdapter that encapsulates
 * the additional functionality to obtain individual data
 * from adapter using abstract getBundle() method.
 *
 * @see    android.widget.BaseAdapter
 */
public abstract class BundleListAdapter extends BaseAdapter {

    /**
     * getBundle method provides low-level access to
     * adapter data.
     *
     * @param pos position of requested row (the first row is indexed at 0)
     * @return Bundle object that corresponds to selected row.
     */
    public abstract Bundle getBundle(int pos);

}
