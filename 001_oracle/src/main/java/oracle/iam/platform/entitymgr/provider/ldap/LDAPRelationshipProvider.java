package oracle.iam.platform.entitymgr.provider.ldap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

import oracle.iam.platform.entitymgr.StaleDataException;
import oracle.iam.platform.entitymgr.resources.LRB;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.relation.AbstractRelationshipProvider;
import oracle.iam.platform.entitymgr.spi.relation.Creatable;
import oracle.iam.platform.entitymgr.spi.relation.Listable;
import oracle.iam.platform.entitymgr.spi.relation.Navigatable;
import oracle.iam.platform.entitymgr.spi.relation.ProviderResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipCreateResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipRemoveResult;
import oracle.iam.platform.entitymgr.spi.relation.Removable;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;

public class LDAPRelationshipProvider extends AbstractRelationshipProvider implements Creatable, Navigatable,
		Removable, Listable {

	// Set of capabilities supported by this provider.
	protected ArrayList<Class> capabilities;
	protected Repository repository;
	// Configuration parameters
	protected HashMap<String, Object> providerParams;
	// container under which it will search
	protected String base;
	// LDAP attribute identified to be used as relationship identifier
	protected String idAttribute;
	protected String relationAttribute;
	protected HashMap<String, Object> entityTypes;

	protected final static String BASE_PARAM = "base";
	protected final static String IDATTR_PARAM = "idattribute";
	protected final static String RELATIONATTR_PARAM = "relationattribute";
	// Default values for Configuration parameters
	private static final String DEFAULT_BASE_PARAM_VAL = "";
	private static final String DEFAULT_IDATTR_PARAM_VAL = "dn";
	private static final String DEFAULT_RELATIONATTR_PARAM_VAL = "uniquemember";
	private static final String MEMBER_IDENTIFIER_VAL = "memberIdentifierObjectclass";
	private static final String DN_ATTR = "dn";
	private static final String GUID_ATTR = "orclguid";

	protected final static String PAGE_SIZE = "pageSize";

	protected final static String FIRST_PAGE = "firstPage";

	/**
	 * Paging state shared by list, setRequestControls, parseResponseControls and hasNext. It is
	 * null until the first paged response arrives, and each parsed response replaces it. A listing
	 * of another entity than cookieEntity, and a failed listing, start again from null.
	 */
	protected byte[] cookie = null;
	protected String cookieEntity = null;
	protected int pageSize = 250;
	protected boolean firstPage = true;

	/*
	 * Initialize the provider from the configuration parameters.
	 */
	@Override
	public void initialize(final Repository repository,
			final DataProvider dataProvider1,
			final DataProvider dataProvider2,
			final HashMap<String, Object> params) {
		this.repository = repository;
		this.providerParams = params;
		// The capability list is built in initialize, so isCapable and getCapability throw
		// NullPointerException if called before it.
		capabilities = new ArrayList<>();
		// The provider supports Creating, Navigating, Deleting and listing relationship.
		capabilities.add(Creatable.class);
		capabilities.add(Navigatable.class);
		capabilities.add(Removable.class);
		capabilities.add(Listable.class);
		// Any parameter that is missing falls back to its default: base "", id attribute "dn" and
		// relation attribute "uniquemember". The values are cast to String, so a non-String value
		// throws ClassCastException.
		base = (String) params.get(BASE_PARAM);

		if (base == null) {
			base = DEFAULT_BASE_PARAM_VAL;
		}

		idAttribute = (String) params.get(IDATTR_PARAM);

		if (idAttribute == null) {
			idAttribute = DEFAULT_IDATTR_PARAM_VAL;
		}

		relationAttribute = (String) params.get(RELATIONATTR_PARAM);

		if (relationAttribute == null) {
			relationAttribute = DEFAULT_RELATIONATTR_PARAM_VAL;
		}

	}

	@Override
	public Object getCapability(final Class capability) {
		if (isCapable(capability)) {
			// The provider itself implements every capability it lists, so it returns itself as
			// the capability object.
			return this;
		}
		return null;
	}

	@Override
	public boolean isCapable(final Class capability) {
		return capabilities.contains(capability);
	}

	@Override
	public List<Class> listAllCapabilities() {
		// Returns the live list, so changes made by a caller alter what isCapable reports.
		return capabilities;
	}

	/**
	 * This method is used to create a relationship between item entities
	 * (entity1 and entity2). The entity1 and entity2 parameter is the item keys
	 * of entities between which a relationship has to be formed.
	 * 
	 * The type of relationship is "contains" between entity1 and entity2
	 * denoted by entity1->entity2. In the case for group and user, group is
	 * entity1, and user is entity2. To create a relation where group contains
	 * user, we will have to add user dn to uniquemember attribute of group.
	 * 
	 * For example to create a relation where group staff contains user jdoe, we
	 * have to set uniquemember attribute of staff to uid=jdoe,ou=users,
	 * dc=example,dc=com.
	 * 
	 * @param entity1
	 * @param entity2
	 * @param attrs
	 *            not used
	 */
	@Override
	public RelationshipCreateResult create(final String entity1,
			final String entity2, final HashMap<String, Object> attrs) {

		RelationshipCreateResult result = null;
		DirContext ctx = null;
		String dn1 = null;
		String dn2 = null;

		try {
			ctx = (DirContext) repository.getConnection();
			ModificationItem[] mods = new ModificationItem[1];
			// When the id attribute is dn, the keys are used as DNs directly. Otherwise each key
			// is resolved by searching under base.
			if (idAttribute.equals(DN_ATTR)) {
				dn1 = entity1;
				dn2 = entity2;
			} else {
				dn1 = LDAPUtil.getDNFromID(ctx, entity1, idAttribute, base);
				dn2 = LDAPUtil.getDNFromID(ctx, entity2, idAttribute, base);
			}
			// Only the container side is checked. A null dn2 is passed on to the normalizer and
			// modify call, and any exception there becomes a FAILURE result.
			if (dn1 == null) {
				String operation = "";
				// The error text names the operation from the configured object class:
				// inetOrgPerson gives "Membership" and groupOfUniqueNames gives "Hierarchy". Any
				// other value leaves it empty.
				String memberIdentifierObjectcalss = (String)providerParams.get(MEMBER_IDENTIFIER_VAL);
				if("inetOrgPerson".equalsIgnoreCase(memberIdentifierObjectcalss)){
					operation = "Membership";
				}
				if("groupOfUniqueNames".equalsIgnoreCase(memberIdentifierObjectcalss)){
					operation = "Hierarchy";
				}
				result = new RelationshipCreateResult(ProviderResult.Status.FAILURE);
				result.setError(LRB.DEFAULT.getString("IAM-0042020", operation));
				return result;
			}
			// Wrapping the DN in a CompositeName keeps JNDI from splitting it on '/' characters it
			// may contain.
			Name composite = new CompositeName().add(LDAPUtil
					.OIMNormalizeDN(dn1));
			dn2 = LDAPUtil.OIMNormalizeDN(dn2);
			// ADD_ATTRIBUTE adds one value to the container entry. Whether a value that is already
			// present is accepted depends on the directory.
			mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
					new BasicAttribute(relationAttribute, dn2));

			LDAPUtil.modifyAttributes(ctx, composite, mods);

			result = new RelationshipCreateResult(
					ProviderResult.Status.SUCCESS);

		} catch (Exception e) {
			// Every failure, including a lookup or a connection failure, is returned as a FAILURE
			// result and never thrown. The message is the exception's own text.
			result = new RelationshipCreateResult(ProviderResult.Status.FAILURE, e);
			result.setError(e.getMessage());
		} finally {
			try {
				// The finally block always runs, even when getConnection failed and ctx is still
				// null. Errors while returning the connection are swallowed so they do not replace
				// the result.
				repository.returnConnection(ctx, true);
			} catch (ConnectivityException te) {
			}
		}
		return result;
	}

	/**
	 * This method is used to remove a relationship between item entities
	 * (entity1 and entity2). The entity1 and entity2 parameter is the item keys
	 * of entities between which the relationship exists.
	 * 
	 * The type of relationship is "contains" between entity1 and entity2
	 * denoted by entity1->entity2. In the case for group and user, group is
	 * entity1, and user is entity2. To remove a relation where group contains
	 * user, we will have to remove user dn from uniquemember attribute of
	 * group.
	 * 
	 * For example to remove a relation where group staff contains user jdoe,
	 * we have to remove uniquemember attribute of staff with value
	 * uid=jdoe,ou=users,dc=example,dc=com.
	 * 
	 * @param entity1
	 * @param entity2
	 * @param timestamp
	 */
	@Override
	public RelationshipRemoveResult remove(final String entity1,
			final String entity2, final Date timestamp)
			throws StaleDataException {

		RelationshipRemoveResult result = null;
		DirContext ctx = null;
		String dn1 = null;
		String dn2 = null;

		try {
			ctx = (DirContext) repository.getConnection();
			ModificationItem[] mods = new ModificationItem[1];
			if (idAttribute.equals(DN_ATTR)) {
				dn1 = entity1;
				dn2 = entity2;
			} else {
				dn1 = LDAPUtil.getDNFromID(ctx, entity1, idAttribute, base);
				dn2 = LDAPUtil.getDNFromID(ctx, entity2, idAttribute, base);
			}
			Name composite = new CompositeName().add(LDAPUtil
					.OIMNormalizeDN(dn1));
			dn2 = LDAPUtil.OIMNormalizeDN(dn2);
			// Removes only this value of the relation attribute from the container entry, not the
			// whole attribute.
			mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
					new BasicAttribute(relationAttribute, dn2));

			LDAPUtil.modifyAttributes(ctx, composite, mods);

			result = new RelationshipRemoveResult(ProviderResult.Status.SUCCESS);

		} catch (Exception e) {
			result = new RelationshipRemoveResult(ProviderResult.Status.FAILURE, e);
			result.setError(e.getMessage());
		} finally {
			try {
				repository.returnConnection(ctx, true);
			} catch (ConnectivityException te) {
			}
		}
		return result;
	}

	/**
	 * The method is helpful in determining the relationship tree of the
	 * specified entity. If the entity is of type entity 1, the values of its
	 * relation attribute are returned (entity1 -> entity2). Otherwise the
	 * entries whose relation attribute holds the entity are searched
	 * (entity1 <- entity2). The traversal is repeated on every result; the
	 * depth to retrieve can be restricted with the depth argument. If depth is
	 * set to 0, depth would not be considered.
	 * 
	 * @param entity
	 * @param type
	 * @param attrNames
	 * @param depth
	 * @param start
	 * @param end
	 * @param sortAttrName
	 * @param order
	 */
	@Override
	public RelationshipNavigateResult navigate(final String entity,
			final Navigatable.EntityType type, final Set<String> attrNames,
			final int depth, final long start, final long end,
			final String sortAttrName, final Navigatable.SortOrder order) {
		RelationshipNavigateResult result = null;
		DirContext ctx = null;
		List<String> rList = new ArrayList<>();
		int isRelationshipHoldingEntity = 0;

		NamingEnumeration answer = null;

		if (type == Navigatable.EntityType.Entity1) {
			try {
				ctx = (DirContext) repository.getConnection();
				String reqAttributes[] = { relationAttribute };
				String dn = entity;

				if (!idAttribute.equals(DN_ATTR)) {
					dn = LDAPUtil.getDNFromID(ctx, entity, idAttribute, base);
				}

				Name composite = new CompositeName().add(dn);
				Attributes attrs = LDAPUtil.getAttributes(ctx,
						composite,
						reqAttributes);

				// If the entry has no value for relationAttribute, attr is null and getAll throws.
				// The catch then reports FAILURE rather than an empty list.
				Attribute attr = attrs.get(relationAttribute);

				NamingEnumeration valuesEnum = attr.getAll();
				if (valuesEnum != null) {

					while (valuesEnum.hasMore()) {
						String next = (String) valuesEnum.next();
						String id = next;
						if(!idAttribute.equals(DN_ATTR)) {
							id = LDAPUtil.getIDFromDN(ctx, next, idAttribute);
						}
						rList.add(id);
						// A depth of 0 means unlimited, and each level down passes depth - 1, so a
						// depth of 1 returns only the direct values. The recursion keeps no
						// visited set, so a cycle of relations with depth 0 recurses without end.
						if (depth == 0 || depth > 1) { 
							// Each recursive call opens and returns its own connection, so the
							// nesting depth equals the number of connections held at the same
							// time.
							result = navigate(id, type, attrNames,
									depth == 0 ? 0 : depth - 1, start, end,
									sortAttrName, order);
							// A failed child call returns a null list. That subtree is then
							// skipped while this level still reports SUCCESS.
							if (result.getRelationList() != null) {
								rList.addAll(result.getRelationList());
							}
						}
					}
				}
				result = new RelationshipNavigateResult(
						ProviderResult.Status.SUCCESS, rList, null, null);

			} catch (Exception e) {
				result = new RelationshipNavigateResult(
						ProviderResult.Status.FAILURE, null, null, null, e);
				result.setError(e.getMessage());
			} finally {
				try {
					repository.returnConnection(ctx, true);
				} catch (ConnectivityException te) {
				}
			}
		} else {
			try {
				ctx = (DirContext) repository.getConnection();
				SearchControls sCntl = new SearchControls();
				sCntl.setSearchScope(SearchControls.SUBTREE_SCOPE);
				String dn = entity;

				if (!idAttribute.equals(DN_ATTR)) {
					dn = LDAPUtil.getDNFromID(ctx, entity, idAttribute, base);
				}

				// Reverse lookup: finds entries anywhere under base whose relation attribute holds
				// this entity's DN, meaning the entity is on the entity2 side.
				answer = LDAPUtil.search(ctx, base,
						relationAttribute + "=" + escapeFilterValue(dn), sCntl);

				while (answer.hasMore()) {
					SearchResult sResult = (SearchResult) answer.next();
					String id = sResult.getNameInNamespace();
					if(!idAttribute.equals(DN_ATTR)) {
						id = LDAPUtil.getIDFromDN(ctx, id, idAttribute);
					}
					rList.add(id);
					if (depth == 0 || depth > 1) {
						result = navigate(id, type, attrNames,
								depth == 0 ? 0 : depth - 1, start, end,
								sortAttrName, order);
						if (result.getRelationList() != null) {
							rList.addAll(result.getRelationList());
						}
					}

				}
				result = new RelationshipNavigateResult(
						ProviderResult.Status.SUCCESS, rList, null, null);
				LDAPUtil.traceResults("search", result);
			} catch (Exception e) {
				result = new RelationshipNavigateResult(
						ProviderResult.Status.FAILURE, null, null, null, e);
				result.setError(e.getMessage());
			} finally {
				try {
					if (answer != null) {
						// Closes the search enumeration before the connection is returned; errors
						// from closing are ignored.
						answer.close();
					}
				} catch (NamingException ne) {
				}
				try {
					repository.returnConnection(ctx, true);
				} catch (ConnectivityException te) {
				}
			}
		}
		return result;
	}

	/**
	 * This method is used to list the groups that have the specified entity
	 * as a unique member, one page at a time. The {@code hasNext} method is
	 * used to determine if more pages exist.
	 * 
	 * @param entityId
	 *            the key representing the item identity
	 * @param pageSize
	 *            the number of entries for which the result will be returned
	 * @param controls
	 *            not used
	 * @return Returns the result of listing the relations of the specified
	 *         entity. This object holds the status of the operation and
	 *         contains data if it completes successfully.
	 */
	@Override
	public RelationshipNavigateResult list(final String entityId,
			final int pageSize, final HashMap<String, Object> controls) {
		RelationshipNavigateResult result = null;
		LdapContext ctx = null;
		List<String> rList = new ArrayList<>();
		HashMap<String, HashMap<String, Object>> relationShipData = new HashMap<>();

		try {
			// Overwrites the field of the same name so setRequestControls builds the paged control
			// with the caller's page size and not the default of 250.
			this.pageSize = pageSize;
			if (!Objects.equals(entityId, cookieEntity)) {
				cookie = null;
				cookieEntity = entityId;
			}
			ctx = (LdapContext) repository.getConnection();

			String dn = entityId;

			if (!idAttribute.equals(DN_ATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, entityId, idAttribute, base);
			}
			
			// An empty base (the default) is the empty name: a name of one empty component would
			// name the next naming system, and the search would fail.
			Name composite = base.isEmpty() ? new CompositeName() : new CompositeName().add(base);

			String reqAttrs[] = { GUID_ATTR };

			// Builds (&(objectClass=groupOfUniqueNames)(uniqueMember=<dn>)) with the DN escaped.
			// The attribute and object class are fixed here and do not follow relationAttribute.
			String filter = new StringBuffer().append("(&").append("(").append("objectClass=groupOfUniqueNames").append(")").append("(").append("uniqueMember=").append(escapeFilterValue(dn)).append(")").append(")").toString();
			
			SearchControls sCntl = new SearchControls();
			sCntl.setSearchScope(SearchControls.SUBTREE_SCOPE);
			sCntl.setReturningAttributes(reqAttrs);

			setRequestControls(ctx);

			NamingEnumeration results = LDAPUtil.search(ctx, composite,
					filter, sCntl);
			while (results.hasMore()) {
				SearchResult searchRes = (SearchResult) results.next();
				Attributes attrs = searchRes.getAttributes();	
				HashMap<String,Object> data = new HashMap<>();
				// Each group's entry records the same member DN under relationAttribute, keyed by
				// the group's orclguid.
				data.put(relationAttribute, LDAPUtil.OIMNormalizeDN(dn));
				// Every match must carry orclguid. Without it the get() call fails, the catch
				// turns it into a FAILURE result, and the rows already collected are dropped.
				String id = (String)(attrs.get(GUID_ATTR).get());
				relationShipData.put(id, data);
				rList.add(id);
			}
			// The response controls arrive with the end of the search, so they are read once the
			// results are enumerated; the cookie they carry is what hasNext checks.
			parseResponseControls(LDAPUtil.getResponseControls(ctx));
			result = new RelationshipNavigateResult(
					ProviderResult.Status.SUCCESS, rList, relationShipData, null);
			LDAPUtil.traceResults("search", result);
		} catch (Exception e) {
			cookie = null;
			result = new RelationshipNavigateResult(
					ProviderResult.Status.FAILURE, null, null, null, e);
			result.setError(e.getMessage());
		} finally {
			try {
				repository.returnConnection(ctx, true);
			} catch (ConnectivityException te) {
			}
		}
		return result;
	}
	
	/**
	 * This method is used to identify whether the provider has next set of records
	 * to fetch on invoking {@link #list(String, int, HashMap)} 
	 * method with a defined {@code pageSize}  or not. 
	 * 
	 * @return Returns {@code true} or {@code false} based on whether provider has next set of records.
	 */	
	@Override
	public boolean hasNext() {
		// A null or empty cookie means the server reported no further pages, or list has not yet
		// run. The cookie is instance state, so one provider instance can follow only one paged
		// listing at a time.
		return (cookie != null && cookie.length != 0);
	}
	
	/**
	 * Escapes the filter metacharacters backslash, '*', '(', ')' and NUL as a backslash plus two
	 * hex digits, so a DN such as cn=a(b) cannot change the filter's structure. For example "a*b"
	 * becomes "a\2ab". A null value is returned as null.
	 */
	private static String escapeFilterValue(final String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\':
				sb.append("\\5c");
				break;
			case '*':
				sb.append("\\2a");
				break;
			case '(':
				sb.append("\\28");
				break;
			case ')':
				sb.append("\\29");
				break;
			case '\0':
				sb.append("\\00");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private void setRequestControls(LdapContext ctx) throws NamingException,
	IOException {
		// Sends the current cookie back so the server continues where the previous page ended;
		// with a null cookie the server starts from the first page. The control is marked
		// non-critical, so a server that ignores paging still answers the search.
		LDAPUtil.setRequestControls(ctx, new Control[] { new PagedResultsControl(pageSize, cookie,
			false) });
	}	
	
	
	/**
	 * This method parses the paged results response control and keeps its
	 * cookie for fetching the next page.
	 * 
	 * @param controls
	 * @throws NamingException
	 */
	protected void parseResponseControls(final Control[] controls)
			throws NamingException {
		if (controls != null) {
			for (int i = 0; i < controls.length; i++) {
				if (controls[i] instanceof PagedResultsResponseControl) {
					PagedResultsResponseControl rc = (PagedResultsResponseControl) controls[i];
					cookie = rc.getCookie();
				}
			}
		}
	}

		
}
