/*
 * Binder interface with one remote call that carries a single int, served by
 * ThemeApplyCallbackStub and reached through ThemeApplyCallbackProxy.
 */
package com.cmcm.keyboard.apply;

import android.os.IInterface;
import android.os.RemoteException;

public interface ThemeApplyCallback extends IInterface {

	public void onThemeApplied(int layoutChanged) throws RemoteException;

}
