package oracle.iam.templatefeature.api;

import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.vo.Result;

/**
 * Remote form of templatefeatureService: each method takes the same arguments plus a trailing
 * ctx string, the caller context made by ContextManager.wrapContext in
 * templatefeatureServiceDelegate (null when wrapping failed).
 */
public interface templatefeatureServiceExtended {

    /**
     * Each method here matches the like-named method of templatefeatureService, with ctx added
     * last.
     */
    public Result reversex(String input, String ctx)
            throws NoSpaceException, MoreThanOneSpaceException;

    public Result challengeNotSetReversex(String input, String ctx)
            throws NoSpaceException, MoreThanOneSpaceException;

    /**
     * ctx is sent here too, and it may be null when wrapping failed.
     */
    public Result unauthenticatedReversex(String input, String ctx)
            throws NoSpaceException, MoreThanOneSpaceException;
}
