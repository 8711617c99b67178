/*
 * Declares reading challenge questions in a preferred locale (all of them, those of the logged-in
 * user or those of a named login) and storing the logged-in user's responses. The sets are raw,
 * and each method declares ChallengeResponseException.
 */
package oracle.iam.passwordmgmt.api;

import java.util.Locale;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.platform.annotations.Service;

/**
 * Service contract for challenge questions and the users' responses to them.
 */
@Service
public abstract interface ChallengeResponseService
{
  public abstract Set getChallengesForLoggedInUser(Locale preferedLocale) throws ChallengeResponseException;

  public abstract Set getChallengesForUser(String userLogin, Locale preferedLocale) throws ChallengeResponseException;

  public abstract Set getChallenges(Locale preferedLocale) throws ChallengeResponseException;

  public abstract void setChallengeResponsesForLoggedInUser(Set challengeResponses) throws ChallengeResponseException;
}
