package inappmessaging;

public final class SchedulerPair {
    public final Sc.q_2 first;
    public final Sc.q_2 second;

    public SchedulerPair(Sc.q_2 first, Sc.q_2 second) {
        this.first = first;
        this.second = second;
    }
}
