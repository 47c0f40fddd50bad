// Stands in for RxJava's ConnectableFlowable (obfuscated name); hands on to io.reactivex.flowables.ConnectableFlowable.
package cd;

import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;

public final class c0_2 extends Sc.d_2 {
    private final ConnectableFlowable<Object> connectable;

    public c0_2(ConnectableFlowable<Object> connectable) {
        super(connectable);
        this.connectable = connectable;
    }

    /** connect. */
    public Disposable f() {
        return connectable.connect();
    }
}
