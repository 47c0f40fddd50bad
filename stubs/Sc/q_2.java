// Stands in for RxJava's Scheduler (obfuscated name); hands on to io.reactivex.Scheduler.
package Sc;

public abstract class q_2 extends io.reactivex.Scheduler {
}
