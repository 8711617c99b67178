// Stand-in for HTTPClient.ModuleException of the HTTP client library the maker's composite
// deployer client uses: a failure inside the HTTP client.
package HTTPClient;

public class ModuleException extends Exception {
}
