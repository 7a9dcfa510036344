/*
 * Holds room status constants as static ints, each a distinct power of two from 2 to 512, so
 * several statuses can be combined and tested as bits of one integer. All values stay zero until
 * _process_globals assigns them, and the class cannot be used as an object.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class roomstatusenum {
	private static roomstatusenum mostCurrent = new roomstatusenum();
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
public responseutils _responseutils = null;
public starter _starter = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public static int _complete_cleaning = 0;
public static int _partial_cleaning = 0;
public static int _flag8 = 0;
public static int _for_smokers = 0;
public static int _for_non_smokers = 0;
public static int _flag64 = 0;
public static int _flag128 = 0;
public static int _flag256 = 0;
public static int _partial_cleaning_change_of_linen = 0;

	/**
	 * Always throws, since this code module has no object form.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Room status bit flags
	public static String  _process_globals() throws Exception{
// The value 1 is never assigned, so the lowest bit is unused by any status here.
_complete_cleaning = (int) (2);
_partial_cleaning = (int) (4);
_flag8 = (int) (8);
_for_smokers = (int) (16);
_for_non_smokers = (int) (32);
_flag64 = (int) (64);
_flag128 = (int) (128);
_flag256 = (int) (256);
_partial_cleaning_change_of_linen = (int) (512);
return "";
}
}
