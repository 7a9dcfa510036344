// Stand-in for the Encryption library's Base64 (agraham), on java.util.Base64.
package anywheresoftware.b4a.agraham.encryption;

import java.util.Arrays;

public class Base64 {
    public String EncodeBtoS(byte[] data, int offset, int length) {
        return java.util.Base64.getEncoder().encodeToString(Arrays.copyOfRange(data, offset, offset + length));
    }

    public byte[] DecodeStoB(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
