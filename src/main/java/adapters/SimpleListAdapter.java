/*
 * Shows a list of strings in a RecyclerView, each in one TextView from simple_list_adapter. On
 * each bind the row gets a ConstantClickListener holding this adapter and the position, which
 * opens DictData with that position as its "constant" extra.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import java.util.List;

public final class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.SimpleItemHolder> {

  public final Context context;

  public final List<String> items;

  public SimpleListAdapter(Context context, List<String> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public final SimpleItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.simple_list_adapter, parent, false);
    return new SimpleItemHolder(view);
  }

  public static final class SimpleItemHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public SimpleItemHolder(View view) {
      super(view);
      this.label = (TextView) view.findViewById(R.id.phy_conts_tv);
    }
  }

  @Override
  public final void onBindViewHolder(SimpleItemHolder holder, int position) {
    holder.label.setText(this.items.get(position));
    // A new listener is made on each bind, so the position it carries is the one at bind time.
    holder.itemView.setOnClickListener(new ConstantClickListener(this, position));
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
}
