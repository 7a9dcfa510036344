/*
 * Wraps a dialog template so the dialog closes itself after a set time while a progress bar fills.
 * Work is passed to the wrapped target by name. Its GetPanel content is placed inside a shared
 * base panel, its Show runs when the dialog opens, and DialogClosed is forwarded to it. A shared
 * counter goes up on each show and each close, so a timer closes the dialog only if nothing
 * happened since that timer started.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xtimedtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context once per instance and the sub table once per class, then runs
     * _class_globals, which resets every field to its default on each call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.b4xtimedtemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xtimedtemplate.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _basepanel = null;
public valnovio.Hotessa.anotherprogressbar _anotherprogressbar1 = null;
public Object _target = null;
public int _duration = 0;
/**
 * Goes up on every show and every close; a waiting Show timer compares it with the value it
 * recorded.
 */
public int _count = 0;
public b4a.example.dateutils _dateutils = null;
public valnovio.Hotessa.main _main = null;
public valnovio.Hotessa.transformutils _transformutils = null;
public valnovio.Hotessa.colorutils _colorutils = null;
public valnovio.Hotessa.datetimeutils _datetimeutils = null;
public valnovio.Hotessa.httputils _httputils = null;
public valnovio.Hotessa.jsonutils _jsonutils = null;
public valnovio.Hotessa.labelutils _labelutils = null;
public valnovio.Hotessa.passwordutils _passwordutils = null;
public valnovio.Hotessa.responseutils _responseutils = null;
public valnovio.Hotessa.roomstatusenum _roomstatusenum = null;
public valnovio.Hotessa.starter _starter = null;
public valnovio.Hotessa.b4xcollections _b4xcollections = null;
public valnovio.Hotessa.httputils2service _httputils2service = null;
public valnovio.Hotessa.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_basepanel = new B4XViewWrapper();
_anotherprogressbar1 = new valnovio.Hotessa.anotherprogressbar();
_target = new Object();
_duration = (int) (10000);
_count = (int) (0);
return "";
}
/**
 * Counting the close here means a pending Show timer sees a changed count and skips its own Cancel
 * close.
 */
public String  _dialogclosed(int _result) throws Exception{
_count = (int) (_count+1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_target),"DialogClosed",(Object)(_result));
return "";
}
/**
 * The layout is built only on the first call, while the base panel is still empty; later calls
 * return the same panel unchanged.
 */
public B4XViewWrapper  _getpanel(valnovio.Hotessa.b4xdialog _dialog) throws Exception{
B4XViewWrapper _wrapper = null;
if (_basepanel.getNumberOfViews()==0) { 
_wrapper = new B4XViewWrapper();
_wrapper = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_target),"GetPanel",(Object)(_dialog)));
// The content may still sit in another parent, so it is detached first; otherwise AddView could
// not take it.
if (_wrapper.getParent().IsInitialized()) { 
_wrapper.RemoveViewFromParent();};
// The panel is 19dip taller than the content; the content is placed below that strip.
_basepanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_wrapper.getWidth(),(int) (_wrapper.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))));
_basepanel.LoadLayout("TimedDialogTemplate",ba);
_basepanel.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
// The content keeps its own width and height and fills the rest of the panel below the strip.
_basepanel.AddView((android.view.View)(_wrapper.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)),_wrapper.getWidth(),_wrapper.getHeight());
 };
return _basepanel;
}
/**
 * Must run before GetPanel or Show; innerInitialize resets _basepanel and _target, so they are set
 * only after it returns.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _template) throws Exception{
innerInitialize(_ba);
_basepanel = _xui.CreatePanel(ba,"mBase");
_target = _template;
return "";
}
public void  _show(valnovio.Hotessa.b4xdialog _dialog) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_dialog);
rsub.resume(ba, null);
}
/**
 * Show as a state machine: state 0 starts the bar and sleeps, the resume after Sleep enters state
 * 5, state 1 checks the counter, state 3 closes the dialog, and state 4 ends.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(valnovio.Hotessa.b4xtimedtemplate parent,valnovio.Hotessa.b4xdialog _dialog) {
this.parent = parent;
this._dialog = _dialog;
}
valnovio.Hotessa.b4xtimedtemplate parent;
valnovio.Hotessa.b4xdialog _dialog;
int _myindex = 0;

@Override
public void resume(final BA ba, Object[] result) throws Exception{
while (true) {
  switch (state) {
  		case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._target),"Show",(Object)(_dialog));
parent._anotherprogressbar1._setprogressvalueimmediately((int) (0));
// Speed is 100 divided by the duration in seconds: with the default 10000 ms, 100 / 10 = 10.
parent._anotherprogressbar1._speed = (float) (100/(double)(parent._duration/(double)1000));
parent._anotherprogressbar1._setprogressvalue((int) (100));
parent._count = (int) (parent._count+1);
// Records this show's place in the count; any later show or close makes the two differ.
_myindex = parent._count;
// Returns with state 5 set, so the resume after _duration milliseconds continues at the counter
// check.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._duration);
this.state = 5;
return;

case 5:
this.state = 1;
break;

case 1:
this.state = 4;
// Closes only if no other dialog was shown or closed while waiting.
if (_myindex == parent._count) this.state = 3;
break;

case 3:
this.state = 4;
// Cancel is the response used when the timer closes the dialog.
_dialog._close(parent._xui.DialogResponse_Cancel);
break;

case 4:
this.state = -1;
break;
}
}
}
}
/**
 * Only DIALOGCLOSED and GETPANEL can be called by name; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DIALOGCLOSED"))
	return _dialogclosed(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "GETPANEL"))
	return _getpanel((valnovio.Hotessa.b4xdialog) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
