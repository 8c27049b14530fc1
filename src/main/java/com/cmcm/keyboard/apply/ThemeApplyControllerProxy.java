/*
 * Client side of the controller: each method writes its arguments into a Parcel, sends a blocking
 * transaction to the remote binder and unpacks the reply. Code 1 is applyTheme and code 2 is
 * getCurrentTheme, and both must match ThemeApplyControllerStub.
 */
package com.cmcm.keyboard.apply;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ThemeApplyControllerProxy implements ThemeApplyController {

	private IBinder remote;

	ThemeApplyControllerProxy(IBinder binder) {
		this.remote = binder;
	}

	public IBinder asBinder() {
		return remote;
	}

	@Override
	public String getCurrentTheme() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.cmcm.keyboard.theme.IThemeApplyController");
			this.remote.transact(2, data, reply, 0);
			reply.readException();
			// The string is read only after readException, because the stub writes the exception
			// header before the result.
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void applyTheme(String packageName, ThemeApplyCallback callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.cmcm.keyboard.theme.IThemeApplyController");
			data.writeString(packageName);
			// The callback travels as a binder so the remote side can call back into it, and a
			// null callback is sent as a null binder.
			data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
			this.remote.transact(1, data, reply, 0);
			reply.readException();
		} finally {
			// Both parcels are recycled even if transact or readException throws.
			reply.recycle();
			data.recycle();
		}
	}

}
