// Stands in for osmdroid's Overlay base.
package org.osmdroid.views.overlay;

public class Overlay {
}
