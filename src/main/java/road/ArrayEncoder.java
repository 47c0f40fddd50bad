package road;

import kotlin.ResultKt;

import dispatch.AndroidDispatchers;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * Looks up the address of the holder's position off the main thread, then on the main thread
 * shows it, or shows that there is none.
 */
public final class ArrayEncoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoWindowHolder holder;
    public int label;

    public ArrayEncoder(InfoWindowHolder infoWindowHolder, Continuation<Object> continuation) {
        super(2, continuation);
        this.holder = infoWindowHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation<?>) new ArrayEncoder(holder, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((ArrayEncoder) (Object) this.create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Label 1: resumed after the main-thread step.
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        String address = findAddress();
        Function2<Object, Object, Object> step = address != null ? new HideProgressCoroutine(holder, address, null) : new UnavailableAddressCoroutine(holder, null);
        Object result = BuildersKt.withContext(AndroidDispatchers.Main, step, this);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** The first address line at the position, or null when the lookup finds none or fails. */
    private String findAddress() {
        try {
            List<Address> found = new Geocoder(holder.mView.getContext()).getFromLocation(holder.position.getLatitude(), holder.position.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                return found.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return null;
    }
}
