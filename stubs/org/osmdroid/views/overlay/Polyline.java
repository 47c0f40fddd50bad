// Stands in for osmdroid's Polyline overlay.
package org.osmdroid.views.overlay;

public class Polyline extends Overlay {
}
