/*
 * Client side of the callback, it wraps a remote IBinder and turns each onThemeApplied call into a
 * blocking binder transaction.
 */
package com.cmcm.keyboard.apply;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ThemeApplyCallbackProxy implements ThemeApplyCallback {

	private IBinder remote;

	ThemeApplyCallbackProxy(IBinder binder) {
		this.remote = binder;
	}

	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onThemeApplied(int layoutChanged) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The token must equal the descriptor the stub enforces, or the receiving
			// enforceInterface throws.
			data.writeInterfaceToken("com.cmcm.keyboard.theme.IThemeApplyCallback");
			data.writeInt(layoutChanged);
			// Code 1 is the code the stub sends to onThemeApplied, and flags 0 makes the call wait
			// for the reply.
			this.remote.transact(1, data, reply, 0);
			reply.readException();
		} finally {
			// Both parcels go back to the pool even when transact or readException throws.
			reply.recycle();
			data.recycle();
		}

	}

}
