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

import models.SectionItem;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionItemHolder> {

  public final Context context;

  /**
   * Each adapter binds and counts its own list.
   */
  public List<SectionItem> items;

  /**
   * Each adapter has its own listener, so a screen gets only the clicks on its own list.
   */
  public OnSectionClickListener listener;

  public interface OnSectionClickListener {
    void onItemClick(int i);
  }

  public SectionAdapter(Context context, ArrayList<SectionItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public final SectionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SectionItemHolder(LayoutInflater.from(this.context).inflate(R.layout.section_row, parent, false));
  }


  /**
   * The holder is an inner class, so it reads the listener of the adapter that made it.
   */
  public final class SectionItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView icon;

    public final TextView title;
    public final TextView description;

    public SectionItemHolder(View view) {
      super(view);
      this.icon = (ImageView) view.findViewById(R.id.iv_Icon);
      this.title = (TextView) view.findViewById(R.id.tv_Title);
      this.description = (TextView) view.findViewById(R.id.tvDescription);
      // The whole row is the click target.
      view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
      // The listener is optional; taps are ignored while it is null.
      if (listener != null) {
        listener.onItemClick(getAdapterPosition());
      }
    }
  }

  @Override
  public final void onBindViewHolder(SectionItemHolder holder, int position) {
    holder.title.setText(items.get(position).title);
    holder.description.setText(items.get(position).description);
    holder.icon.setImageResource(items.get(position).iconRes);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }
}
