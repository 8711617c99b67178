package oracle.iam.platform.entitymgr.provider.ldap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;

/**
 * Helpers of the LDAP data providers: directory calls, DN and id conversion, case-insensitive map
 * access, language subtypes, search filters and change-log parsing. Multi-lingual values use the
 * LDAP language option "lang-xx-yy" for the locale "xx_YY"; the value without option is the
 * "base" one.
 */
public final class LDAPUtil {

    private static final String DN_ATTR = "dn";

    private static final String OBJECTCLASS_ATTR = "objectclass";

    private static final String BASE_ATTR = "base";

    private static final String LANG_PREFIX = "lang-";

    /**
     * DOTALL lets the text span lines. Group 1 is greedy, so it runs to the last "]". For example,
     * "[LDAP: error code 32 - No Such Object]" gives "No Such Object".
     */
    private static final Pattern LDAP_ERROR = Pattern.compile("\\[LDAP: error code \\d+ - (.*)\\]", Pattern.DOTALL);

    private LDAPUtil() {
    }

    public static NamingEnumeration search(DirContext ctx, String base, String filter, SearchControls controls)
        throws NamingException {
        return ctx.search(base, filter, controls);
    }

    public static NamingEnumeration search(DirContext ctx, Name base, String filter, SearchControls controls)
        throws NamingException {
        return ctx.search(base, filter, controls);
    }

    public static Attributes getAttributes(DirContext ctx, Name name, String[] attrIds) throws NamingException {
        return ctx.getAttributes(name, attrIds);
    }

    public static DirContext createSubcontext(DirContext ctx, Name name, Attributes attrs) throws NamingException {
        return ctx.createSubcontext(name, attrs);
    }

    public static void destroySubcontext(DirContext ctx, Name name) throws NamingException {
        ctx.destroySubcontext(name);
    }

    public static void modifyAttributes(DirContext ctx, Name name, ModificationItem[] mods) throws NamingException {
        ctx.modifyAttributes(name, mods);
    }

    public static void rename(DirContext ctx, Name oldName, Name newName) throws NamingException {
        ctx.rename(oldName, newName);
    }

    public static void rename(DirContext ctx, String oldName, String newName) throws NamingException {
        ctx.rename(oldName, newName);
    }

    public static Control[] getResponseControls(LdapContext ctx) throws NamingException {
        return ctx.getResponseControls();
    }

    public static void setRequestControls(LdapContext ctx, Control[] controls) throws NamingException {
        ctx.setRequestControls(controls);
    }

    /**
     * The DN in one form for comparison: attribute types and values in lower case, RDNs joined by
     * "," without spaces. A DN that cannot be parsed is only trimmed and put in lower case.
     */
    public static String OIMNormalizeDN(String dn) {
        if (dn == null)
            return null;
        try {
            // getRdns lists the rightmost RDN first, so the loop walks backwards to write the
            // leftmost first. For example, "CN=Joe, OU=People,DC=x" gives "cn=joe,ou=people,dc=x".
            List<Rdn> rdns = new LdapName(dn).getRdns();
            StringBuilder sb = new StringBuilder();
            for (int i = rdns.size() - 1; i >= 0; i--) {
                if (sb.length() > 0)
                    sb.append(',');
                sb.append(rdns.get(i).toString().toLowerCase());
            }
            return sb.toString();
        } catch (NamingException e) {
            // A DN that is not valid syntax still gets a form that compares equal to the same text
            // in other case.
            return dn.trim().toLowerCase();
        }
    }

    /**
     * The DN of the entry whose id attribute has the value id, searched for under base. With
     * "dn" as the id attribute the id is the DN.
     *
     * @throws NameNotFoundException when no entry has that id
     */
    public static String getDNFromID(DirContext ctx, String id, String idAttribute, String base) throws NamingException {
        if (DN_ATTR.equalsIgnoreCase(idAttribute))
            return id;
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // Only the name is needed, so no attribute values are fetched.
        controls.setReturningAttributes(new String[0]);
        // The id goes in as filter argument {0}, so JNDI escapes its special characters instead of
        // splicing them into the filter.
        NamingEnumeration results = ctx.search(base, "(" + idAttribute + "={0})", new Object[] { id }, controls);
        try {
            // When several entries share the id, only the first one the server returns is used.
            if (!results.hasMore())
                throw new NameNotFoundException("No entry with " + idAttribute + "=" + id + " under " + base);
            // The DN is normalized, so it can be compared with other normalized DNs.
            return OIMNormalizeDN(((SearchResult) results.next()).getNameInNamespace());
        } finally {
            // The enumeration is closed even when no entry was found and the exception is thrown.
            results.close();
        }
    }

    /**
     * The id of the entry with the DN: the value of its id attribute, or the DN itself when the
     * id attribute is "dn".
     */
    public static String getIDFromDN(DirContext ctx, String dn, String idAttribute) throws NamingException {
        if (DN_ATTR.equalsIgnoreCase(idAttribute))
            return dn;
        Attribute attr = ctx.getAttributes(new LdapName(dn), new String[] { idAttribute }).get(idAttribute);
        if (attr == null)
            throw new NameNotFoundException("Entry " + dn + " has no " + idAttribute);
        Object value = attr.get();
        // A binary value is turned into text with the platform default charset.
        return value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value);
    }

    /**
     * The objectclass values of the entry with the id: a String for one value, an Object[] for
     * several, null when the entry has none.
     */
    public static Object getObjectClassfromID(DirContext ctx, String id, String idAttribute, String base)
        throws NamingException {
        String dn = getDNFromID(ctx, id, idAttribute, base);
        Attribute attr = ctx.getAttributes(new LdapName(dn), new String[] { OBJECTCLASS_ATTR }).get(OBJECTCLASS_ATTR);
        return attr == null ? null : valueOf(attr);
    }

    private static Object valueOf(Attribute attr) throws NamingException {
        // A single value is returned bare, and several values come back as an array.
        if (attr.size() == 1)
            return attr.get();
        Object[] values = new Object[attr.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = attr.get(i);
        return values;
    }

    /**
     * The text of a directory error without the "[LDAP: error code n - ...]" wrapping, or the
     * exception's message.
     */
    public static String parseLDAPError(Exception e) {
        // The explanation is preferred because it holds the server's own text.
        String message = e instanceof NamingException && ((NamingException) e).getExplanation() != null
            ? ((NamingException) e).getExplanation() : e.getMessage();
        // With no message at all, the exception's class name is the text.
        if (message == null)
            return e.toString();
        Matcher m = LDAP_ERROR.matcher(message);
        return m.find() ? m.group(1).trim() : message;
    }

    public static boolean containsIgnoreCase(Set<String> names, String name) {
        // A null set counts as empty.
        if (names != null)
            for (String n : names)
                if (n.equalsIgnoreCase(name))
                    return true;
        return false;
    }

    public static boolean containsIgnoreCase(Map<String, ?> map, String name) {
        return map != null && containsIgnoreCase(map.keySet(), name);
    }

    /**
     * The value under the key that equals name without regard to case, or null.
     */
    public static Object getIgnoreCase(Map<String, ?> map, String name) {
        // When several keys differ only in case, the first one the map iterates over wins.
        if (map != null)
            for (Map.Entry<String, ?> e : map.entrySet())
                if (e.getKey().equalsIgnoreCase(name))
                    return e.getValue();
        return null;
    }

    public static void removeIgnoreCase(Map<String, ?> map, String name) {
        // Every key equal to name is removed, not just the first. Removal goes through the
        // iterator so the loop is not broken by a concurrent modification.
        if (map != null)
            for (Iterator<String> it = map.keySet().iterator(); it.hasNext();)
                if (it.next().equalsIgnoreCase(name))
                    it.remove();
    }

    /**
     * The LDAP language option of a locale: "fr" gives "lang-fr", "pt_BR" gives "lang-pt-br".
     */
    public static String getLDAPSubTypeFromLocale(String locale) {
        // For example, "en_US" gives "lang-en-us". The locale must not be null.
        return LANG_PREFIX + locale.replace('_', '-').toLowerCase();
    }

    /**
     * The locale of an LDAP language option: "lang-pt-br" gives "pt_BR". Any other option is
     * returned as it is.
     */
    public static String getLocaleFromLDAPSubType(String subType) {
        // The prefix is matched without regard to case.
        if (!subType.toLowerCase().startsWith(LANG_PREFIX))
            return subType;
        String[] parts = subType.substring(LANG_PREFIX.length()).split("-");
        StringBuilder sb = new StringBuilder(parts[0].toLowerCase());
        for (int i = 1; i < parts.length; i++)
            sb.append('_').append(i == 1 ? parts[i].toUpperCase() : parts[i]);
        return sb.toString();
    }

    /**
     * The LDAP filter of the criteria. Dates are written in the directory's date format; a '*'
     * in the value of EQUAL or NOT_EQUAL is a wildcard; other special characters are escaped. A
     * multi-lingual attribute named with a locale ("cn;fr") is searched under its language option.
     */
    public static String getSearchFilter(SearchCriteria criteria, Set<String> mlAttributes, SimpleDateFormat dateFormat) {
        Object first = criteria.getFirstArgument();
        Object second = criteria.getSecondArgument();
        Operator op = criteria.getOperator();
        // For AND and OR, both arguments are nested criteria, written in LDAP prefix form.
        if (op == Operator.AND || op == Operator.OR)
            return "(" + (op == Operator.AND ? "&" : "|") + getSearchFilter((SearchCriteria) first, mlAttributes, dateFormat)
                + getSearchFilter((SearchCriteria) second, mlAttributes, dateFormat) + ")";
        String attr = (String) first;
        int pos = attr.indexOf(';');
        // A multi-lingual attribute is recognized only if its lower-case name is in mlAttributes,
        // and pos > 0 rules out a leading ';'. For example, "cn;pt_BR" becomes "cn;lang-pt-br".
        if (pos > 0 && mlAttributes != null && mlAttributes.contains(attr.substring(0, pos).toLowerCase()))
            attr = attr.substring(0, pos) + ";" + getLDAPSubTypeFromLocale(attr.substring(pos + 1));
        String value = second instanceof Date ? dateFormat.format((Date) second) : String.valueOf(second);
        // Only EQUAL and NOT_EQUAL keep the caller's '*'. For the other match operators a '*' in
        // the value is escaped, so the wildcards added below are the only ones.
        boolean wildcard = op == Operator.EQUAL || op == Operator.NOT_EQUAL;
        value = escape(value, wildcard);
        switch (op) {
            case EQUAL:
                return "(" + attr + "=" + value + ")";
            case NOT_EQUAL:
                return "(!(" + attr + "=" + value + "))";
            case LESS_EQUAL:
                return "(" + attr + "<=" + value + ")";
            case GREATER_EQUAL:
                return "(" + attr + ">=" + value + ")";
            case LESS_THAN:
                // LDAP filters have no strict less-than, so it is written as "<=" and not "=". For
                // example, x < 5 gives (&(x<=5)(!(x=5))).
                return "(&(" + attr + "<=" + value + ")(!(" + attr + "=" + value + ")))";
            case GREATER_THAN:
                return "(&(" + attr + ">=" + value + ")(!(" + attr + "=" + value + ")))";
            case BEGIN_WITH:
                return "(" + attr + "=" + value + "*)";
            case NOT_BEGIN_WITH:
                return "(!(" + attr + "=" + value + "*))";
            case END_WITH:
                return "(" + attr + "=*" + value + ")";
            case NOT_END_WITH:
                return "(!(" + attr + "=*" + value + "))";
            case CONTAIN:
                return "(" + attr + "=*" + value + "*)";
            case NOT_CONTAIN:
                return "(!(" + attr + "=*" + value + "*))";
            default:
                throw new IllegalArgumentException("Operator " + op + " cannot compare an attribute");
        }
    }

    /**
     * Each character is escaped once as \hh in one pass, so an escaped backslash is never escaped
     * again.
     */
    private static String escape(String value, boolean keepWildcard) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                case '*': sb.append(keepWildcard ? "*" : "\\2a"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The attribute values an LDIF change record sets: for an add, every "attr: value" line; for
     * a modify, the values of its add and replace parts. Only the attributes asked for are kept
     * (all of them when attrs is null). A value given more than once becomes an Object[];
     * multi-lingual attributes with language options become a map from locale ("base" for the
     * value without option) to value, and other attributes with options are left out; dates are
     * parsed with the directory's date format.
     */
    public static HashMap<String, Object> parseChangelog(String changes, String changetype, String targetdn,
                                                         Set<String> attrs, Set<String> mlAttributes,
                                                         Set<String> datetimeAttributes, SimpleDateFormat dateFormat) {
        HashMap<String, List<Object>> values = new HashMap<String, List<Object>>();
        // Any changetype other than modify is read like an add: every attribute line counts.
        boolean modify = "modify".equalsIgnoreCase(changetype);
        String modOp = null;
        // Null changes give an empty map.
        for (String line : unfold(changes == null ? "" : changes)) {
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            // A "-" line ends one part of a modify, so the next line names a new operation.
            if (line.equals("-")) {
                modOp = null;
                continue;
            }
            int colon = line.indexOf(':');
            // Lines with no colon, or with the colon first, are skipped.
            if (colon <= 0)
                continue;
            String name = line.substring(0, colon).trim();
            String value;
            // "::" marks a base64 value. The MIME decoder ignores line breaks inside it, and the
            // bytes become text with the platform default charset.
            if (line.startsWith("::", colon))
                value = new String(Base64.getMimeDecoder().decode(line.substring(colon + 2).trim()));
            else
                value = line.substring(colon + 1).trim();
            // The first line of a modify part, such as "replace: cn", sets the operation until the
            // next "-". Its value, the attribute name, is not recorded.
            if (modify && modOp == null && (name.equalsIgnoreCase("add") || name.equalsIgnoreCase("replace")
                || name.equalsIgnoreCase("delete"))) {
                modOp = name.toLowerCase();
                continue;
            }
            // Values of a delete part are skipped, since they are removed, not set.
            if (modify && "delete".equals(modOp))
                continue;
            String baseName = name.indexOf(';') > 0 ? name.substring(0, name.indexOf(';')) : name;
            // A line is kept when either the bare name or the name with its option was asked for.
            if (attrs != null && !containsIgnoreCase(attrs, baseName) && !containsIgnoreCase(attrs, name))
                continue;
            // Values are grouped by the name exactly as written, so "cn" and "CN" are collected
            // separately.
            List<Object> list = values.get(name);
            if (list == null)
                values.put(name, list = new ArrayList<Object>());
            list.add(value);
        }
        HashMap<String, Object> data = new HashMap<String, Object>();
        for (Map.Entry<String, List<Object>> e : values.entrySet()) {
            String name = e.getKey();
            int pos = name.indexOf(';');
            String baseName = pos > 0 ? name.substring(0, pos) : name;
            List<Object> list = e.getValue();
            // datetimeAttributes must hold lower-case names. A value that does not parse stays a
            // String.
            if (datetimeAttributes != null && datetimeAttributes.contains(baseName.toLowerCase()))
                for (int i = 0; i < list.size(); i++)
                    try {
                        list.set(i, dateFormat.parse((String) list.get(i)));
                    } catch (java.text.ParseException pe) {
                        __.LOGGER.log(Level.FINE, "Not a date: " + list.get(i));
                    }
            // One value is kept bare, and several become an Object[].
            Object value = list.size() == 1 ? list.get(0) : list.toArray();
            boolean ml = mlAttributes != null && mlAttributes.contains(baseName.toLowerCase());
            // Options on attributes that are not multi-lingual, such as ";binary", are dropped.
            if (pos > 0 && !ml)
                continue;
            if (ml) {
                // The base value and the language values end up in one map whatever order the
                // names come in. For example, "cn: Joe" and "cn;lang-fr: Jo" give cn={base=Joe,
                // fr=Jo}.
                Object existing = data.get(baseName);
                HashMap<String, Object> subTypes = existing instanceof HashMap ? (HashMap<String, Object>) existing
                    : new HashMap<String, Object>();
                // A base value stored before any language value is moved under "base".
                if (existing != null && !(existing instanceof HashMap))
                    subTypes.put(BASE_ATTR, existing);
                subTypes.put(pos > 0 ? getLocaleFromLDAPSubType(name.substring(pos + 1)) : BASE_ATTR, value);
                data.put(baseName, subTypes);
            } else {
                data.put(baseName, value);
            }
        }
        return data;
    }

    /**
     * The lines of LDIF text with continuation lines (starting with a space) joined.
     */
    private static List<String> unfold(String ldif) {
        List<String> lines = new ArrayList<String>();
        // Lines end with LF or CRLF. A continuation drops only its one leading space, and a
        // continuation on the first line is kept as a line of its own.
        for (String line : ldif.split("\r?\n")) {
            if (line.startsWith(" ") && !lines.isEmpty())
                lines.set(lines.size() - 1, lines.get(lines.size() - 1) + line.substring(1));
            else
                lines.add(line);
        }
        return lines;
    }

    /**
     * Logs, at FINEST, what an LDAP operation returned.
     */
    public static void traceResults(String operation, LDAPDataProviderSearchResult result) {
        // The check keeps the message from being built when FINEST is off.
        if (__.LOGGER.isLoggable(Level.FINEST))
            __.LOGGER.finest(operation + ": " + result.getStatus() + ", "
                + (result.getResultSet() == null ? 0 : result.getResultSet().size()) + " entries");
    }

    public static void traceResults(String operation, RelationshipNavigateResult result) {
        if (__.LOGGER.isLoggable(Level.FINEST))
            __.LOGGER.finest(operation + ": " + result.getStatus() + ", "
                + (result.getRelationList() == null ? 0 : result.getRelationList().size()) + " entries");
    }
}
