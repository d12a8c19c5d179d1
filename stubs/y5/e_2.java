// Stand-in for material's Slider (shrunk name y5.e_2): a SeekBar whose progress steps map onto
// float values from valueFrom to valueTo; the current value's label is its content description.
package y5;

import android.content.Context;
import android.widget.SeekBar;

import com.google.android.material.slider.LabelFormatter;

public class e_2 extends SeekBar implements SeekBar.OnSeekBarChangeListener {
  private float from, to = 1f, step = 1f;
  private int labelBehavior;
  private LabelFormatter formatter;

  public e_2(Context context) {
    super(context);
    setOnSeekBarChangeListener(this);
  }

  public void setValueFrom(float value) {
    float v = getValue();
    from = value;
    setSteps(v);
  }

  public void setValueTo(float value) {
    float v = getValue();
    to = value;
    setSteps(v);
  }

  public void setStepSize(float value) {
    float v = getValue();
    step = value;
    setSteps(v);
  }

  public void setValue(float value) {
    // Unlike material's Slider, which throws for off-step or out-of-range values, this rounds to
    // the nearest step and the SeekBar clamps; from 0, step 2, value 7 gives 8.
    setProgress(Math.round((value - from) / step));
    updateLabel();
  }

  public float getValue() {
    return from + getProgress() * step;
  }

  public void setTrackHeight(int height) {
    setMinHeight(height);
    setMaxHeight(height);
  }

  // 2 hides the label; the other behaviours show it.
  public void setLabelBehavior(int behavior) {
    labelBehavior = behavior;
    updateLabel();
  }

  public void setLabelFormatter(LabelFormatter labelFormatter) {
    formatter = labelFormatter;
    updateLabel();
  }

  private void setSteps(float value) {
    setMax(Math.max(0, Math.round((to - from) / step)));
    setValue(Math.max(from, Math.min(to, value)));
  }

  private void updateLabel() {
    float v = getValue();
    setContentDescription(labelBehavior == 2 ? null
        : formatter != null ? formatter.getFormattedValue(v) : String.valueOf(v));
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    updateLabel();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
