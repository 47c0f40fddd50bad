// Stands in for in-app messaging display's RenewableTimer: its running task (with its owner's name) and callback.
package display;

public final class ImpressionTimer {
    public TimerTask timerTask;
    public Object callback;

    public static final class TimerTask {
        public final Owner owner;

        public TimerTask(String name) {
            this.owner = new Owner(name);
        }
    }

    public static final class Owner {
        public final String name;

        Owner(String name) {
            this.name = name;
        }
    }
}
