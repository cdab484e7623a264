/*
 * Rebuilds LazyViewPager.SavedState from a Parcel using the given class loader, and makes typed
 * SavedState arrays, through ParcelableCompat's creator callbacks.
 */
package com.app.funny.widget;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {
    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new LazyViewPager.SavedState(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LazyViewPager.SavedState[size];
    }
}
