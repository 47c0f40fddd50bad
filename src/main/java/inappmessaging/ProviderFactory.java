/*
 * Dagger factory whose get() builds one of five objects chosen by kind. The two-provider
 * constructor fixes kind 0 and keeps a Provider in dependency. The other constructor stores a
 * module object there, which get() casts and only null-checks before building the result from
 * provider alone. Kind 3 returns a hot stream of foreground events fed by activity lifecycle
 * callbacks, and any kind other than 0 to 3 builds a gRPC channel to the target string.
 */
package inappmessaging;

import android.app.Application;

import com.google.firebase.inappmessaging.internal.time.Clock;
import checks.ErrorUtils;
import dagger.internal.Factory;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Provider provider;
    public final Object dependency;

    public ProviderFactory(Provider provider, Provider dependency) {
        this.kind = 0;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 treats dependency as a Provider of the Clock; the other kinds treat it as
                // a module object.
                return new FetchRepository((ViewModelState) this.provider.get(), (Clock) ((Provider) this.dependency).get());
            case 1:
                InstallStateModule module = (InstallStateModule) this.dependency;
                PrefsWriter prefsWriter = (PrefsWriter) this.provider.get();
                module.getClass();
                return new InstallState(prefsWriter);
            case 2:
                ExecutorModule executorModule = (ExecutorModule) this.dependency;
                Executor executor = (Executor) this.provider.get();
                executorModule.getClass();
                return new PointerEventBatch(executor);
            case 3:
                LifecycleModule lifecycleModule = (LifecycleModule) this.dependency;
                Application application = (Application) this.provider.get();
                lifecycleModule.getClass();
                ForegroundTracker lifecycleTracker = new ForegroundTracker();
                PublishSubject<Object> events = lifecycleTracker.foregroundEvents;
                events.getClass();
                // MISSING leaves backpressure to the next operator. onBackpressureBuffer with the
                // default buffer size queues up to that many events for slow subscribers and
                // signals an error once the buffer is full.
                Flowable<Object> source = events.toFlowable(BackpressureStrategy.MISSING);
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                ConnectableFlowable<Object> stream = source.onBackpressureBuffer(bufferSize).publish();
                // connect() runs before the callbacks are registered, so the first lifecycle event
                // already has a connected upstream.
                stream.connect();
                application.registerActivityLifecycleCallbacks(lifecycleTracker);
                return stream;
            default:
                ChannelModule channelModule = (ChannelModule) this.dependency;
                String target = (String) this.provider.get();
                channelModule.getClass();
                ManagedChannel channel = ManagedChannelBuilder.forTarget(target).build();
                ErrorUtils.checkNotNull(channel);
                return channel;
        }
    }

    public ProviderFactory(Object dependency, Provider provider, int kind) {
        this.kind = kind;
        this.dependency = dependency;
        this.provider = provider;
    }
}
