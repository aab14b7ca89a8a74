/*
 * Turns a tap on a child row of the Maths expandable list into an opened MathFormulaList screen
 * with two string extras. Group positions 0 to 13 each have their own branch; any other group
 * opens nothing. The math extra is the group position plus 10, and the child extra is a prefix
 * naming the group followed by the child index. Example: group 2, child 5 gives math "12" and
 * child "MT2_AL5".
 */
package app.formula;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.MathFormulaList;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;

public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
   public final Maths mathsScreen;

   public ChildClickListener(Maths screen) {
      this.mathsScreen = screen;
   }

   @Override
   public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
      Maths screen = this.mathsScreen;
      Object intent;
      StringBuilder builder;
      // Group 0 is the only one whose prefix has no digit: "MT_AL" rather than "MT0_AL".
      if (groupPosition == 0) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "10");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 1) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "11");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT1_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 2) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "12");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT2_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 3) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "13");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT3_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 4) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "14");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT4_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 5) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "15");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT5_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 6) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "16");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT6_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 7) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "17");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT7_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 8) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "18");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT8_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 9) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "19");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT9_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 10) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "20");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT10_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 11) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "21");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT11_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 12) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "22");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT12_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      } else if (groupPosition == 13) {
         intent = new Intent(screen, MathFormulaList.class);
         ((Intent)intent).putExtra("math", "23");
         builder = new StringBuilder();
         ((Intent)intent).putExtra("child", builder.append("MT13_AL").append(childPosition).toString());
         screen.startActivity((Intent)intent);
      }

      // Returning false tells ExpandableListView the click was not handled, so default child-click
      // handling still runs after the activity starts.
      return false;
   }
}
