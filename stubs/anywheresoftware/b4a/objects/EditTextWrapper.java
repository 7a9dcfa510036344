// Stand-in for the B4A runtime's EditTextWrapper: an EditText.
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public int getInputType() { return getObject().getInputType(); }
    public void setInputType(int type) { getObject().setInputType(type); }

    public void setPasswordMode(boolean password) {
        EditText e = getObject();
        if (password) e.setTransformationMethod(PasswordTransformationMethod.getInstance());
        else e.setTransformationMethod(null);
        if (password) e.setInputType(e.getInputType() | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        else e.setInputType(e.getInputType() & ~InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
