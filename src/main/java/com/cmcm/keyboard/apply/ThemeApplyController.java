/*
 * Binder interface to read the current theme name and to apply a theme by package name with an
 * optional callback.
 */
package com.cmcm.keyboard.apply;

import android.os.IInterface;
import android.os.RemoteException;

public interface ThemeApplyController extends IInterface {

	public String getCurrentTheme() throws RemoteException;

	public void applyTheme(String packageName, ThemeApplyCallback callback) throws RemoteException;

}
