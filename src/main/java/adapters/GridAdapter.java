/*
 * Binds ChemistryItem entries, each a title and an icon, to grid cells in a RecyclerView. Each
 * holder registers itself as its cell's click listener and passes the clicked position to the
 * adapter's OnGridItemClickListener. Because the holder is an inner class, it reads whatever
 * listener is set on the adapter at the moment of the click.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import java.util.ArrayList;
import java.util.List;

import models.ChemistryItem;

public final class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridItemHolder> {

  public final Context context;

  /**
   * Each adapter binds and counts its own list.
   */
  public List<ChemistryItem> items;

  public interface OnGridItemClickListener {
    void onItemClick(int i);
  }

  /**
   * Optional, and while it is null, clicks are ignored.
   */
  public OnGridItemClickListener listener;

  public GridAdapter(Context context, List<ChemistryItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public final GridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.row_gen_row, parent, false);
    return new GridItemHolder(view);
  }

  @Override
  public final void onBindViewHolder(GridItemHolder holder, int position) {
    holder.title.setText(items.get(position).title);
    holder.icon.setImageResource(items.get(position).iconRes);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  public final class GridItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView icon;

    public final TextView title;

    public GridItemHolder(View view) {
      super(view);
      this.icon = (ImageView) view.findViewById(R.id.iv_Icon);
      this.title = (TextView) view.findViewById(R.id.tv_Title);
      // One listener is set per holder when it is created, not on each bind, so it stays with the
      // recycled view.
      view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
      if (GridAdapter.this.listener != null) {
        // getAdapterPosition is read at click time, so it follows moves, and it is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        GridAdapter.this.listener.onItemClick(getAdapterPosition());
      }
    }
  }
}
