/*
 * These tests cover a counter-based rate limiter whose counters are kept in a file-backed map.
 * FetchRepository serves that map from an in-memory Maybe cache and reads the file when the cache
 * is empty. ResultMapper, chosen by a mode number, either checks a counter against the window and
 * limit or increments the counter and stores it. Each test builds repositories over one file in a
 * fresh temporary folder, so a second repository sees only what the first wrote. StateConsumer and
 * ValueConsumer set a cached value on success and clear it on error. ProviderFactory builds the
 * repository, a scheduler and a channel from providers.
 */
package inappmessaging;

import static org.junit.Assert.*;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.GeneratedMessageLiteBuilder;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RateLimitTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Clock clock = new Clock();
    /**
     * At most 2 per 60_000 ms window under the key "impressions", the same key the helpers below
     * build and read.
     */
    private final RateLimit limit = new RateLimit("impressions", 2, 60_000);

    /**
     * Each call gives a repository with an empty cache over the same file, so a new one reads back
     * only what was stored.
     */
    private FetchRepository repository() {
        return new FetchRepository(new ViewModelState(new File(folder.getRoot(), "rate_limit_store")), clock);
    }

    private static RateLimits limits(long value, long start) {
        // The counter's value and window start are set on the builder's instance before build,
        // because only the static setters are shown taking them.
        GeneratedMessageLiteBuilder counter = Counter.newBuilder();
        Counter.setValue((Counter) counter.instance, value);
        Counter.setStartTimeEpoch((Counter) counter.instance, start);
        GeneratedMessageLiteBuilder builder = RateLimits.newBuilder(RateLimits.getDefaultInstance());
        RateLimits.putLimits((RateLimits) builder.instance, "impressions", (Counter) counter.build());
        return (RateLimits) builder.build();
    }

    /**
     * The default is null, so a missing "impressions" counter fails here with a
     * NullPointerException instead of reading as zero.
     */
    private static long count(Object limits) {
        return ((RateLimits) limits).getLimitsOrDefault("impressions", null).getValue();
    }

    /**
     * Mode 0 maps the stored limits to a Completable that increments and writes; blockingAwait
     * makes both finish before any assertion.
     */
    private void increment(FetchRepository repository, RateLimits stored) throws Exception {
        ((Completable) new ResultMapper(repository, limit, 0).apply(stored)).blockingAwait();
    }

    @Test
    public void createFetchStateStartsAtZeroNow() {
        Counter state = repository().createFetchState();
        assertEquals(0, state.getValue());
        // The start comes from the wall clock, so up to one second between creation and this check
        // is allowed.
        assertTrue(System.currentTimeMillis() - state.getStartTimeEpoch() < 1_000);
    }

    @Test
    public void observeConfigPrefersCacheThenStorage() throws Exception {
        FetchRepository repository = repository();
        // With no cache and no file the Maybe is empty, and blockingGet turns that into null.
        assertNull(repository.observeConfig().blockingGet());
        repository.storage.write(limits(3, 10));
        Object read = repository.observeConfig().blockingGet();
        assertEquals(3, count(read));
        // The object read from storage becomes the cached state as the same instance.
        assertSame("a stored value is cached", read, repository.state.blockingGet());
        RateLimits cached = limits(7, 10);
        // Replacing the cache with a count of 7 shows a cached value wins over the stored count of
        // 3.
        repository.state = Maybe.just(cached);
        assertSame(cached, repository.observeConfig().blockingGet());
    }

    @Test
    public void observeConfigErrorLeavesNothingCached() throws Exception {
        FetchRepository repository = repository();
        try (FileOutputStream out = new FileOutputStream(repository.storage.file)) {
            // The file holds bytes the read is expected to reject, so the load fails.
            out.write(new byte[] {0, 0, 0, 1, 0});
        }
        assertThrows(RuntimeException.class, () -> repository.observeConfig().blockingGet());
        // After a failed read the cache is the empty Maybe singleton, not a cached error, so the
        // next call reads storage again.
        assertSame(Maybe.empty(), repository.state);
    }

    @Test
    public void incrementCountsWithinTheWindowAndStores() throws Exception {
        FetchRepository repository = repository();
        // The default instance has no counter, so the first increment starts one at 1.
        increment(repository, RateLimits.getDefaultInstance());
        RateLimits first = (RateLimits) repository.state.blockingGet();
        assertEquals(1, count(first));
        increment(repository, first);
        assertEquals(2, count(repository.observeConfig().blockingGet()));
        // Increment builds a new message; the earlier one still reads 1.
        assertEquals("the earlier message is unchanged", 1, count(first));
        assertEquals("stored", 2, count(repository().observeConfig().blockingGet()));

        Counter current = ((RateLimits) repository.state.blockingGet()).getLimitsOrDefault("impressions", null);
        // Mode 1 checks the window, mode 2 checks the count: with count 2 and limit 2, mode 2
        // gives false, while a fresh counter at 0 is under the limit.
        assertTrue("within the window", new ResultMapper(repository, limit, 1).test(current));
        assertFalse("at the limit: rate limited", new ResultMapper(repository, limit, 2).test(current));
        assertTrue("under the limit", new ResultMapper(repository, limit, 2).test(repository.createFetchState()));
        // Mode 3 returns the stored counter when the key is present and a new zero counter when it
        // is absent.
        assertSame(current, new ResultMapper(repository, limit, 3).apply(repository.state.blockingGet()));
        assertEquals(0, ((Counter) new ResultMapper(repository, limit, 3).apply(RateLimits.getDefaultInstance())).getValue());
    }

    @Test
    public void expiredCounterStartsAgain() throws Exception {
        FetchRepository repository = repository();
        // The window began 120_000 ms ago, twice the 60_000 ms length, so the counter has expired.
        RateLimits old = limits(5, System.currentTimeMillis() - 120_000);
        assertFalse(new ResultMapper(repository, limit, 1).test(old.getLimitsOrDefault("impressions", null)));
        // Although 5 is over the limit of 2, mode 2 lets an expired counter through.
        assertTrue("expired counters do not limit", new ResultMapper(repository, limit, 2).test(old.getLimitsOrDefault("impressions", null)));
        // Incrementing an expired counter restarts it at 1 instead of raising it to 6.
        increment(repository, old);
        assertEquals(1, count(repository.state.blockingGet()));
    }

    @Test
    public void consumersCacheOrClear() {
        FetchRepository repository = repository();
        RateLimits value = limits(1, 1);
        // Mode 0 caches the accepted value; mode 1 takes an error and resets the cache to the
        // empty Maybe.
        new StateConsumer(repository, 0).accept(value);
        assertSame(value, repository.state.blockingGet());
        new StateConsumer(repository, 1).accept(new Exception());
        assertSame(Maybe.empty(), repository.state);

        // ValueConsumer follows the same two modes, but on the holder's value field.
        CachedValueHolder holder = new CachedValueHolder(null, null, null);
        FetchEligibleCampaignsResponse response = new FetchEligibleCampaignsResponse();
        new ValueConsumer(holder, 0).accept(response);
        assertSame(response, holder.value);
        new ValueConsumer(holder, 1).accept(new Exception());
        assertNull(holder.value);
    }

    @Test
    public void providerFactoryBuildsRepositorySchedulerAndChannel() throws Exception {
        ViewModelState storage = new ViewModelState(folder.newFile());
        // With two providers the factory builds a repository holding exactly the supplied storage
        // and clock instances.
        FetchRepository repository = (FetchRepository) new ProviderFactory(() -> storage, () -> clock).get();
        assertTrue(repository.storage == storage && repository.clock == clock);

        AtomicInteger executed = new AtomicInteger();
        // The executor counts and runs each task inline, so the count is exact once blockingAwait
        // returns.
        Executor executor = task -> {
            executed.incrementAndGet();
            task.run();
        };
        // Mode 2 wraps the executor in a scheduler; subscribing a completed Completable dispatches
        // one task through it.
        Completable.complete().subscribeOn((Scheduler) new ProviderFactory(new ExecutorModule(), () -> executor, 2).get()).blockingAwait();
        assertEquals(1, executed.get());

        // Mode 4 builds a channel whose target is the supplied string.
        assertEquals("fiam.example", ((io.grpc.ManagedChannel) new ProviderFactory(new ChannelModule(), () -> "fiam.example", 4).get()).target);
    }
}
