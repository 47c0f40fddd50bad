package inappmessaging;

import io.reactivex.functions.Predicate;

public final class ResultMapper implements Wc.c_2, Predicate<Object> {
    public final int kind;
    public final FetchRepository repository;
    public final va.b_2 config;

    public ResultMapper(FetchRepository fetchRepository, va.b_2 config, int kind) {
        this.kind = kind;
        this.repository = fetchRepository;
        this.config = config;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                N_2 limits = (N_2) obj;
                K_2 counter = limits.F(this.config.a, this.repository.createFetchState());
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
                return ((N_2) obj).F(this.config.a, this.repository.createFetchState());
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                K_2 counter = (K_2) obj;
                this.repository.clock.getClass();
                return !(System.currentTimeMillis() - counter.H() > this.config.c);
            default:
                K_2 currentCounter = (K_2) obj;
                this.repository.clock.getClass();
                return System.currentTimeMillis() - currentCounter.H() > this.config.c || currentCounter.I() < this.config.b;
        }
    }
}
