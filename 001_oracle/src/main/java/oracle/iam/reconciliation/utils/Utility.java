package oracle.iam.reconciliation.utils;

import java.util.Iterator;
import java.util.Set;

/**
 * This class is used as utility class
 *
 */
public class Utility {
	
	/**
	 * This method generates the huge IN clause by splitting the set into
	 * chunks of 'limit' elements, joined with 'or' ('and' for 'not in').
	 * This is to work around the limited number of IN elements in Oracle
	 * 
	 * @param set
	 * @return
	 */
	public static String 
	getInClause(Set set, String columnName, String operator, int limit) {
		StringBuilder buf = new StringBuilder();
		String concatOperator = null;
		// An operator other than "in" or "not in" leaves concatOperator null, which only matters
		// once the set exceeds limit elements.
		if (operator.trim().equalsIgnoreCase("not in")) {
			concatOperator = " and ";
		} else if (operator.trim().equalsIgnoreCase("in")) {
			concatOperator = " or ";
		}
		if (set != null) {
			Iterator iterator = set.iterator();
			buf.append(" ( " + columnName + " " + operator + " (");
			int i = 0;
			while (iterator.hasNext()) {
				if (i > 0) {
					// Every limit elements starts a new list. Example with limit 2 and {1,2,3}
					// using "in": " ( c in (1,2)  or c in  (3) )". A limit of zero throws
					// ArithmeticException once a second element is reached.
					if (i % limit == 0) {
						buf.append(") " + concatOperator + columnName + " " + operator + "  (");
					} else {
						buf.append(",");
					}
				}
				buf.append(iterator.next());
				++i;
			}
			if (i != 0) {
				buf.append(") )");
			} else {
				/**
				 * This will be added to avoid an empty "( )" list being sent
				 * to the DB in case the set is empty
				 */
				buf.append("0 ) )");
			}
		} else {
			// A null set produces the same "(0)" placeholder list as an empty set.
			buf.append(" ( " + columnName + " " + operator + " (0) )");
		}
		return buf.toString();
	}
	
}
