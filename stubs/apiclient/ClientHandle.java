// Stands in for Play services' Api.AnyClient.
package apiclient;

public interface ClientHandle {
}
