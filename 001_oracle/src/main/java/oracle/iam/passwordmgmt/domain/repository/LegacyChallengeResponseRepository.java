/*
 * Reads challenge questions from Identity Manager services and turns them into a set of Challenge
 * objects, along with the logged-in user's responses. Each public method gets either an array of
 * question keys or a key-to-response map from a platform service. Arrays are first turned into a
 * map with null responses, so both shapes go through the same map-based builder. The builder tags
 * every challenge with a resource bundle key made from a fixed prefix and the question with spaces
 * turned to dashes. Service exceptions are rethrown wrapped, with no other handling.
 */
package oracle.iam.passwordmgmt.domain.repository;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Operations.tcUnauthenticatedOperationsIntf;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.vo.Challenge;
import oracle.iam.platform.Platform;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;

public class LegacyChallengeResponseRepository implements
		ChallengeResponseRepository {

	private static final char SPACE = ' ';

	private static final char DASH = '-';

	private static final String CHALLENGE_QUESTION_KEY_PREFIX = "global.Lookup.WebClient.Questions.";

	/**
	 * Looked up once when the repository is created, while the two self-service services are
	 * fetched from the platform on each call.
	 */
	private tcUnauthenticatedOperationsIntf tcUnauthenticatedOperationsIntf = Platform
			.getService(tcUnauthenticatedOperationsIntf.class);

	/**
	 * This implementation returns the system challenges configured in Identity
	 * Manager, without any responses.
	 */
	public Set<Challenge> getDefaultChallenges()
			throws ChallengeResponseRepositoryException {
		try {
			String[] challengeKeys = tcUnauthenticatedOperationsIntf
					.getSystemChallenges();
			return getAsChallengeSet(challengeKeys);
		} catch (tcAPIException e) {
			// Both lookup failures are wrapped in the repository exception, unlike the two
			// per-user methods, which throw ChallengeResponseException instead.
			throw new ChallengeResponseRepositoryException(e);
		} catch (tcInvalidLookupException e) {
			throw new ChallengeResponseRepositoryException(e);
		}
	}

	/**
	 * Putting each key into a map with a null value lets the map-based overload handle arrays too;
	 * a key that appears twice in the array collapses into one entry.
	 */
	private Set<Challenge> getAsChallengeSet(String[] challengeKeys) {
		HashMap<String, Object> challengeResponseMap = new HashMap<String, Object>();
		for (String challengeKey : challengeKeys) {
			challengeResponseMap.put(challengeKey, null);
		}
		return getAsChallengeSet(challengeResponseMap);
	}

	private Set<Challenge> getAsChallengeSet(
			HashMap<String, Object> challengeResponseMap) {
		Set<String> challengeKeys = challengeResponseMap
            .keySet();
		Set<Challenge> challenges = new HashSet<Challenge>();
		for (String challengeKey : challengeKeys) {
			String resourceBundleKey = getResourceBundleKey(challengeKey);
			Challenge challenge = new Challenge(challengeKey);
            challenge.setResourceBundleKey(resourceBundleKey);
			// A null value means no response is known, as with the system and per-user question
			// lists, so the challenge keeps only its key and bundle key.
			if (challengeResponseMap.get(challengeKey) != null) {
                challenge.setResponse((String) challengeResponseMap
						.get(challengeKey));
			}
			challenges.add(challenge);
		}
		return challenges;
	}

	/**
	 * Builds the resource bundle key for a challenge by prefixing the
	 * challenge key, with all spaces replaced by dashes.
	 */
	private String getResourceBundleKey(final String challengeKey) {
		// Example: the key "Mother maiden name" gives
		// "global.Lookup.WebClient.Questions.Mother-maiden-name".
		return CHALLENGE_QUESTION_KEY_PREFIX
				+ replaceSpacesWithDashes(challengeKey);
	}

	private String replaceSpacesWithDashes(final String challengeKey) {
		return challengeKey.replace(SPACE, DASH);
	}


	/**
	 * This implementation returns the challenges and responses of the logged
	 * in user by calling the {@link AuthenticatedSelfService}.
	 */
	public Set<Challenge> getChallengesForLoggedInUser()
			throws ChallengeResponseException {
		try {
			HashMap<String, Object> challengeResponseMap = Platform
					.getService(AuthenticatedSelfService.class)
					.getChallengeValuesForSelf();
			return getAsChallengeSet(challengeResponseMap);
		} catch (AuthSelfServiceException e) {
			throw new ChallengeResponseException(e);
		}
	}

	/**
	 *
	 * Returns the challenges for a user by making a call to the
	 * {@link UnauthenticatedSelfService}
	 */
	public Set<Challenge> getChallengesForUser(final String userName)
			throws ChallengeResponseException {
		// Each of the three checked exceptions from the service is wrapped in
		// ChallengeResponseException the same way, so callers handle one exception type.
		try {
			String[] challengeQuestions = Platform
					.getService(UnauthenticatedSelfService.class)
					.getChallengeQuestions(userName);
			return getAsChallengeSet(challengeQuestions);
		} catch (UserAccountDisabledException e) {
			throw new ChallengeResponseException(e);
		} catch (UserAccountInvalidException e) {
			throw new ChallengeResponseException(e);
		} catch (AuthSelfServiceException e) {
			throw new ChallengeResponseException(e);
		}
	}


}
