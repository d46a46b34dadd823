/*
 * Declares a binder interface with one remote call that sends a Bundle and receives a Bundle back.
 * The nested Proxy2 does the client side: it writes the fixed interface token and the request
 * Bundle into a Parcel, issues transaction code 1, rethrows any remote exception, and rebuilds the
 * reply Bundle. Callers obtain a Proxy2 by wrapping the service's IBinder.
 */
package app.referrer.aidl;

import F3.b_2;
import F3.c_2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    public static abstract class ServiceStub extends b_2 implements InstallReferrerService {

        public static final int FLAG = 0;

        public static final class Proxy2 extends F3.a_2 implements InstallReferrerService {
            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int i = c_2.a;
                // A leading 1 marks the Bundle as present; the request Bundle must be non-null
                // because writeToParcel is called on it directly.
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
                Parcel transactWithResponse = Parcel.obtain();
                try {
                    b.transact(1, obtain, transactWithResponse, 0);
                    // Rethrows an exception the remote side wrote into the reply before any
                    // payload is read.
                    transactWithResponse.readException();
                } catch (RuntimeException exception) {
                    // On a runtime failure the reply parcel is released here, because the normal
                    // release at the end is never reached.
                    transactWithResponse.recycle();
                    throw exception;
                } finally {
                    obtain.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading int of 0 in the reply means the service returned no Bundle, so null is
                // returned.
                Bundle bundle2 = (Bundle) (transactWithResponse.readInt() == 0 ? null
                        : (Parcelable) creator.createFromParcel(transactWithResponse));
                transactWithResponse.recycle();
                return bundle2;
            }

            public Proxy2(IBinder iBinder) {
                super(iBinder);
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

}
