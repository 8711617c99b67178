/*
 * Before each test a database key is created in the temporary folder, and it is removed
 * afterwards. roundTrip marks an attribute masked, encrypts it, checks that the value changed,
 * decrypts it and checks that the masked flag was cleared. The test runs a String, a Date and a
 * Byte array through it and compares each result with its input.
 */
package oracle.iam.request.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.Date;

import oracle.iam.request.TestKeys;
import oracle.iam.request.vo.RequestEntityAttribute;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Masked request attribute values are stored encrypted with the database key and read back in
 * their own type.
 */
public class RequestUtilCryptoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void key() throws Exception {
        TestKeys.createDatabaseKey(folder.getRoot());
    }

    @After
    public void removeKey() throws Exception {
        TestKeys.removeDatabaseKey();
    }

    /**
     * Works on the attribute in place and returns the same object, so callers read the decrypted
     * value from it.
     */
    private static RequestEntityAttribute roundTrip(RequestEntityAttribute attribute) throws Exception {
        Object plain = attribute.getValue();
        attribute.setMasked(true);
        RequestUtil.getInstance().encryptAttribute(attribute);
        assertNotEquals(plain, attribute.getValue());
        RequestUtil.getInstance().decryptAttribute(attribute);
        // Decryption also clears the masked flag set above.
        assertFalse(attribute.isMasked());
        return attribute;
    }

    @Test
    public void encryptedValuesComeBackInTheirType() throws Exception {
        assertEquals("S3cret!", roundTrip(new RequestEntityAttribute("Password", "S3cret!", RequestEntityAttribute.TYPE.String)).getValue());
        Date start = new Date(1765000000123L);
        assertEquals(start, roundTrip(new RequestEntityAttribute("Start Date", start, RequestEntityAttribute.TYPE.Date)).getValue());
        Byte[] bytes = { 1, -2, 3 };
        // The cast is needed because getValue returns Object; assertArrayEquals compares element
        // by element, not by reference.
        assertArrayEquals(bytes, (Byte[]) roundTrip(new RequestEntityAttribute("Photo", bytes, RequestEntityAttribute.TYPE.ByteArray)).getValue());
    }
}
