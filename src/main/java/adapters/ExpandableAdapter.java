/*
 * Backs an ExpandableListView whose groups are CategoryItem headers and whose children are
 * FormulaItem rows. Children are found by looking up a group's title in childMap, so every group
 * title must be a key there. getGroupView calls getGroup, which builds a fresh CategoryItem and
 * leaves it in selectedGroup. Header and child rows are inflated once and reused when the list
 * passes back a recycled view.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevia.allinoneformula.free.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import models.CategoryItem;
import models.FormulaItem;

public final class ExpandableAdapter extends BaseExpandableListAdapter {

  public final HashMap<String, ArrayList<FormulaItem>> childMap;
  public final LayoutInflater inflater;
  public final List<CategoryItem> groups;
  /**
   * Overwritten by every getGroup call, so it holds whichever group was asked for last, not the
   * one the user picked.
   */
  public CategoryItem selectedGroup;

  @Override
  public final Object getChild(int groupPosition, int childPosition) {
    // A title with no entry in childMap gives null here, and the following get throws a
    // NullPointerException.
    return this.childMap.get(this.groups.get(groupPosition).title).get(childPosition);
  }

  @Override
  public final long getChildId(int groupPosition, int childPosition) {
    // Uses the item's own id, but hasStableIds returns false, so the list does not count on these
    // ids staying fixed.
    return this.childMap.get(this.groups.get(groupPosition).title).get(childPosition).id;
  }

  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
    FormulaItem childItem = (FormulaItem) getChild(groupPosition, childPosition);
    if (view == null) {
      // Inflating with a null root drops the layout_ attributes on the XML root, so the row gets
      // default params from the list.
      view = this.inflater.inflate(R.layout.row_child, (ViewGroup) null);
    }
    LinearLayout layout = view.findViewById(R.id.layoutChild);
    LinearLayout layoutParent = view.findViewById(R.id.layoutChildParent);
    TextView textView = view.findViewById(R.id.childTv);
    textView.setText(childItem.title);
    ImageView imgChild = view.findViewById(R.id.childImg);
    imgChild.setImageResource(childItem.iconRes);
    // Only the last child of a group gets the rounded bottom-corner background; a recycled row
    // loses it.
    if (isLastChild) {
      layout.setBackgroundResource(R.drawable.bg_corners_bottom);
    } else {
      layout.setBackground(null);
    }
    return view;
  }

  @Override
  public final int getChildrenCount(int groupPosition) {
    return this.childMap.get(this.groups.get(groupPosition).title).size();
  }

  @Override
  public final int getGroupCount() {
    return this.groups.size();
  }

  @Override
  public final long getGroupId(int groupPosition) {
    // The position is used as the id, so a group's id changes whenever groups are added or removed
    // before it.
    return groupPosition;
  }

  @Override
  public final Object getGroup(int groupPosition) {
    // A new CategoryItem copying the icon and title is made on every call, not the stored object.
    this.selectedGroup = new CategoryItem(this.groups.get(groupPosition).iconRes, this.groups.get(groupPosition).title);
    return this.selectedGroup;
  }

  @Override
  public final boolean hasStableIds() {
    return false;
  }

  @Override
  public final View getGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup parent) {
    selectedGroup = (CategoryItem) getGroup(groupPosition);
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.row_header, (ViewGroup) null);
    }
    ImageView headerArrowView = convertView.findViewById(R.id.down_arr);
    TextView headerTv = convertView.findViewById(R.id.headerTv);
    headerTv.setText(selectedGroup.title);
    ImageView headerImageView = convertView.findViewById(R.id.list_header_image);
    headerImageView.setImageResource(selectedGroup.iconRes);
    // The arrow points up while the group is expanded and down while it is collapsed.
    headerArrowView.setImageResource(isExpand ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    return convertView;
  }

  @Override
  public final boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  public ExpandableAdapter(Context context, List<CategoryItem> list, HashMap<String, ArrayList<FormulaItem>> map) {
    this.groups = list;
    this.childMap = map;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }
}
