// Stands in for in-app messaging display's activity holder: its impression timer.
package display;

public final class ImpressionContainer {
    public final ImpressionTimer timer;

    public ImpressionContainer(ImpressionTimer timer) {
        this.timer = timer;
    }
}
