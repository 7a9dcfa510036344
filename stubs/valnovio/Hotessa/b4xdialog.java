// Stand-in for the B4X library class B4XDialog (XUI Views), compiled into the app's package: only what the unused b4xtimedtemplate calls.
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;

/** Nothing in the app shows a dialog through this class, so Close finds none open. */
public class b4xdialog extends B4AClass.ImplB4AClass {
    /** Closes the open dialog with the result; false when none is open. */
    public boolean _close(int _result) {
        // This always returns false because the stub tracks no dialog, unlike B4XDialog, where
        // Close dismisses a visible dialog and returns true.
        return false;
    }
}
