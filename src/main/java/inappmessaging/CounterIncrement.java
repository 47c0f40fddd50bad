package inappmessaging;

import com.google.protobuf.E_2;

/**
 * Map step of the rate-limit increment (kind 22): the counter one higher, put into a copy of the
 * stored limits under the limit's key.
 */
public final class CounterIncrement implements Wc.c_2 {
    public final N_2 limits;
    public final int kind;
    public final va.b_2 limit;

    public CounterIncrement(N_2 limits, int kind, va.b_2 limit) {
        this.limits = limits;
        this.kind = kind;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object obj) {
        K_2 counter = (K_2) obj;
        E_2 counterBuilder = K_2.K(counter);
        counterBuilder.j();
        K_2.D((K_2) counterBuilder.b, counter.I() + 1);
        E_2 limitsBuilder = N_2.I(limits);
        limitsBuilder.j();
        N_2.G((N_2) limitsBuilder.b, limit.a, (K_2) counterBuilder.h());
        return limitsBuilder.h();
    }
}
