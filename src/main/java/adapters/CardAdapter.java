/*
 * Binds a list of LetterItem entries to card rows in a RecyclerView. Each row is inflated from
 * row_tool_alf, its CardView and two TextViews are found once in ToolItemHolder, and
 * onBindViewHolder fills them from the item at that position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import java.util.ArrayList;
import java.util.List;

import models.LetterItem;

public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.ToolItemHolder> {

  public final Context context;

  public final List<LetterItem> items;

  /**
   * The adapter keeps the caller's list itself, so later changes to that list show only after a
   * notify call.
   */
  public CardAdapter(Context context, ArrayList<LetterItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public final ToolItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing the parent with attachToRoot false lets the row use the parent's layout params while
    // RecyclerView does the attaching itself.
    View view = LayoutInflater.from(this.context).inflate(R.layout.row_tool_alf, parent, false);
    return new ToolItemHolder(view);
  }


  public static final class ToolItemHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;

    public final TextView title;

    public final TextView description;

    public ToolItemHolder(View view) {
      super(view);
      this.cardView = (CardView) view.findViewById(R.id.cv_ToolView);
      this.title = (TextView) view.findViewById(R.id.tv_ToolView);
      this.description = (TextView) view.findViewById(R.id.tv_ToolDes);
    }
  }

  @Override
  public final void onBindViewHolder(ToolItemHolder holder, int position) {
    // color is unboxed here, so an item with a null color throws a NullPointerException.
    holder.cardView.setCardBackgroundColor(this.items.get(position).color.intValue());
    // titleRes and descriptionRes go to setText(int), which treats the value as a string resource
    // id, not as text.
    holder.title.setText(this.items.get(position).titleRes.intValue());
    holder.description.setText(this.items.get(position).descriptionRes.intValue());
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
}
