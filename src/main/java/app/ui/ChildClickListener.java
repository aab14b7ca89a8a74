/*
 * Routes taps in the Physics activity's expandable list to other screens. Group 0 opens dictionary
 * and constant screens with numeric extras. Groups 1 to 7 open PhysicsFormulaList with a group
 * number and a child key, and one child in each of groups 1 to 5 opens the pro screen instead.
 * Every path returns false.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Dictionary;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Physics;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.PhysicsFormulaList;

public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final Physics activity;

    public ChildClickListener(Physics activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        Physics activity = this.activity;
        // In group 0, children 0 to 2 open Dictionary with "dicts" 101 to 103, and children 3 and
        // 4 open BaPhyConst with "phy_con" 104 and 105; a child past 4 starts nothing.
        if (groupPosition == 0) {
            if (childPosition == 0) {
                Intent intent = new Intent(activity, Dictionary.class);
                intent.putExtra("dicts", 101);
                activity.startActivity(intent);
            }
            if (childPosition == 1) {
                Intent intent = new Intent(activity, Dictionary.class);
                intent.putExtra("dicts", 102);
                activity.startActivity(intent);
            }
            if (childPosition == 2) {
                Intent intent = new Intent(activity, Dictionary.class);
                intent.putExtra("dicts", 103);
                activity.startActivity(intent);
            }
            if (childPosition == 3) {
                Intent intent = new Intent(activity, BaPhyConst.class);
                intent.putExtra("phy_con", 104);
                activity.startActivity(intent);
            }
            // Children 0 to 3 also end here, after their screen has started.
            if (childPosition != 4) {
                return false;
            }
            Intent intent = new Intent(activity, BaPhyConst.class);
            intent.putExtra("phy_con", 105);
            activity.startActivity(intent);
        } else if (groupPosition == 1) {
            // The last child of each locked group opens the pro screen instead of a formula list.
            if (childPosition == 14) {
                // Starting the pro screen returns early, so no formula list opens for that child.
                activity.startActivity(new Intent(activity.getApplicationContext(), AdvancedPro.class));
                return false;
            }
            // The key joins a prefix for the group with the child index; for example, group 1
            // child 2 gives "physics" "1" and "phy" "PH_MH2".
            Intent intent = new Intent(activity, PhysicsFormulaList.class);
            intent.putExtra("physics", "1");
            intent.putExtra("phy", "PH_MH" + childPosition);
            activity.startActivity(intent);
        } else if (groupPosition == 2) {
            // The pro child is 11 in group 2, 8 in group 3, 7 in group 4 and 16 in group 5.
            if (childPosition == 11) {
                activity.startActivity(new Intent(activity.getApplicationContext(), AdvancedPro.class));
                return false;
            }
            Intent intent = new Intent(activity, PhysicsFormulaList.class);
            intent.putExtra("physics", "2");
            intent.putExtra("phy", "PH_FM" + childPosition);
            activity.startActivity(intent);
        } else if (groupPosition == 3) {
            if (childPosition == 8) {
                activity.startActivity(new Intent(activity.getApplicationContext(), AdvancedPro.class));
                return false;
            }
            Intent intent = new Intent(activity, PhysicsFormulaList.class);
            intent.putExtra("physics", "3");
            intent.putExtra("phy", "PH_W" + childPosition);
            activity.startActivity(intent);
        } else if (groupPosition == 4) {
            if (childPosition == 7) {
                activity.startActivity(new Intent(activity.getApplicationContext(), AdvancedPro.class));
                return false;
            }
            Intent intent = new Intent(activity, PhysicsFormulaList.class);
            intent.putExtra("physics", "4");
            intent.putExtra("phy", "PH_TD" + childPosition);
            activity.startActivity(intent);
        } else if (groupPosition == 5) {
            if (childPosition == 16) {
                activity.startActivity(new Intent(activity.getApplicationContext(), AdvancedPro.class));
                return false;
            }
            Intent intent = new Intent(activity, PhysicsFormulaList.class);
            intent.putExtra("physics", "5");
            intent.putExtra("phy", "PH_EM" + childPosition);
            activity.startActivity(intent);
        } else if (groupPosition == 6) {
            // Groups 6 and 7 have no pro child, so every child index there opens a formula list,
            // with the prefix PH_OP or PH_MP.
            Intent intent = new Intent(activity, PhysicsFormulaList.class);
            intent.putExtra("physics", "6");
            intent.putExtra("phy", "PH_OP" + childPosition);
            activity.startActivity(intent);
        } else if (groupPosition != 7) {
            // Group positions outside 0 to 7 are ignored.
            return false;
        } else {
            Intent intent = new Intent(activity, PhysicsFormulaList.class);
            intent.putExtra("physics", "7");
            intent.putExtra("phy", "PH_MP" + childPosition);
            activity.startActivity(intent);
        }
        return false;
    }
}
