// Stand-in for material's slider LabelFormatter: turns a slider value into its label text.
package com.google.android.material.slider;

public interface LabelFormatter {
  String getFormattedValue(float value);
}
