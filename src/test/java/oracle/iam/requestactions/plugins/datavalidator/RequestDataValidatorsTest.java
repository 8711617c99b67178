package oracle.iam.requestactions.plugins.datavalidator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.tcGroupOperationsIntf;
import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.request.TestServices;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The request data validators, run through their plugin interface on request data, against role,
 * user and group services that know the users 1 (Active) and 2 (Disabled), the roles 5, 10, 11 and
 * 20 and ALL USERS (key 1), and the memberships of user 1 in 1, 10 and 11.
 */
public class RequestDataValidatorsTest {

    private static final List<String> ROLES = Arrays.asList("1", "5", "10", "11", "20");

    private static final List<Long> MEMBER_OF_1 = Arrays.asList(1L, 10L, 11L);

    @Before
    public void serveIdentities() {
        TestServices.serve(RoleManager.class, (proxy, method, args) -> {
            if (args.length == 3) { // getDetails(Role Name, ALL USERS, attrs)
                HashMap<String, Object> attrs = new HashMap<String, Object>();
                attrs.put(RoleManagerConstants.ROLE_KEY, 1L);
                return "ALL USERS".equals(args[1]) ? new Role("1", attrs) : null;
            }
            if (!ROLES.contains(args[0]))
                throw new NoSuchRoleException();
            return new Role((String) args[0]);
        });
        TestServices.serve(UserManager.class, (proxy, method, args) -> {
            HashMap<String, Object> attrs = new HashMap<String, Object>();
            attrs.put(UserManagerConstants.AttributeName.STATUS.getId(), "1".equals(args[0]) ? "Active" : "Disabled");
            return new User((String) args[0], attrs);
        });
        TestServices.serve(tcGroupOperationsIntf.class, (proxy, method, args) -> {
            if ((Long) args[0] == 99L)
                throw new tcAPIException("lookup failed");
            return (Long) args[1] == 1L && MEMBER_OF_1.contains(args[0]);
        });
    }

    @After
    public void clear() {
        TestServices.clear();
    }

    private static RequestData forBeneficiary(String template, String userKey, String... roleKeys) throws Exception {
        Beneficiary beneficiary = new Beneficiary();
        Field key = Beneficiary.class.getDeclaredField("beneficiaryKey");
        key.setAccessible(true);
        key.set(beneficiary, userKey);
        for (String roleKey : roleKeys) {
            RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
            entity.setEntityKey(roleKey);
            beneficiary.getTargetEntities().add(entity);
        }
        return new RequestData(template, null, null, Arrays.asList(beneficiary), null);
    }

    private static RequestData forRoles(String... roleKeys) {
        List<RequestEntity> entities = new ArrayList<RequestEntity>();
        for (String roleKey : roleKeys) {
            RequestEntity entity = new RequestEntity();
            entity.setEntityKey(roleKey);
            entity.setEntityData(new ArrayList<>());
            entities.add(entity);
        }
        return new RequestData("Modify Roles", null, null, null, entities);
    }

    private static String rejection(RequestDataValidator validator, RequestData data) {
        try {
            validator.validate(data);
        } catch (InvalidRequestDataException e) {
            return e.getMessage();
        }
        fail("accepted");
        return null;
    }

    @Test
    public void assignAndRemoveRolesCheckStatusAndMembership() throws Exception {
        RequestDataValidator assign = new AssignRolesDataValidator();
        assign.validate(forBeneficiary("Assign Roles", "1", "20"));
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "1", "20", "10")).startsWith("IAM-2040032:"));
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "1", "10", "11")).endsWith(":UGP_KEYS:10,11:usr_key:1"));
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "2", "20")).startsWith("IAM-2040067:"));
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "1", "99")).startsWith("IAM-2040031:"));

        RequestDataValidator remove = new RemoveRolesDataValidator();
        remove.validate(forBeneficiary("Remove from Roles", "1", "10", "11"));
        remove.validate(forBeneficiary("Other Template", "1", "1"));
        assertTrue(rejection(remove, forBeneficiary("remove from roles", "1", "1")).startsWith("IAM-2040068:"));
        assertTrue(rejection(remove, forBeneficiary("Remove from Roles", "1", "10", "20")).startsWith("IAM-2040033:"));
        assertTrue(rejection(remove, forBeneficiary("Remove from Roles", "1", "5", "20")).startsWith("IAM-2040043:"));
    }

    @Test
    public void roleRequestsNeedExistingRoles() throws Exception {
        new DeleteRoleDataValidator().validate(forRoles("5", "10"));
        assertTrue(rejection(new DeleteRoleDataValidator(), forRoles("12", "5", "40")).endsWith(":12,40"));
        new ModifyRoleDataValidator().validate(forRoles("5"));
        assertTrue(rejection(new ModifyRoleDataValidator(), forRoles("5", "12", "40")).endsWith(":12"));
        new CreateRoleDataValidator().validate(forRoles("0"));
        assertEquals("", rejection(new CreateRoleDataValidator(), forRoles()));
    }
}
