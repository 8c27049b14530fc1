/*
 * Exercises the Binder stubs for applying a keyboard theme: Keyboard records the applied package
 * and calls back with 1, and Theme records the value it is called back with. The first test calls
 * both sides in-process. The second wraps Theme in a separate Binder, so asInterface on the
 * callback side returns a proxy and the call travels through transact into Theme's onTransact.
 */
package com.cmcm.keyboard.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplyControllerStubTest {

    /** The keyboard app's side: applies a theme and answers the theme's callback. */
    static class Keyboard extends ThemeApplyControllerStub {
        String current;

        @Override
        public IBinder asBinder() {
            // Returning this lets asInterface find the local interface and call Keyboard directly.
            return this;
        }

        @Override
        public String getCurrentTheme() {
            return current;
        }

        @Override
        public void applyTheme(String packageName, ThemeApplyCallback callback) throws RemoteException {
            current = packageName;
            callback.onThemeApplied(1);
        }
    }

    static class Theme extends ThemeApplyCallbackStub {
        /**
         * -1 marks that no callback has arrived yet.
         */
        int layoutChanged = -1;

        @Override
        public void onThemeApplied(int layoutChanged) {
            this.layoutChanged = layoutChanged;
        }
    }

    @Test
    public void applyThemeReachesTheKeyboardAndItsCallbackTheTheme() throws RemoteException {
        ThemeApplyController keyboard = ThemeApplyControllerStub.asInterface(new Keyboard());
        Theme theme = new Theme();

        keyboard.applyTheme("com.example.theme", theme);

        assertEquals(1, theme.layoutChanged);
        assertEquals("com.example.theme", keyboard.getCurrentTheme());
    }

    @Test
    public void callbackThatIsNotLocalGoesThroughItsProxy() throws RemoteException {
        Theme theme = new Theme();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Passes each transaction to Theme's own onTransact, which unpacks the call and
                // runs onThemeApplied.
                return theme.onTransact(code, data, reply, flags);
            }
        };

        ThemeApplyControllerStub.asInterface(new Keyboard())
                .applyTheme("com.example.theme", ThemeApplyCallbackStub.asInterface(remote));

        assertEquals(1, theme.layoutChanged);
        assertNull(ThemeApplyControllerStub.asInterface(null));
    }
}
