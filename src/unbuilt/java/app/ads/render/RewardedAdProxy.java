/*
 * Client-side Binder proxy for a rewarded ad service. Each method writes its arguments into a
 * fresh parcel, in order, and sends it under a fixed transaction code to the remote interface
 * named in the constructor. Setting the listener uses code 2, loading uses 1 or 14, and showing
 * uses 5. Reading ad info uses code 12 and is the only call that waits for a reply.
 */
package app.ads.render;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.client.AdInfo;
import app.ads.client.AdInfoStub;
import app.ads.client.AdRequestParcel;
import app.ads.dynamic.WrappedObject;

public final class RewardedAdProxy extends ProxyBase implements RewardedAd {
    public RewardedAdProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void setListener(final RewardedListener rewardedListener) {
        final Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeCallback(obtainParcel, rewardedListener);
        transact(2, obtainParcel);
    }

    @Override
    public final void loadAd(final AdRequestParcel request, final RewardedLoadCallback callback) {
        final Parcel obtainParcel = obtainParcel();
        // The request is written before the callback, and this order is the same for both load
        // calls.
        ParcelHelper.writeRequest(obtainParcel, request);
        ParcelHelper.writeCallback(obtainParcel, callback);
        transact(1, obtainParcel);
    }

    @Override
    public final void loadAdWithRequest(final AdRequestParcel request, final RewardedLoadCallback callback) {
        final Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeRequest(obtainParcel, request);
        ParcelHelper.writeCallback(obtainParcel, callback);
        transact(14, obtainParcel);
    }

    @Override
    public final AdInfo getAdInfo() {
        final Parcel transactForResult = transactForResult(12, obtainParcel());
        // The reply holds a binder, which is wrapped as an AdInfo interface; the reply parcel is
        // recycled only after that read.
        final AdInfo adInfo = AdInfoStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return adInfo;
    }

    @Override
    public final void showAd(final WrappedObject wrapper) {
        final Parcel obtainParcel = obtainParcel();
        // The wrapped object is written with the same helper that writes callbacks.
        ParcelHelper.writeCallback(obtainParcel, wrapper);
        transact(5, obtainParcel);
    }
}
