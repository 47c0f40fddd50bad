// Stands in for Play services' SMS retriever client.
package sms;

public final class SmsClient extends apiclient.BaseClient implements apiclient.ClientHandle {
    public SmsClient(SmsService service) {
        super(service);
    }
}
