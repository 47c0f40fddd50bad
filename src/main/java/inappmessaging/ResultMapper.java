package inappmessaging;

import io.reactivex.functions.Predicate;

public final class ResultMapper implements Wc.c_2, Predicate<Object> {
    public final int kind;
    public final FetchRepository repository;
    public final RateLimit config;

    public ResultMapper(FetchRepository fetchRepository, RateLimit config, int kind) {
        this.kind = kind;
        this.repository = fetchRepository;
        this.config = config;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                RateLimits limits = (RateLimits) obj;
                Counter counter = limits.getLimitsOrDefault(this.config.limiterKey, this.repository.createFetchState());
                Yc.b_2.a("The item is null", counter);
                ed.q_2 counterSource = new ed.q_2(counter);
                ResultMapper windowCheck = new ResultMapper(this.repository, this.config, 1);
                ed.c_2 filtered = new ed.c_2(counterSource, windowCheck, 1);
                ed.q_2 freshSource = new ed.q_2(this.repository.createFetchState());
                ed.r_2 switched = new ed.r_2(filtered, freshSource, 1);
                CounterIncrement updater = new CounterIncrement(limits, 22, this.config);
                ed.r_2 mapped = new ed.r_2(switched, updater, 0);
                LimitsWriter onSuccess = new LimitsWriter(4, this.repository);
                return new ed.o_2(mapped, onSuccess);
            default:
                return ((RateLimits) obj).getLimitsOrDefault(this.config.limiterKey, this.repository.createFetchState());
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                Counter counter = (Counter) obj;
                this.repository.clock.getClass();
                return !(System.currentTimeMillis() - counter.getStartTimeEpoch() > this.config.timeToLiveMillis);
            default:
                Counter currentCounter = (Counter) obj;
                this.repository.clock.getClass();
                return System.currentTimeMillis() - currentCounter.getStartTimeEpoch() > this.config.timeToLiveMillis || currentCounter.getValue() < this.config.limit;
        }
    }
}
