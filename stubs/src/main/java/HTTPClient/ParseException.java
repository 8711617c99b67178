// Stand-in for HTTPClient.ParseException of the HTTP client library the maker's composite deployer
// client uses: a malformed URL or header.
package HTTPClient;

public class ParseException extends Exception {
}
