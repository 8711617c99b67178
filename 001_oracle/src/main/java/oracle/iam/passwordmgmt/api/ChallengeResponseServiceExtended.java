package oracle.iam.passwordmgmt.api;

import java.util.Locale;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;

/**
 * Remote-facing variant of ChallengeResponseService in which every method takes the wrapped caller
 * context string as its last argument.
 */
public abstract interface ChallengeResponseServiceExtended
{
  /**
   * Each method matches the ChallengeResponseService method of the same name without the trailing
   * "x". wrappedContext carries the caller's context.
   */
  public abstract Set getChallengesForLoggedInUserx(Locale preferedLocale, String wrappedContext) throws ChallengeResponseException;

  public abstract Set getChallengesForUserx(String userLogin, Locale preferedLocale, String wrappedContext) throws ChallengeResponseException;

  public abstract Set getChallengesx(Locale preferedLocale, String wrappedContext) throws ChallengeResponseException;

  public abstract void setChallengeResponsesForLoggedInUserx(Set challengeResponses, String wrappedContext) throws ChallengeResponseException;
}
