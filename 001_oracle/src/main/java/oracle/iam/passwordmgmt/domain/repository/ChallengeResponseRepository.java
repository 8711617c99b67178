/*
 * Declares three lookups of challenge sets: the default ones, those of the logged-in user and
 * those of a named user.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.vo.Challenge;

/**
 * Source of challenge questions and of users' answers to them.
 */
public interface ChallengeResponseRepository {
	/**
	 * Fails with a repository exception, unlike the two user lookups.
	 */
	Set<Challenge> getDefaultChallenges() throws ChallengeResponseRepositoryException;

	Set<Challenge> getChallengesForLoggedInUser() throws ChallengeResponseException;

	Set<Challenge> getChallengesForUser(String userName) throws ChallengeResponseException;
}
