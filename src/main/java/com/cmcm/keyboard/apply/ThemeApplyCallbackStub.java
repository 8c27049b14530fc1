/*
 * Server side of the callback: subclasses supply onThemeApplied, and onTransact unpacks each
 * incoming call and hands it to that method. asInterface gives callers a ThemeApplyCallback for
 * any IBinder, either the local object or a proxy.
 */
package com.cmcm.keyboard.apply;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThemeApplyCallbackStub extends Binder implements ThemeApplyCallback {

	public ThemeApplyCallbackStub() {
		// Registering under the descriptor lets queryLocalInterface in asInterface return this
		// object directly when caller and stub share a process.
		this.attachInterface(this, "com.cmcm.keyboard.theme.IThemeApplyCallback");
	}

	public static ThemeApplyCallback asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface interf = binder.queryLocalInterface("com.cmcm.keyboard.theme.IThemeApplyCallback");
		// When the binder has no local owner for this descriptor, calls go through a proxy that
		// marshals them into parcels.
		if ((interf == null) || (!(interf instanceof ThemeApplyCallback))) {
			return new ThemeApplyCallbackProxy(binder);
		} else {
			return (ThemeApplyCallback) interf;
		}
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		String desc = "com.cmcm.keyboard.theme.IThemeApplyCallback";
		switch (code) {
		case INTERFACE_TRANSACTION: {
			// Answers descriptor queries on the binder with the interface name.
			reply.writeString(desc);
			return true;
		}
		case 1: {
			// Throws SecurityException if the token the proxy wrote does not match.
			data.enforceInterface(desc);
			int layoutChanged = data.readInt();
			this.onThemeApplied(layoutChanged);
			reply.writeNoException();
			return true;
		}
		}
		// Unknown codes fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
