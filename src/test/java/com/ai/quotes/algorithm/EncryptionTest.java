/*
 * Tests the two cipher helpers directly. JavaEncryption must round-trip Latin, Telugu and accented
 * text, including with a Telugu secret, while decrypting with a different secret throws
 * GeneralSecurityException. AESHelper gives the same hex for the same seed and text, and its hex
 * helpers keep fixed rules for case, null and odd lengths.
 */
package com.ai.quotes.algorithm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.GeneralSecurityException;

@RunWith(RobolectricTestRunner.class)
public class EncryptionTest {

    @Test
    public void javaEncryptionRoundTripsAndNeedsTheSameSecret() throws Exception {
        assertEquals("Hello, world", JavaEncryption.decrypt(JavaEncryption.encrypt("Hello, world", "quotes"), "quotes"));
        assertEquals("తెలుగు Ünïcode", JavaEncryption.decrypt(JavaEncryption.encrypt("తెలుగు Ünïcode", "క"), "క"));
        String text = JavaEncryption.encrypt("a longer text that spans blocks", "quotes");
        assertThrows(GeneralSecurityException.class, () -> JavaEncryption.decrypt(text, "numbers"));
    }

    @Test
    public void aesHelperDecryptsWhatItEncrypted() throws Exception {
        String hex = AESHelper.encrypt("seed", "clear text");
        // Encryption is deterministic for a seed, and another seed changes the output.
        assertEquals(hex, AESHelper.encrypt("seed", "clear text"));
        assertEquals("clear text", AESHelper.decrypt("seed", hex));
        assertNotEquals(hex, AESHelper.encrypt("other seed", "clear text"));
    }

    @Test
    public void hexHelpersKeepTheirRules() {
        assertEquals("0AFF", AESHelper.toHex(new byte[]{0x0A, (byte) 0xFF}));
        assertEquals("", AESHelper.toHex((byte[]) null));
        // toByte accepts either case and ignores a trailing odd digit, so "0aFF5" gives two bytes;
        // toHex writes upper case and turns null into "".
        assertArrayEquals(new byte[]{0x0A, (byte) 0xFF}, AESHelper.toByte("0aFF5"));
        assertEquals("AB", AESHelper.fromHex(AESHelper.toHex("AB")));
        assertThrows(NumberFormatException.class, () -> AESHelper.toByte("zz"));
    }
}
