/*
 * Turns a tap on a child row of the expandable list into an intent that opens
 * ChemistryFormulaLists. Groups 0 to 4 each set a "chem" code from "10" to "14". Each also sets a
 * "childs" key made of a group prefix followed by the child index. A click in any other group
 * starts nothing.
 */
package app.chemistry.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;

public final class ChildClickHandler implements ExpandableListView.OnChildClickListener {
   public final Chemistrys screen;

    public ChildClickHandler(Chemistrys activity) {
        this.screen = activity;
    }
    /**
     * Every path returns false, so the click is never reported as consumed.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
        int childPosition, long id) {
            Context context = screen;

        if (groupPosition == 0) {
        Intent intent = new Intent(context, ChemistryFormulaLists.class);
        intent.putExtra("chem", "10");
        // For example, the third child (childPosition 2) of group 0 gives "CM_FM2".
        intent.putExtra("childs", "CM_FM" + childPosition);
            screen.startActivity(intent);
        return false;
    } else if (groupPosition == 1) {
        Intent intent1 = new Intent(context, ChemistryFormulaLists.class);
        intent1.putExtra("chem", "11");
        intent1.putExtra("childs", "S_FM" + childPosition);
            screen.startActivity(intent1);
        return false;
    } else if (groupPosition == 2) {
        Intent intent2 = new Intent(context, ChemistryFormulaLists.class);
        intent2.putExtra("chem", "12");
        intent2.putExtra("childs", "E_FM" + childPosition);
            screen.startActivity(intent2);
        return false;
    } else if (groupPosition == 3) {
        Intent intent3 = new Intent(context, ChemistryFormulaLists.class);
        intent3.putExtra("chem", "13");
        intent3.putExtra("childs", "TMO_FM" + childPosition);
            screen.startActivity(intent3);
        return false;
    } else if (groupPosition == 4) {
        // The name intent3 is reused here, which is legal because each branch has its own scope.
        Intent intent3 = new Intent(context, ChemistryFormulaLists.class);
        intent3.putExtra("chem", "14");
        intent3.putExtra("childs", "GA_FM" + childPosition);
            screen.startActivity(intent3);
        return false;
    }
        return false;
    }
}
