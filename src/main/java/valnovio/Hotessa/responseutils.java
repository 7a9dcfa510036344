/*
 * Builds responsemodel objects for common HTTP outcomes. Each one gets a status code from
 * httputils, the matching text from httputils._getstatustext, and a message that is Null, supplied
 * by the caller, or carries data. The module keeps no state of its own and only reads httputils
 * through the static mostCurrent instance, so the factories may be called in any order.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class responseutils
{
	/**
	 * The single static instance through which every factory reaches the httputils status
	 * constants and the status text lookup.
	 */
	private static responseutils mostCurrent = new responseutils();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public transformutils _transformutils = null;
	public colorutils _colorutils = null;
	public datetimeutils _datetimeutils = null;
	public httputils _httputils = null;
	public jsonutils _jsonutils = null;
	public labelutils _labelutils = null;
	public passwordutils _passwordutils = null;
	public roomstatusenum _roomstatusenum = null;
	public starter _starter = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Always throws, since this module is used only through its static factories and never as an
	 * object.
	 */
	public static Object getObject()
	{
		throw new RuntimeException("Code module does not support this method.");
	}
	public static responsemodel  _okresponse(BA ba) throws Exception
	{
		responsemodel _okresponse = null;
		_okresponse = new responsemodel();
		// The model is initialized with the process-level BA when the caller's ba has one, and
		// with ba itself otherwise.
		// The status code and the status text come from the same constant, so they always match.
		// The message is Null.
		_okresponse._initialize(ba.processBA == null ? ba : ba.processBA,mostCurrent._httputils._ok,mostCurrent._httputils._getstatustext(ba,mostCurrent._httputils._ok),Common.Null);
		return _okresponse;
	}
	/**
	 * Builds the same way as _okresponse, with the internal server error code and the caller's
	 * message passed through unchanged.
	 */
	public static responsemodel  _internalservererrorresponse(BA ba,Object _message) throws Exception
	{
		responsemodel _internalservererrorresponse = null;
		_internalservererrorresponse = new responsemodel();
		_internalservererrorresponse._initialize(ba.processBA == null ? ba : ba.processBA,mostCurrent._httputils._internal_server_error,mostCurrent._httputils._getstatustext(ba,mostCurrent._httputils._internal_server_error),_message);
		return _internalservererrorresponse;
	}
	/**
	 * General factory for codes that have no helper of their own, with the text looked up for
	 * whatever code is given. Passing httputils._not_found and a message gives the same fields as
	 * _notfoundresponse.
	 */
	public static responsemodel  _createresponse(BA ba,int _statuscode,Object _message) throws Exception
	{
		responsemodel _createresponse = null;
		_createresponse = new responsemodel();
		_createresponse._initialize(ba.processBA == null ? ba : ba.processBA,_statuscode,mostCurrent._httputils._getstatustext(ba,_statuscode),_message);
		return _createresponse;
	}
	/**
	 * A no-content response always carries a Null message, like _okresponse.
	 */
	public static responsemodel  _nocontentresponse(BA ba) throws Exception
	{
		responsemodel _nocontentresponse = null;
		_nocontentresponse = new responsemodel();
		_nocontentresponse._initialize(ba.processBA == null ? ba : ba.processBA,mostCurrent._httputils._no_content,mostCurrent._httputils._getstatustext(ba,mostCurrent._httputils._no_content),Common.Null);
		return _nocontentresponse;
	}
	public static responsemodel  _notfoundresponse(BA ba,Object _message) throws Exception
	{
		responsemodel _notfoundresponse = null;
		_notfoundresponse = new responsemodel();
		_notfoundresponse._initialize(ba.processBA == null ? ba : ba.processBA,mostCurrent._httputils._not_found,mostCurrent._httputils._getstatustext(ba,mostCurrent._httputils._not_found),_message);
		return _notfoundresponse;
	}
	/**
	 * Has the same code and text as _okresponse, but the payload travels in the message field
	 * instead of Null.
	 */
	public static responsemodel  _okresponsewithdata(BA ba,Object _message) throws Exception
	{
		responsemodel _okresponsewithdata = null;
		_okresponsewithdata = new responsemodel();
		_okresponsewithdata._initialize(ba.processBA == null ? ba : ba.processBA,mostCurrent._httputils._ok,mostCurrent._httputils._getstatustext(ba,mostCurrent._httputils._ok),_message);
		return _okresponsewithdata;
	}
	/**
	 * An unauthorized response takes no message and always carries Null.
	 */
	public static responsemodel  _unauthorizedresponse(BA ba) throws Exception
	{
		responsemodel _unauthorizedresponse = null;
		_unauthorizedresponse = new responsemodel();
		_unauthorizedresponse._initialize(ba.processBA == null ? ba : ba.processBA,mostCurrent._httputils._unauthorized,mostCurrent._httputils._getstatustext(ba,mostCurrent._httputils._unauthorized),Common.Null);
		return _unauthorizedresponse;
	}
	/**
	 * The module has no process globals to set up, so this only returns an empty string.
	 */
	public static String  _process_globals() throws Exception
	{
		return "";
	}
}
