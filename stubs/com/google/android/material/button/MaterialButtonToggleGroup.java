// Stands in for material's MaterialButtonToggleGroup; only its type is used.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
