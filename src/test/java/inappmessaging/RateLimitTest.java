package inappmessaging;

import static org.junit.Assert.*;

import com.google.protobuf.E_2;

import io.reactivex.Completable;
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

    private final ua.a_2 clock = new ua.a_2();
    private final va.b_2 limit = new va.b_2("impressions", 2, 60_000);

    private FetchRepository repository() {
        return new FetchRepository(new ProtoStorage(new File(folder.getRoot(), "rate_limit_store")), clock);
    }

    private static N_2 limits(long value, long start) {
        E_2 counter = K_2.J();
        K_2.D((K_2) counter.b, value);
        K_2.F((K_2) counter.b, start);
        E_2 builder = N_2.I(N_2.E());
        N_2.G((N_2) builder.b, "impressions", (K_2) counter.h());
        return (N_2) builder.h();
    }

    private static long count(Object limits) {
        return ((N_2) limits).F("impressions", null).I();
    }

    private void increment(FetchRepository repository, N_2 stored) throws Exception {
        ((Completable) new ResultMapper(repository, limit, 0).apply(stored)).blockingAwait();
    }

    @Test
    public void createFetchStateStartsAtZeroNow() {
        K_2 state = repository().createFetchState();
        assertEquals(0, state.I());
        assertTrue(System.currentTimeMillis() - state.H() < 1_000);
    }

    @Test
    public void observeConfigPrefersCacheThenStorage() throws Exception {
        FetchRepository repository = repository();
        assertNull(repository.observeConfig().blockingGet());
        repository.storage.write(limits(3, 10));
        Object read = repository.observeConfig().blockingGet();
        assertEquals(3, count(read));
        assertSame("a stored value is cached", read, repository.state.blockingGet());
        N_2 cached = limits(7, 10);
        repository.state = Sc.h_2.b(cached);
        assertSame(cached, repository.observeConfig().blockingGet());
    }

    @Test
    public void observeConfigErrorLeavesNothingCached() throws Exception {
        FetchRepository repository = repository();
        try (FileOutputStream out = new FileOutputStream(repository.storage.file)) {
            out.write(new byte[] {0, 0, 0, 1, 0});
        }
        assertThrows(RuntimeException.class, () -> repository.observeConfig().blockingGet());
        assertSame(dd.e_2.a, repository.state);
    }

    @Test
    public void incrementCountsWithinTheWindowAndStores() throws Exception {
        FetchRepository repository = repository();
        increment(repository, N_2.E());
        N_2 first = (N_2) repository.state.blockingGet();
        assertEquals(1, count(first));
        increment(repository, first);
        assertEquals(2, count(repository.observeConfig().blockingGet()));
        assertEquals("the earlier message is unchanged", 1, count(first));
        assertEquals("stored", 2, count(repository().observeConfig().blockingGet()));

        K_2 current = ((N_2) repository.state.blockingGet()).F("impressions", null);
        assertTrue("within the window", new ResultMapper(repository, limit, 1).test(current));
        assertFalse("at the limit: rate limited", new ResultMapper(repository, limit, 2).test(current));
        assertTrue("under the limit", new ResultMapper(repository, limit, 2).test(repository.createFetchState()));
        assertSame(current, new ResultMapper(repository, limit, 3).apply(repository.state.blockingGet()));
        assertEquals(0, ((K_2) new ResultMapper(repository, limit, 3).apply(N_2.E())).I());
    }

    @Test
    public void expiredCounterStartsAgain() throws Exception {
        FetchRepository repository = repository();
        N_2 old = limits(5, System.currentTimeMillis() - 120_000);
        assertFalse(new ResultMapper(repository, limit, 1).test(old.F("impressions", null)));
        assertTrue("expired counters do not limit", new ResultMapper(repository, limit, 2).test(old.F("impressions", null)));
        increment(repository, old);
        assertEquals(1, count(repository.state.blockingGet()));
    }

    @Test
    public void consumersCacheOrClear() {
        FetchRepository repository = repository();
        N_2 value = limits(1, 1);
        new StateConsumer(repository, 0).accept(value);
        assertSame(value, repository.state.blockingGet());
        new StateConsumer(repository, 1).accept(new Exception());
        assertSame(dd.e_2.a, repository.state);

        CachedValueHolder holder = new CachedValueHolder(null, null, null);
        lb.j_2 response = new lb.j_2();
        new ValueConsumer(holder, 0).accept(response);
        assertSame(response, holder.value);
        new ValueConsumer(holder, 1).accept(new Exception());
        assertNull(holder.value);
    }

    @Test
    public void providerFactoryBuildsRepositorySchedulerAndChannel() throws Exception {
        ProtoStorage storage = new ProtoStorage(folder.newFile());
        FetchRepository repository = (FetchRepository) new ProviderFactory(() -> storage, () -> clock).get();
        assertTrue(repository.storage == storage && repository.clock == clock);

        AtomicInteger executed = new AtomicInteger();
        Executor executor = task -> {
            executed.incrementAndGet();
            task.run();
        };
        Completable.complete().subscribeOn((Scheduler) new ProviderFactory(new oa.a_2(), () -> executor, 2).get()).blockingAwait();
        assertEquals(1, executed.get());

        assertEquals("fiam.example", ((Dc.c0_2) new ProviderFactory(new w8.y_2(), () -> "fiam.example", 4).get()).target);
    }
}
