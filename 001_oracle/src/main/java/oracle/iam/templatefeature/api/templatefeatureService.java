package oracle.iam.templatefeature.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.vo.Result;

/**
 * Sample service that reverses a string, for callers with and without a logged-in user.
 */
@Service
public interface templatefeatureService {

    /**
     * The declared exceptions cover input with no space and input with more than one space.
     */
    public Result reverse(String input) throws NoSpaceException, MoreThanOneSpaceException;

    public Result challengeNotSetReverse(String input)
            throws NoSpaceException, MoreThanOneSpaceException;

    /**
     * For callers with no logged-in user.
     */
    public Result unauthenticatedReverse(String input)
            throws NoSpaceException, MoreThanOneSpaceException;
}
