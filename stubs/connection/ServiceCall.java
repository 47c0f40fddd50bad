// Stands in for Play services' RemoteCall.
package connection;

public interface ServiceCall {
    void requestSmsToken(apiclient.ClientHandle client, Object completion);
}
