/*
 * Static helpers that encrypt and decrypt text with DES in CBC mode and PKCS5 padding, converting
 * between UTF-8 strings and Base64 text. _process_globals must run before either method, because
 * it sets the shared key and initialization vector both use. The output of _encrypt is the input
 * _decrypt expects.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class passwordutils {
private static passwordutils mostCurrent = new passwordutils();
public static String _encryptionkey = "";
public static byte[] _initialization_vector = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public transformutils _transformutils = null;
public colorutils _colorutils = null;
public datetimeutils _datetimeutils = null;
public httputils _httputils = null;
public jsonutils _jsonutils = null;
public labelutils _labelutils = null;
public responseutils _responseutils = null;
public roomstatusenum _roomstatusenum = null;
public starter _starter = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

public static Object getObject() {
    // Holds no instance; everything is reached through the static methods.
    throw new RuntimeException("Code module does not support this method.");
}

public static String  _decrypt(BA ba,String _texttodecrypt) throws Exception{
Base64 _base64 = new Base64();
ByteConverter _byteconverter = new ByteConverter();
CipherWrapper.KeyGeneratorWrapper _secretkey = new CipherWrapper.KeyGeneratorWrapper();
CipherWrapper _cipher = new CipherWrapper();
// Each call builds new wrappers, so no cipher state carries over between calls.
_cipher.Initialize("DES/CBC/PKCS5Padding");
_cipher.setInitialisationVector(_initialization_vector);
_secretkey.Initialize("DES");
// The DES key is built from the first eight characters of the encryption key
_secretkey.KeyFromBytes(_byteconverter.StringToBytes(_encryptionkey.substring(0,8),"UTF8"));
// Input made with another key or vector usually fails the padding check and throws instead of
// returning text.
byte[] _decrypted = _cipher.Decrypt(_base64.DecodeStoB(_texttodecrypt),_secretkey.getKey(),true);
return _byteconverter.StringFromBytes(_decrypted,"UTF8");
}

public static String  _encrypt(BA ba,String _texttoencrypt) throws Exception{
Base64 _base64 = new Base64();
ByteConverter _byteconverter = new ByteConverter();
CipherWrapper.KeyGeneratorWrapper _secretkey = new CipherWrapper.KeyGeneratorWrapper();
CipherWrapper _cipher = new CipherWrapper();
_cipher.Initialize("DES/CBC/PKCS5Padding");
_cipher.setInitialisationVector(_initialization_vector);
_secretkey.Initialize("DES");
// A key shorter than eight characters makes substring throw StringIndexOutOfBoundsException before
// any encryption.
_secretkey.KeyFromBytes(_byteconverter.StringToBytes(_encryptionkey.substring(0,8),"UTF8"));
byte[] _encrypted = _cipher.Encrypt(_byteconverter.StringToBytes(_texttoencrypt,"UTF8"),_secretkey.getKey(),true);
// Padding rounds up to 8-byte blocks: a 5-byte text gives 8 bytes and 12 Base64 characters, and an
// 8-byte text gives 16 bytes and 24 characters.
return _base64.EncodeBtoS(_encrypted,0,_encrypted.length);
}

public static String  _process_globals() throws Exception{
// Key and vector are static, so every caller of _encrypt and _decrypt shares them.
_encryptionkey = main.decodeString(new byte[]{},589160);
_initialization_vector = new byte[]{};
return "";
}
}
