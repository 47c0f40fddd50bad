// Stands in for an in-app messaging helper of the API client module; only its type is used.
package inappmessaging;

public final class ApiClientHelper {
}
