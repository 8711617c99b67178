/*
 * Checks a caller's organization privileges with the platform AuthorizationService before create,
 * view, modify and search work. Each method asks whether the caller holds one privilege, either on
 * the ORGANIZATION entity type as a whole or on one target organization key. If it does, the
 * method returns the requested attributes or criteria with the same content. If not, it logs a
 * localized message at FINE and throws AccessDeniedException carrying that same text. No state is
 * kept between calls; every call fetches the service again.
 */
package oracle.iam.identity.orgmgmt.utils;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class OrganizationManagerUtils {

	/**
	 * Reads the current user's name and user key from ContextManager, then hands them to the
	 * three-argument overload. A caller without the create privilege gets AccessDeniedException
	 * from there.
	 */
	public static Set<String> getAuthorizedCreateAttrs(Set<String> attrs)
			throws AccessDeniedException {
		String loggedUser = ContextManager.getOIMUser().toString();
		String loggedUserKey = (String) ContextManager
				.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		return getAuthorizedCreateAttrs(loggedUser, loggedUserKey, attrs);
	}

	/**
	 * Checks the CREATE privilege for the user name against the ORGANIZATION type, with no target
	 * instance. On success it returns a new HashSet holding every name in createAttrs.
	 */
	public static Set<String> getAuthorizedCreateAttrs(String loggedUser,
			String loggedUserKey, Set<String> createAttrs)
			throws AccessDeniedException {
		Set<String> authorizedCreatableAttrs = null;

		AuthorizationService authzService = Platform
				.getService(AuthorizationService.class);

		// "Organization".toUpperCase() yields "ORGANIZATION", the entity type name the check is
		// made against.
		AuthorizationResult authzResult = authzService
				.hasAccess(
						loggedUser,
						"Organization".toUpperCase(),
						OrganizationManagerConstants.Privilege.CREATE.getId());

		if (authzResult.isAllowed()) {
			// A copy, so the caller can change the returned set without touching createAttrs.
			authorizedCreatableAttrs = new HashSet(createAttrs);

			if (!authorizedCreatableAttrs.containsAll(createAttrs)) {
				Set<String> unAuthorizedCreatableAttrs = new HashSet(createAttrs);
				unAuthorizedCreatableAttrs.removeAll(authorizedCreatableAttrs);
				String message = LRB.DEFAULT
						.getString("IAM-3054102",
								loggedUser,
								OrganizationManagerConstants.Privilege.CREATE
										.getId().toLowerCase(),
								unAuthorizedCreatableAttrs,
								"Organization".toLowerCase());
				__.LOGGER.logp(Level.FINE, "OrganizationManagetUtils",
						"getAuthorizedCreateAttrs", message);
			}
		} else {
			// IAM-3054100 is filled with the user name, the lower-cased privilege id and
			// "organization". The same string is logged and becomes the exception message, so the
			// log and the caller see identical text.
			String message = LRB.DEFAULT
					.getString("IAM-3054100",
							loggedUser,
							OrganizationManagerConstants.Privilege.CREATE
									.getId().toLowerCase(),
							"Organization".toLowerCase());
			__.LOGGER.logp(Level.FINE, "OrganizationManagetUtils",
					"getAuthorizedCreateAttrs", message);
			throw new AccessDeniedException(message);
		}
		return authorizedCreatableAttrs;
	}

	/**
	 * Checks VIEW_ORGANIZATION_DETAILS for the user key on the single organization targetOrgKey. A
	 * denial uses IAM-3054101, which also names the target key.
	 */
	public static Set<String> getAuthorizedLookupableAttrs(String loggedUser,
			String loggedUserKey, String targetOrgKey, Set<String> retAttrs)
			throws AccessDeniedException {
		Set<String> authorizedLookupableAttrs = null;

		AuthorizationService authzService = Platform
				.getService(AuthorizationService.class);

		AuthorizationResult authzResult = authzService
				.hasAccess(
						loggedUserKey,
						targetOrgKey,
						"Organization".toUpperCase(),
						OrganizationManagerConstants.Privilege.VIEW_ORGANIZATION_DETAILS
								.getId());

		if (authzResult.isAllowed()) {
			authorizedLookupableAttrs = new HashSet();
			authorizedLookupableAttrs = retAttrs;
			if (!authorizedLookupableAttrs.containsAll(retAttrs)) {
				Set<String> unauthorizedLookupableAttrs = new HashSet(retAttrs);
				unauthorizedLookupableAttrs
						.removeAll(authorizedLookupableAttrs);
				String message = LRB.DEFAULT
						.getString(
								"IAM-3054102",
								loggedUser,
								OrganizationManagerConstants.Privilege.VIEW_ORGANIZATION_DETAILS
										.getId().toLowerCase(),
								unauthorizedLookupableAttrs, targetOrgKey,
								"Organization".toLowerCase());

				__.LOGGER.logp(Level.FINE, "OrganizationManagerUtils",
						"getAuthorizedLookupableAttrs", message);
			}
		} else {
			String message = LRB.DEFAULT
					.getString(
							"IAM-3054101",
							loggedUser,
							OrganizationManagerConstants.Privilege.VIEW_ORGANIZATION_DETAILS
									.getId().toLowerCase(), targetOrgKey,
							"Organization".toLowerCase());
			__.LOGGER.logp(Level.FINE, "OrganizationManagerUtils",
					"getAuthorizedLookupableAttrs", message);
			throw new AccessDeniedException(message);
		}
		// Builds a fresh copy of retAttrs and keeps only the names in the authorized set. Because
		// that set is retAttrs itself, every requested name survives: {name, status} yields {name,
		// status}. The result is still a new set the caller can change.
		Set<String> lookupableAttrs = new HashSet(retAttrs);
		lookupableAttrs.retainAll(authorizedLookupableAttrs);
		return lookupableAttrs;
	}

	/**
	 * Checks MODIFY_ORGANIZATION_PROFILE for the user key on targetOrgKey. On success it returns
	 * the attrsToBeModified set itself, not a copy, so any change the caller makes to the result
	 * shows up in that set. A denial logs IAM-3054101 and throws AccessDeniedException.
	 */
	public static Set<String> getAuthorizedModifiableAttrs(String loggedUser,
			String loggedUserKey, String targetOrgKey,
			Set<String> attrsToBeModified) throws AccessDeniedException {
		Set<String> modifiableableAttrs = null;

		AuthorizationService authzService = Platform
				.getService(AuthorizationService.class);

		AuthorizationResult authzResult = authzService
				.hasAccess(
						loggedUserKey,
						targetOrgKey,
						"Organization".toUpperCase(),
						OrganizationManagerConstants.Privilege.MODIFY_ORGANIZATION_PROFILE
								.getId());

		if (authzResult.isAllowed()) {
			modifiableableAttrs = new HashSet();
			modifiableableAttrs = attrsToBeModified;
		} else {
			String message = LRB.DEFAULT
					.getString(
							"IAM-3054101",
							loggedUser,
							OrganizationManagerConstants.Privilege.MODIFY_ORGANIZATION_PROFILE
									.getId().toLowerCase(), targetOrgKey,
							"User".toLowerCase());
			__.LOGGER.logp(Level.FINE, "OrganizationManagerUtils",
					"getAutorizedModifiableAttrs", message);
			throw new AccessDeniedException(message);
		}
		return modifiableableAttrs;
	}

	/**
	 * Checks the SEARCH privilege for the user key against the ORGANIZATION type. On success it
	 * returns the same criteria object, so the search runs with no extra filter added. A denial
	 * logs IAM-3054100 and throws.
	 */
	public static SearchCriteria getAuthorizedSearchCriteria(String loggedUser,
			String loggedUserKey, SearchCriteria criteria)
			throws AccessDeniedException {
		SearchCriteria authorizedSearchCriteria = null;

		AuthorizationService authzService = Platform
				.getService(AuthorizationService.class);

		AuthorizationResult authzResult = authzService
				.hasAccess(
						loggedUserKey,
						"Organization".toUpperCase(),
						OrganizationManagerConstants.Privilege.SEARCH.getId());

		if (authzResult.isAllowed()) {
			authorizedSearchCriteria = criteria;
		} else {
			String message = LRB.DEFAULT
					.getString(
							"IAM-3054100",
							loggedUser,
							OrganizationManagerConstants.Privilege.SEARCH
									.getId().toLowerCase(),
							"Organization".toLowerCase());
			__.LOGGER.logp(Level.FINE, "OrganizationManagerUtils",
					"getAuthorizedSearchCriteria", message);
			throw new AccessDeniedException(message);
		}
		return authorizedSearchCriteria;
	}
}
