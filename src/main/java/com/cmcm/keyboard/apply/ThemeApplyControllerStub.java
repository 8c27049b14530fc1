/*
 * Server side of the controller: subclasses implement applyTheme and getCurrentTheme, and
 * onTransact decodes each incoming parcel and calls one of them according to its code. asInterface
 * returns the local object registered under the descriptor or else wraps the binder in
 * ThemeApplyControllerProxy.
 */
package com.cmcm.keyboard.apply;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThemeApplyControllerStub extends Binder implements ThemeApplyController {

	public static ThemeApplyController asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface interf = binder.queryLocalInterface("com.cmcm.keyboard.theme.IThemeApplyController");
		if ((interf == null) || (!(interf instanceof ThemeApplyController))) {
			return new ThemeApplyControllerProxy(binder);
		} else {
			return (ThemeApplyController) interf;
		}
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		String desc = "com.cmcm.keyboard.theme.IThemeApplyController";
		switch (code) {
		case INTERFACE_TRANSACTION: {
			// Answers descriptor queries on the binder with the interface name.
			reply.writeString(desc);
			return true;
		}
		case 1: {
			data.enforceInterface(desc);
			String packageName = data.readString();
			// The received binder becomes a ThemeApplyCallback again, as a proxy when it has no
			// local owner, and a null binder yields a null callback.
			ThemeApplyCallback callback = ThemeApplyCallbackStub.asInterface(data.readStrongBinder());

			this.applyTheme(packageName, callback);
			reply.writeNoException();
			return true;
		}
		case 2: {
			data.enforceInterface(desc);
			String result = this.getCurrentTheme();

			// The exception header goes first and the string after it, the order
			// ThemeApplyControllerProxy.getCurrentTheme reads back.
			reply.writeNoException();
			reply.writeString(result);
			return true;
		}
		}
		// Unknown codes fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}

}
