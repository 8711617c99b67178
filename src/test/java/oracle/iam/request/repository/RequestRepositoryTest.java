/*
 * Each test sets up a platform on a temporary folder and loads the request schema; the store is
 * reset afterwards. Each then builds a BasicRequest, stores it with the repository singleton, and
 * reads it back. Between write and read it empties the session's identity maps, so the read has to
 * come from the tables. The first test covers beneficiaries and their entity attributes, the
 * second the request's own entities with a child-table attribute, and the third how masked values
 * differ between an updatable copy and a plain read.
 */
package oracle.iam.request.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.request.TestKeys;
import oracle.iam.request.TestServices;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.RequestEntityAttribute;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A request's own target entities, its beneficiaries, their target entities and the entities'
 * attributes stored by the repository through the platform's session (H2 in Oracle mode) and read
 * back.
 */
public class RequestRepositoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void store() throws Exception {
        // No handlers are imported; these tests need only the request tables.
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
        }
    }

    @After
    public void reset() throws Exception {
        TestServices.resetRequestStore();
    }

    /**
     * Sets the private beneficiaryKey by reflection; a renamed field makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private static Beneficiary beneficiary(String userKey) throws Exception {
        Beneficiary beneficiary = new Beneficiary();
        Field key = Beneficiary.class.getDeclaredField("beneficiaryKey");
        key.setAccessible(true);
        key.set(beneficiary, userKey);
        return beneficiary;
    }

    @Test
    public void storesAndReadsBeneficiariesWithTheirEntities() throws Exception {
        Beneficiary first = beneficiary("7");
        RequestBeneficiaryEntity role = new RequestBeneficiaryEntity();
        role.setEntityType("Role");
        role.setEntityKey("5");
        // One String and one Long attribute, so the read-back can check that each keeps its own
        // type.
        role.setEntityData(new ArrayList<RequestBeneficiaryEntityAttribute>(Arrays.asList(
            new RequestBeneficiaryEntityAttribute("Role Name", "Auditors", RequestBeneficiaryEntityAttribute.TYPE.String),
            new RequestBeneficiaryEntityAttribute("Start Date", Long.valueOf(42), RequestBeneficiaryEntityAttribute.TYPE.Long))));
        // Adds to the list the getter returns; the assertions below show that list is the one that
        // gets stored.
        first.getTargetEntities().add(role);
        BasicRequest request = new BasicRequest();
        // Beneficiary 8 has no target entities, which checks that an empty list reads back as
        // empty.
        request.setBeneficiaries(new ArrayList<Beneficiary>(Arrays.asList(first, beneficiary("8"))));
        RequestRepository repository = RequestRepository.getInstance();
        long key = repository.createRequest(request).getRequestKey();

        // Without emptying the session's identity maps, getRequest could return the cached objects
        // just written, and the test would pass without reading a row.
        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        List<Beneficiary> read = repository.getRequest(key).getBeneficiaries();
        assertEquals(2, read.size());
        // Indexes 0 and 1 assume the beneficiaries come back in the order they were added, 7 then
        // 8.
        assertEquals("7", read.get(0).getBeneficiaryKey());
        assertEquals("8", read.get(1).getBeneficiaryKey());
        assertEquals(0, read.get(1).getTargetEntities().size());
        RequestBeneficiaryEntity entity = read.get(0).getTargetEntities().get(0);
        assertEquals("Role", entity.getEntityType());
        assertEquals("5", entity.getEntityKey());
        List<RequestBeneficiaryEntityAttribute> attributes = entity.getEntityData();
        assertEquals("Role Name", attributes.get(0).getName());
        assertEquals("Auditors", attributes.get(0).getValue());
        // The value comes back as a Long, not a String, and the TYPE is checked alongside.
        assertEquals(Long.valueOf(42), attributes.get(1).getValue());
        assertEquals(RequestBeneficiaryEntityAttribute.TYPE.Long, attributes.get(1).getType());

        // Deletes by request key and beneficiary user key; the cache is emptied again before
        // counting what remains.
        repository.deleteBeneficiary(key, "8");
        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        assertEquals(1, repository.getRequest(key).getBeneficiaries().size());
    }

    /**
     * A request's own target entities keep their attributes in order, with the rows of a
     * child-table attribute; one is deleted by request key, entity name (sub-type) and type.
     */
    @Test
    public void storesReadsAndDeletesTheRequestsOwnEntities() throws Exception {
        // The parent of a child-table attribute has a null value and holds its rows in
        // childAttributes, with the Add action.
        RequestEntityAttribute row = new RequestEntityAttribute("Accounts", null, RequestEntityAttribute.TYPE.String);
        row.setHasChild(true);
        row.setAction(RequestEntityAttribute.ACTION.Add);
        row.setChildAttributes(new ArrayList<RequestEntityAttribute>(Arrays.asList(
            new RequestEntityAttribute("Account", "ACME\\jsmith", RequestEntityAttribute.TYPE.String))));
        RequestEntity user = new RequestEntity();
        user.setEntityType("User");
        user.setEntitySubType("User");
        // The child-table attribute sits between the two plain ones, so the read-back checks that
        // order survives around it.
        user.setEntityData(new ArrayList<RequestEntityAttribute>(Arrays.asList(
            new RequestEntityAttribute("Last Name", "Smith", RequestEntityAttribute.TYPE.String), row,
            new RequestEntityAttribute("First Name", "John", RequestEntityAttribute.TYPE.String))));
        RequestEntity role = new RequestEntity();
        role.setEntityType("Role");
        role.setEntitySubType("Role");
        BasicRequest request = new BasicRequest();
        request.setTargetEntities(new ArrayList<RequestEntity>(Arrays.asList(user, role)));
        RequestRepository repository = RequestRepository.getInstance();
        long key = repository.createRequest(request).getRequestKey();

        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        List<RequestEntity> read = repository.getRequest(key).getTargetEntities();
        assertEquals(2, read.size());
        List<RequestEntityAttribute> attributes = read.get(0).getEntityData();
        // Joined into one string so a mismatch shows all three names and values at once; the null
        // value prints as "null".
        assertEquals("Last Name=Smith Accounts=null First Name=John", attributes.get(0).getName() + "=" + attributes.get(0).getValue()
            + " " + attributes.get(1).getName() + "=" + attributes.get(1).getValue() + " " + attributes.get(2).getName() + "="
            + attributes.get(2).getValue());
        assertEquals(RequestEntityAttribute.ACTION.Add, attributes.get(1).getAction());
        // The Java literal holds a single backslash, which must survive storage unchanged.
        assertEquals("ACME\\jsmith", attributes.get(1).getChildAttributes().get(0).getValue());

        // Passes the entity object itself; after the delete only the Role entity remains.
        repository.deleteRequestedEntity(key, user);
        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        read = repository.getRequest(key).getTargetEntities();
        assertEquals(1, read.size());
        assertEquals("Role", read.get(0).getEntityType());
    }

    /**
     * An updatable request holds the masked values decrypted, while the request read by others
     * and the stored row keep them encrypted.
     */
    @Test
    public void decryptsOnlyTheUpdatableCopy() throws Exception {
        // The key lives in its own subfolder, and the finally block removes it even when an
        // assertion fails.
        TestKeys.createDatabaseKey(folder.newFolder("domain"));
        try {
            RequestEntityAttribute password = new RequestEntityAttribute("Password", "S3cret!", RequestEntityAttribute.TYPE.String);
            password.setMasked(true);
            // Encrypting before createRequest means the stored row holds the ciphertext.
            RequestUtil.getInstance().encryptAttribute(password);
            RequestEntity user = new RequestEntity();
            user.setEntityType("User");
            user.setEntityData(new ArrayList<RequestEntityAttribute>(Arrays.asList(password)));
            BasicRequest request = new BasicRequest();
            request.setTargetEntities(new ArrayList<RequestEntity>(Arrays.asList(user)));
            RequestRepository repository = RequestRepository.getInstance();
            // This test looks requests up by request ID, the string, not by the numeric key.
            String id = repository.createRequest(request).getRequestID();

            UpdatableRequest updatable = repository.getUpdatableRequest(id);
            // Only the updatable copy carries the decrypted plain value.
            assertEquals("S3cret!", updatable.getRequest().getTargetEntities().get(0).getEntityData().get(0).getValue());
            // A plain read of the same request still holds the encrypted value.
            assertNotEquals("S3cret!", repository.getRequest(id).getTargetEntities().get(0).getEntityData().get(0).getValue());
            repository.updateRequest(updatable);
            Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
            // After updateRequest and an emptied cache, the stored value is still encrypted, so
            // writing the decrypted copy back does not store plain text.
            assertNotEquals("S3cret!", repository.getRequest(id).getTargetEntities().get(0).getEntityData().get(0).getValue());
        } finally {
            TestKeys.removeDatabaseKey();
        }
    }
}
