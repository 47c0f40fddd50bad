package inappmessaging;

import Dc.h0_2;

import android.app.Application;

import dagger.internal.Factory;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Cd.a_2 provider;
    public final Object dependency;

    public ProviderFactory(Cd.a_2 provider, Cd.a_2 dependency) {
        this.kind = 0;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new FetchRepository((ViewModelState) this.provider.get(), (ua.a_2) ((Cd.a_2) this.dependency).get());
            case 1:
                ta.b_2 module = (ta.b_2) this.dependency;
                PrefsWriter prefsWriter = (PrefsWriter) this.provider.get();
                module.getClass();
                return new InstallState(prefsWriter);
            case 2:
                oa.a_2 executorModule = (oa.a_2) this.dependency;
                Executor executor = (Executor) this.provider.get();
                executorModule.getClass();
                return new PointerEventBatch(executor);
            case 3:
                h0_2 lifecycleModule = (h0_2) this.dependency;
                Application application = (Application) this.provider.get();
                lifecycleModule.getClass();
                ForegroundTracker lifecycleTracker = new ForegroundTracker();
                PublishSubject<Object> events = lifecycleTracker.foregroundEvents;
                events.getClass();
                Flowable<Object> source = events.toFlowable(BackpressureStrategy.MISSING);
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                ConnectableFlowable<Object> stream = source.onBackpressureBuffer(bufferSize).publish();
                stream.connect();
                application.registerActivityLifecycleCallbacks(lifecycleTracker);
                return stream;
            default:
                w8.y_2 channelModule = (w8.y_2) this.dependency;
                String target = (String) this.provider.get();
                channelModule.getClass();
                ManagedChannel channel = ManagedChannelBuilder.forTarget(target).build();
                c6.ErrorUtils.t(channel);
                return channel;
        }
    }

    public ProviderFactory(Object dependency, Cd.a_2 provider, int kind) {
        this.kind = kind;
        this.dependency = dependency;
        this.provider = provider;
    }
}
