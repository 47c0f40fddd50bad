/*
 * Holds a grid of width times height cells in one flat array. Every cell is filled up front with
 * its own RgbBucket, built with argument 3.
 */
package app.accessibility;

import bucket.RgbBucket;

public final class CellGrid {
    public final int width;
    public final int height;
    public final RgbBucket[] cells;

    public CellGrid(int width, int height) {
        this.width = width;
        this.height = height;
        int totalCells = width * height;
        RgbBucket[] cells = new RgbBucket[totalCells];
        for (int i = 0; i < totalCells; i++) {
            cells[i] = new RgbBucket(3);
        }
        this.cells = cells;
    }
}
