// Stand-in for material's R.layout (shrunk name z4.h_2): its two snackbar layouts, from stubs/res.
package z4;

import com.jaltemex.partytown.vm.fb.R;

public final class h_2 {
  public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
  public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
}
