// Stands in for Play services' remote SMS retriever service.
package sms;

import android.os.Parcel;

public interface SmsService {
    void transact(Parcel data, int code);
}
